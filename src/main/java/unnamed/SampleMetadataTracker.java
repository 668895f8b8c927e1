/*
 * Holds sample-reader state for a TrackOutput and reports a sample's time, key-frame flag and
 * size. writeSampleMetadata only reads the offset and time fields.
 */
package unnamed;

import androidx.media3.extractor.TrackOutput;

/**
 * Holds sample reader state and writes the metadata of completed samples.
 */
public final class SampleMetadataTracker {

    public final TrackOutput output;

    public SampleMetadataTracker(TrackOutput output) {
        this.output = output;
    }

    /**
     * Nothing is written while the time is unset or no bytes follow the last flush. For example,
     * currentOffset 1200 and lastFlushedOffset 1000 report a 200-byte sample, with flags 1 for a
     * key frame and 0 otherwise.
     */
    public final void writeSampleMetadata(int offset) {
        // -9223372036854775807L marks an unset sample time.
        if (this.lastTimeUs != -9223372036854775807L) {
            long size = this.currentOffset - this.lastFlushedOffset;
            if (size != 0) {
                this.output.sampleMetadata(this.lastTimeUs, this.keyFrame ? 1 : 0, (int) size, offset, null);
            }
        }
    }

    public boolean keyFrame;

    public boolean pendingKeyframe;
    public long lastTimeUs;
    public long lastFlushedOffset;
    public long currentOffset;
    public boolean searching;
    public boolean atStart;
    public boolean prefixSeen;
    public boolean sampleStarted;
    public boolean inPrefix;
    public int sampleCount;
    public long sampleStartTimeUs;
}
