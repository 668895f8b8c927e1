// Stand-in for Media3's Extractor (not served here): the type that an ExtractorsFactory creates.
package androidx.media3.extractor;

public interface Extractor {
}
