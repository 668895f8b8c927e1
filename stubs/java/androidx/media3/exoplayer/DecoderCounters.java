// Stand-in for Media3 ExoPlayer's DecoderCounters (not served here): the count that the first commit's
// TunneledRenderHandler raises for each frame the tunneled codec rendered; no job reaches it.
package androidx.media3.exoplayer;

public final class DecoderCounters {
    /** Output buffers rendered (Media3's renderedOutputBufferCount, under the name the caller uses). */
    public int renderedBufferCount;
}
