// Stand-in for AndroidX Media3's ExoPlayerImpl (Media3 is not served here). Nothing is decoded or
// rendered: prepare() reads the duration from the file's metadata, and the position follows the
// application Looper's clock (SystemClock.uptimeMillis) while playing.
package androidx.media3.exoplayer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoPlayerImpl extends BasePlayer implements ExoPlayer {
    private final Context context;
    private final Looper looper;
    private final Handler handler;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endCheck = this::checkEnded;
    private MediaItem mediaItem;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private long durationMs = C.TIME_UNSET;
    private PlaybackException playerError;
    // The position is basePositionMs at baseUptimeMs and advances from there while playing.
    private long basePositionMs;
    private long baseUptimeMs;

    public ExoPlayerImpl(ExoPlayer.Builder builder) {
        context = builder.context;
        looper = builder.looper;
        handler = new Handler(looper);
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem item) {
        verifyApplicationThread();
        mediaItem = item;
        basePositionMs = 0;
        baseUptimeMs = SystemClock.uptimeMillis();
        durationMs = C.TIME_UNSET;
        if (playbackState != STATE_IDLE) {
            load();
        }
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    @Override
    public void prepare() {
        verifyApplicationThread();
        if (playbackState == STATE_IDLE) {
            load();
        }
    }

    /** Reads the duration of the current item; a missing or unreadable file is a player error. */
    private void load() {
        playerError = null;
        if (mediaItem == null) {
            setState(STATE_ENDED);
            return;
        }
        Uri uri = mediaItem.localConfiguration.uri;
        InputStream in;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) throw new FileNotFoundException(String.valueOf(uri));
        } catch (Exception e) {
            fail(new PlaybackException("Source error", e, e instanceof FileNotFoundException ? PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND
                : e instanceof SecurityException ? PlaybackException.ERROR_CODE_IO_NO_PERMISSION : PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
            return;
        }
        try {
            in.close();
        } catch (Exception ignored) {
            // The file opened, which is all this check asks (on Java 17 closing Robolectric's descriptors
            // needs --add-opens java.base/java.io).
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            durationMs = duration == null ? C.TIME_UNSET : Math.max(0, Long.parseLong(duration.trim()));
        } catch (RuntimeException e) {
            fail(new PlaybackException("Source error", e, PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED));
            return;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing is left to free.
            }
        }
        if (durationMs != C.TIME_UNSET && basePositionMs > durationMs) {
            basePositionMs = durationMs;
        }
        // The state moves straight to ready or ended inside prepare, with listeners called
        // synchronously and never through buffering, whereas Media3 enters buffering first and
        // reports ready later from its playback thread.
        setState(durationMs == 0 ? STATE_ENDED : STATE_READY);
        checkEnded();
    }

    private void fail(PlaybackException error) {
        playerError = error;
        for (Listener listener : listeners) {
            listener.onPlayerError(error);
        }
        setState(STATE_IDLE);
    }

    @Override
    public void setPlayWhenReady(boolean value) {
        verifyApplicationThread();
        if (playWhenReady == value) {
            return;
        }
        boolean wasPlaying = isPlaying();
        rebase();
        playWhenReady = value;
        notifyPlaying(wasPlaying);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public PlaybackException getPlayerError() {
        return playerError;
    }

    /** Seeks within [0, duration]; seeking back from the end makes the player ready again. */
    @Override
    public void seekTo(long positionMs) {
        verifyApplicationThread();
        long target = Math.max(0, positionMs);
        if (durationMs != C.TIME_UNSET) {
            target = Math.min(target, durationMs);
        }
        basePositionMs = target;
        baseUptimeMs = SystemClock.uptimeMillis();
        // No onPositionDiscontinuity is sent for a seek, unlike Media3, which reports one with the
        // seek reason; a seek back from the end goes straight to ready rather than through
        // buffering.
        if (playbackState == STATE_ENDED && mediaItem != null && (durationMs == C.TIME_UNSET || target < durationMs)) {
            setState(STATE_READY);
        } else {
            schedule();
        }
        checkEnded();
    }

    @Override
    public long getCurrentPosition() {
        long position = basePositionMs;
        if (isPlaying()) {
            position += SystemClock.uptimeMillis() - baseUptimeMs;
        }
        if (durationMs == C.TIME_UNSET) {
            return position;
        }
        if (repeatMode != REPEAT_MODE_OFF && durationMs > 0 && playbackState == STATE_READY) {
            // A repeating item wraps its position by modulo and never sends
            // onPositionDiscontinuity, whereas Media3 restarts the item and reports an
            // automatic-transition discontinuity on each loop.
            return position % durationMs;
        }
        return Math.min(position, durationMs);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public void setVolume(float value) {
        verifyApplicationThread();
        volume = Math.max(0f, Math.min(1f, value));
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setRepeatMode(int mode) {
        verifyApplicationThread();
        if (repeatMode == mode) {
            return;
        }
        rebase();
        repeatMode = mode;
        for (Listener listener : listeners) {
            listener.onRepeatModeChanged(mode);
        }
        schedule();
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void release() {
        verifyApplicationThread();
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        rebase();
        playbackState = STATE_IDLE;
    }

    private void rebase() {
        basePositionMs = getCurrentPosition();
        baseUptimeMs = SystemClock.uptimeMillis();
    }

    private void setState(int state) {
        boolean wasPlaying = isPlaying();
        rebase();
        boolean changed = playbackState != state;
        playbackState = state;
        if (changed) {
            for (Listener listener : listeners) {
                listener.onPlaybackStateChanged(state);
            }
        }
        notifyPlaying(wasPlaying);
    }

    private void notifyPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
        schedule();
    }

    /** Posts the end-of-media check for the moment the position reaches the duration. */
    private void schedule() {
        handler.removeCallbacks(endCheck);
        if (isPlaying() && repeatMode == REPEAT_MODE_OFF && durationMs != C.TIME_UNSET) {
            handler.postAtTime(endCheck, baseUptimeMs + Math.max(0, durationMs - basePositionMs));
        }
    }

    private void checkEnded() {
        if (playbackState == STATE_READY && repeatMode == REPEAT_MODE_OFF && durationMs != C.TIME_UNSET
            && getCurrentPosition() >= durationMs) {
            setState(STATE_ENDED);
        }
    }

    // Names the app's player poll calls: (player as oa1).w1(), .l0, .S0(), .X0().
    public void w1() {
        verifyApplicationThread();
    }

    public float getL0() {
        return volume;
    }

    public long S0() {
        return getCurrentPosition();
    }

    public long X0() {
        return getDuration();
    }

    // Names of the VideoPlayer's calls: startPlayback() is play(); applyOption(1, true) is the
    // inlined setPlayWhenReady(true) with its change reason (1 = user request) put first.
    public void startPlayback() {
        play();
    }

    public void applyOption(int reason, boolean value) {
        // The reason is dropped and no play-when-ready change is reported, whereas Media3 passes
        // its reason to onPlayWhenReadyChanged.
        setPlayWhenReady(value);
    }
}
