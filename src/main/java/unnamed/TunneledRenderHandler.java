/*
 * Receives frame-rendered notifications from a codec adapter, on a handler it creates for itself,
 * and applies them to the owning video renderer. Each notification updates the renderer's reported
 * video size, its rendered-buffer count and its release state. It posts a first-frame event when
 * the release state changes to 3 while a surface is set, then lets the renderer process the
 * buffer. handleMessage rebuilds a timestamp from two message arguments and feeds it through the
 * same path.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

public final class TunneledRenderHandler implements Handler.Callback {
    public final VideoCodecRenderer renderer;
    public final Handler handler;

    public TunneledRenderHandler(VideoCodecRenderer renderer, CodecAdapter codecAdapter) {
        this.renderer = renderer;
        this.handler = ArrayUtil.createHandler(this);
        // Registers this object so the adapter calls back on this object's handler.
        codecAdapter.setFrameRenderedListener(this, this.handler);
    }

    public final void onFrameRendered(long presentationTimeUs) {
        VideoCodecRenderer owner = this.renderer;
        VideoEventDispatcher dispatcher = owner.eventDispatcher;
        // Callbacks are ignored when this listener is no longer the renderer's frame listener or
        // when the renderer has no codec.
        if (this == owner.frameListener && owner.codec != null) {
            // Long.MAX_VALUE marks the end of the stream.
            if (presentationTimeUs == Long.MAX_VALUE) {
                owner.pendingEndOfStream = true;
                return;
            }
            try {
                owner.updateFormatForTime(presentationTimeUs);
                VideoDimensions size = owner.decodedSize;
                if (!size.equals(VideoDimensions.UNKNOWN) && !size.equals(owner.reportedSize)) {
                    owner.reportedSize = size;
                    dispatcher.videoSizeChanged(size);
                }
                owner.counters.renderedBufferCount++;
                FrameReleaseState release = owner.releaseState;
                // True only on the transition into state 3, so the first-frame event is posted
                // once per transition.
                boolean stateChanged = release.state != 3;
                release.state = 3;
                release.clock.getClass();
                release.lastReleaseRealtimeUs = ArrayUtil.msToUs(SystemClock.elapsedRealtime());
                if (stateChanged) {
                    Surface surface = owner.displaySurface;
                    if (surface != null) {
                        Handler eventHandler = dispatcher.handler;
                        if (eventHandler != null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            eventHandler.post(new RenderedFirstFrameTask(dispatcher, surface, elapsedRealtime));
                        }
                        owner.renderedFirstFrame = true;
                    }
                }
                owner.onProcessedBuffer(presentationTimeUs);
            } catch (PlaybackFailure error) {
                // The failure is stored on the renderer instead of thrown, so the callback returns
                // normally.
                owner.pendingError = error;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Any other message code returns false and is left unhandled.
        if (message.what != 0) {
            return false;
        }
        // The timestamp arrives split into its high and low 32 bits.
        long j = message.arg1;
        String str = ArrayUtil.DEVICE_INFO;
        // The mask stops a negative arg2 from sign-extending over the high half; for example, arg1
        // 1 and arg2 -1 give (1 << 32) | 0xFFFFFFFF = 8589934591.
        onFrameRendered(j << 32 | (4294967295L & message.arg2));
        return true;
    }
}
