package unnamed;

/**
 * Callbacks default to no-ops; only createSource must be implemented.
 */
public interface PlaybackListener {
    default void onPlayingChanged(boolean isPlaying) {
    }

    default void onPlaybackError(PlaybackErrorInfo error) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    PlayableSource createSource(PlayableItem item);
}
