// Stand-in for AndroidX Media3's BasePlayer (Media3 is not served here).
package androidx.media3.common;

public abstract class BasePlayer implements Player {
    @Override
    public final void play() {
        setPlayWhenReady(true);
    }

    @Override
    public final void pause() {
        setPlayWhenReady(false);
    }

    /** Playing means ready with play-when-ready set (no suppression reasons are modelled). */
    @Override
    public final boolean isPlaying() {
        return getPlaybackState() == STATE_READY && getPlayWhenReady();
    }

    /** Name the app's player poll calls ({@code (player as p1).y0()}). */
    public final boolean y0() {
        return isPlaying();
    }
}
