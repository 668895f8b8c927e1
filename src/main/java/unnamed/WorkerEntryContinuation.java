/*
 * Carries state for calls to AiLearningWorker.e, with slots for a Bitmap, an image path, a float
 * embedding, flags and a count, none of which are set in this class.
 */
package unnamed;

import android.graphics.Bitmap;

import me.alterix.gallery.ai.work.AiLearningWorker;

public final class WorkerEntryContinuation extends fi0 {

    public int stateFlags;

    public xm2 model;
    public du2 store;
    public y33 encoder;
    public jj0 entry;

    public Bitmap bitmap;

    public String imagePath;

    public float[] embedding;

    public String tag;

    public boolean isOriginal;
    public boolean isRetry;

    public int count;

    public Object result;

    public final AiLearningWorker worker;

    public WorkerEntryContinuation(AiLearningWorker worker, fi0 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Bit 31 is set on top of any flags already present, which makes stateFlags negative.
        stateFlags |= 0x80000000;
        // e is called again with null, false, false, three nulls, and this object as the last
        // argument.
        return AiLearningWorker.e(worker, null, false, false, null, null, null, this);
    }
}
