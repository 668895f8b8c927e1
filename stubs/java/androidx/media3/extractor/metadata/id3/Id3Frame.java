// Stand-in for Media3's Id3Frame (not served here): the base of ID3 frames, keeping the frame id.
package androidx.media3.extractor.metadata.id3;

public abstract class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
