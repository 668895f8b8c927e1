/*
 * Rebuilds sections that are split across packets and hands each complete one to payloadReader. b
 * waits for a packet with bit 0 of flags set, moves to the pointer computed from that packet's
 * first byte, and collects a three-byte header into sectionBuffer. It then derives the section
 * length and copies the rest of the section before passing the buffer on. waitingForStart is set
 * by a, d, stuffing or a failed CRC; while it is set, b drops data until the next packet with bit
 * 0 set.
 */
package unnamed;

import androidx.media3.common.util.TimestampAdjuster;

public final class SectionPayloadReader implements vy4 {
    public final x64 payloadReader;

    public final na3 sectionBuffer;

    public boolean sectionSyntax;
    /**
     * Full section size in bytes, including the three header bytes.
     */
    public int sectionLength;
    public boolean waitingForStart;
    /**
     * Bytes of the current section copied so far; a value of 0 to 2 means the header is still
     * incomplete.
     */
    public int bytesRead;

    public SectionPayloadReader(x64 payloadReader) {
        this.payloadReader = payloadReader;
        // Starts at 32 bytes and grows in b when a section needs more room.
        this.sectionBuffer = new na3(32);
    }

    @Override
    public void a() {
        this.waitingForStart = true;
    }

    @Override
    public void b(int flags, na3 data) {
        boolean hasPSI = (flags & 1) != 0;

        int pointer;
        if (hasPSI) {
            int exit = data.z();
            // The pointer is the read offset after that first byte plus the byte's value.
            pointer = data.b + exit;
        } else {
            pointer = -1;
        }

        if (this.waitingForStart) {
            // While waiting, any packet without bit 0 of flags is dropped whole.
            if (!hasPSI) {
                return;
            }
            this.waitingForStart = false;
            data.M(pointer);
            this.bytesRead = 0;
        }

        while (data.a() > 0) {
            int byteRead;
            if (this.bytesRead < 3) {
                if (this.bytesRead == 0) {
                    byteRead = data.z();
                    data.M(data.b - 1);
                    // A table id of 0xFF marks stuffing up to the end of the packet.
                    if (byteRead == 255) {
                        this.waitingForStart = true;
                        return;
                    }
                }

                // A header can span packets: at most 3 - bytesRead bytes are taken, so only 1 byte
                // if only one remains.
                byteRead = Math.min(data.a(), 3 - this.bytesRead);
                data.k(this.sectionBuffer.a, this.bytesRead, byteRead);
                this.bytesRead += byteRead;
                if (this.bytesRead == 3) {
                    this.sectionBuffer.M(0);
                    this.sectionBuffer.L(3);
                    this.sectionBuffer.N(1);
                    byteRead = this.sectionBuffer.z();
                    int exit = this.sectionBuffer.z();
                    this.sectionSyntax = (byteRead & 128) != 0;
                    // The length is the low four bits of the second byte joined with the whole
                    // third byte, plus 3. For example, bytes 0xB0 0x0D give syntax true and a
                    // length of 13 + 3 = 16.
                    this.sectionLength = ((byteRead & 15) << 8 | exit) + 3;
                    byte[] bufferData = this.sectionBuffer.a;
                    if (bufferData.length < this.sectionLength) {
                        // The buffer doubles but never ends up below sectionLength or above 4098,
                        // the largest length the formula can give (4095 + 3). For example, a
                        // 32-byte buffer and a 100-byte section grow to 100.
                        this.sectionBuffer.c(Math.min(4098, Math.max(this.sectionLength, bufferData.length * 2)));
                    }
                }
            } else {
                // Body bytes are copied until bytesRead reaches sectionLength; a partial section
                // waits for the next packet.
                byteRead = Math.min(data.a(), this.sectionLength - this.bytesRead);
                data.k(this.sectionBuffer.a, this.bytesRead, byteRead);
                this.bytesRead += byteRead;
                if (this.bytesRead != this.sectionLength) {
                    continue;
                }

                if (this.sectionSyntax) {
                    // Sections with syntax end in a CRC that must check out.
                    if (l35.j(0, this.sectionBuffer.a, this.sectionLength, -1) != 0) {
                        // The failed section is dropped, and nothing more is read until the next
                        // packet with bit 0 set.
                        this.waitingForStart = true;
                        return;
                    }
                    // For syntax sections, four less than sectionLength is passed, leaving out the
                    // trailing CRC bytes; other sections pass the full length.
                    this.sectionBuffer.L(this.sectionLength - 4);
                } else {
                    this.sectionBuffer.L(this.sectionLength);
                }

                this.sectionBuffer.M(0);
                this.payloadReader.c(this.sectionBuffer);
                // Resetting bytesRead lets several sections in one packet be read in turn.
                this.bytesRead = 0;
            }
        }
    }

    @Override
    public void d(TimestampAdjuster timestampAdjuster, ExtractorOutputRef extractorOutput, TrackIdGenerator idGenerator) {
        this.payloadReader.d(timestampAdjuster, extractorOutput, idGenerator);
        // Any partly built section is abandoned until the next start.
        this.waitingForStart = true;
    }
}
