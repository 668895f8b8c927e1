// Stand-ins for the Media3 types of two first-commit library fragments that no job reaches:
// TunneledRenderHandler (MediaCodecVideoRenderer's tunneling OnFrameRenderedListenerV23) and
// SectionPayloadReader (the MPEG-TS SectionReader). Media3 is not served here, and renaming these types
// in place would cost more first-commit lines than allowed, so they keep the names their one caller gives
// them (package-private, only those files use them); each comment names the Media3 type.
// The renderer itself is VideoCodecRenderer.java and the ParsableByteArray is na3.java (both shared with
// other fragments).
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.TimestampAdjuster;

/** MediaCodecAdapter over a platform codec: its frame-rendered callbacks reach a listener on a handler. */
final class CodecAdapter {
    final MediaCodec codec;

    CodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }

    /**
     * The codec calls back on the handler's thread; the listener gets the presentation time as
     * message code 0 with its high and low 32 bits in arg1 and arg2.
     */
    void setFrameRenderedListener(Handler.Callback listener, Handler handler) {
        codec.setOnFrameRenderedListener(
                (mediaCodec, presentationTimeUs, nanoTime) -> listener.handleMessage(
                        Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs)),
                handler);
    }

    void release() {
        codec.release();
    }
}

/** VideoRendererEventListener: the video renderer's events. */
interface VideoRendererCallback extends RendererListener {
    void onVideoSizeChanged(VideoDimensions size);

    void onRenderedFirstFrame(Object output, long renderTimeMs);
}

/** VideoRendererEventListener.EventDispatcher: posts events to the listener on its handler (none without one). */
final class VideoEventDispatcher {
    final Handler handler;
    final VideoRendererCallback listener;

    VideoEventDispatcher(Handler handler, VideoRendererCallback listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }

    void videoSizeChanged(VideoDimensions size) {
        if (handler != null) {
            handler.post(() -> listener.onVideoSizeChanged(size));
        }
    }
}

/** The posted first-frame event: the output surface and when the frame was rendered. */
final class RenderedFirstFrameTask implements Runnable {
    private final VideoEventDispatcher dispatcher;
    private final Object output;
    private final long renderTimeMs;

    RenderedFirstFrameTask(VideoEventDispatcher dispatcher, Object output, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        dispatcher.listener.onRenderedFirstFrame(output, renderTimeMs);
    }
}

/** VideoSize: a frame's width and height in pixels. */
final class VideoDimensions {
    static final VideoDimensions UNKNOWN = new VideoDimensions(0, 0);

    final int width;
    final int height;

    VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VideoDimensions && ((VideoDimensions) other).width == width
                && ((VideoDimensions) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}

/** VideoFrameReleaseControl's first-frame state (C.FIRST_FRAME_*) and last release time. */
final class FrameReleaseState {
    static final int NOT_RENDERED_ONLY_ALLOWED_IF_STARTED = 0;
    static final int NOT_RENDERED = 1;
    static final int NOT_RENDERED_AFTER_STREAM_CHANGE = 2;
    static final int RENDERED = 3;

    final Clock clock;
    int state = NOT_RENDERED_ONLY_ALLOWED_IF_STARTED;
    long lastReleaseRealtimeUs = C.TIME_UNSET;

    FrameReleaseState(Clock clock) {
        this.clock = clock;
    }

    /** Moves the state down to the given one (a rendered first frame is forgotten), never up. */
    void lowerState(int lowered) {
        state = Math.min(state, lowered);
    }
}

/** ExoPlaybackException: a failure of a renderer. */
final class PlaybackFailure extends PlaybackException {
    PlaybackFailure(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}

/** TsPayloadReader: a = seek, b = consume(flags, data), d = init. */
interface vy4 {
    void a();

    void b(int flags, na3 data);

    void d(TimestampAdjuster timestampAdjuster, ExtractorOutputRef extractorOutput, TrackIdGenerator idGenerator);
}

/** Media3's SectionPayloadReader (the interface): c = consume a whole section, d = init. */
interface x64 {
    void c(na3 sectionData);

    void d(TimestampAdjuster timestampAdjuster, ExtractorOutputRef extractorOutput, TrackIdGenerator idGenerator);
}

/** TsPayloadReader.TrackIdGenerator: the section reader only hands it on, so no member is called. */
final class TrackIdGenerator {
}
