// Stand-in for Media3's MediaCodecInfo (not served here): only the type of the decoder a failed
// initialisation names.
package androidx.media3.exoplayer.mediacodec;

public final class MediaCodecInfo {
}
