// Stand-in for Media3 ExoPlayer's MediaCodecVideoRenderer (not served here): the renderer that
// AiIndexRepository's renderer list builds (as `VideoRenderer`, a typealias in Media3FragmentStubs.kt) and
// whose tunneling frame-rendered listener is the first commit's TunneledRenderHandler. No job reaches it.
// Public so that the Kotlin typealias may name it; its fields stay package-private.
package unnamed;

import android.content.Context;
import android.view.Surface;
import androidx.media3.common.C;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.DecoderCounters;
import java.util.Map;
import java.util.TreeMap;

/**
 * MediaCodecVideoRenderer: the state its tunneling frame-rendered listener works on. In tunneling
 * mode the codec renders frames itself and reports each one back, which the listener turns into the
 * renderer's usual per-frame work (output size, counters, first-frame report, processed time).
 */
public final class VideoCodecRenderer implements RendererBase {
    final Context context;
    final CodecFactory codecFactory;
    final long allowedJoiningTimeMs;
    final int maxDroppedFramesToNotify;
    final VideoEventDispatcher eventDispatcher;
    final FrameReleaseState releaseState;
    final DecoderCounters counters = new DecoderCounters();
    /** Output sizes by the time of the first frame they apply to (the output-format queue). */
    private final TreeMap<Long, VideoDimensions> pendingSizes = new TreeMap<>();

    CodecAdapter codec;
    /** The listener of the current codec; callbacks of an earlier one are ignored. */
    TunneledRenderHandler frameListener;
    Surface displaySurface;
    VideoDimensions decodedSize = VideoDimensions.UNKNOWN;
    VideoDimensions reportedSize;
    boolean pendingEndOfStream;
    boolean renderedFirstFrame;
    /** A failure met in a callback, thrown on the renderer's next render call. */
    PlaybackFailure pendingError;
    long lastProcessedTimeUs = C.TIME_UNSET;

    /**
     * MediaCodecVideoRenderer.Builder.build(): the builder's settings; its handler and listener (a video
     * renderer's listener is a VideoRendererEventListener) become the event dispatcher.
     */
    public VideoCodecRenderer(VideoRendererBuilder builder) {
        this.context = builder.getContext();
        this.codecFactory = builder.getCodecFactory();
        this.allowedJoiningTimeMs = builder.getJoiningTimeMs();
        this.maxDroppedFramesToNotify = builder.getMaxDroppedFrames();
        this.eventDispatcher = new VideoEventDispatcher(builder.getHandler(), (VideoRendererCallback) builder.getListener());
        this.releaseState = new FrameReleaseState(Clock.DEFAULT);
    }

    /** A tunneling codec is ready: a new listener takes its frame-rendered callbacks. */
    void onCodecInitialized(CodecAdapter codec) {
        this.codec = codec;
        this.frameListener = new TunneledRenderHandler(this, codec);
    }

    /** The size of the frames from timeUs on (a new output format). */
    void queueOutputSize(long timeUs, VideoDimensions size) {
        pendingSizes.put(timeUs, size);
    }

    /** The latest size queued at or before the time becomes the decoded size; it and older ones leave the queue. */
    void updateFormatForTime(long presentationTimeUs) throws PlaybackFailure {
        Map.Entry<Long, VideoDimensions> entry = pendingSizes.floorEntry(presentationTimeUs);
        if (entry != null) {
            decodedSize = entry.getValue();
            pendingSizes.headMap(presentationTimeUs, true).clear();
        }
    }

    void onProcessedBuffer(long presentationTimeUs) throws PlaybackFailure {
        lastProcessedTimeUs = presentationTimeUs;
    }

    /** After a seek the next rendered frame is a first frame again. */
    void onPositionReset() {
        pendingEndOfStream = false;
        renderedFirstFrame = false;
        releaseState.lowerState(FrameReleaseState.NOT_RENDERED);
    }

    /** Throws the failure kept from a frame callback, once. */
    void throwPendingError() throws PlaybackFailure {
        PlaybackFailure error = pendingError;
        if (error != null) {
            pendingError = null;
            throw error;
        }
    }

    void releaseCodec() {
        if (codec != null) {
            codec.release();
        }
        codec = null;
        frameListener = null;
    }
}
