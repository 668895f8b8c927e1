// Stand-in for AndroidX Media3's MediaSource (Media3 is not served here): only the type that a
// media-source factory returns; no source is built in this project.
package androidx.media3.exoplayer.source;

public interface MediaSource {
}
