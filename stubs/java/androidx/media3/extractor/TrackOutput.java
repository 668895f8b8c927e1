// Stand-in for Media3's TrackOutput (not served here): the sample-metadata callback an extractor writes to.
package androidx.media3.extractor;

public interface TrackOutput {
    /** Metadata of one sample: time, flags, size in bytes, offset of its end, encryption data. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    /** Encryption data of a sample (only the type). */
    final class CryptoData {
    }
}
