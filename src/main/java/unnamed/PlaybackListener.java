package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Callbacks default to no-ops; only createSource must be implemented.
 * (Media3: Player.Listener callbacks and MediaSource.Factory.createMediaSource, merged.)
 */
public interface PlaybackListener {
    default void onPlayingChanged(boolean isPlaying) {
    }

    default void onPlaybackError(PlaybackException error) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    MediaSource createSource(MediaItem item);
}
