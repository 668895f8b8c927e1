// Stand-in for AndroidX Activity's BackEventCompat (not served here): one event of a predictive back
// gesture, as PredictiveBackHandler's flow hands it on (the first commit's NavHost back step, in
// SuspendTaskRunner, reads its progress).
package androidx.activity;

public final class BackEventCompat {
    private final float touchX;
    private final float touchY;
    private final float progress;
    private final int swipeEdge;

    public BackEventCompat(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public float getProgress() { return progress; }
}
