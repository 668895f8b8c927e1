package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The person half of AI learning's per-photo step, started by BitmapProcessor with async beside
 * EncodeTask: mode 0 describes the people in the decoded bitmap with the person detector ("person",
 * "people" or ""). Without a detector or a bitmap the description is "". A detector failure is
 * logged with the photo's media id and fails the step, as it fails the learning pass.
 */
public final class BitmapDecodeTask extends CoroutineImpl implements Function2 {
    private static final String TAG = "AiLearningWorker";

    public final FrameSource source;
    public final Bitmap bitmap;
    /** The photo being learned (the worker's media entry). */
    public final MediaImageEntry loader;
    public final int mode;
    public Object scope;

    public BitmapDecodeTask(FrameSource source, Bitmap bitmap, MediaImageEntry loader, Continuation completion, int mode) {
        super(2, completion);
        this.source = source;
        this.bitmap = bitmap;
        this.loader = loader;
        this.mode = mode;
    }

    /** A fresh instance per start, so no run shares state with another. */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        BitmapDecodeTask task = new BitmapDecodeTask(this.source, this.bitmap, this.loader, completion, this.mode);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BitmapDecodeTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    /** The body never suspends: it runs once, from its start, and returns the description. */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.mode != 0) {
            throw new IllegalStateException("BitmapDecodeTask has no mode " + this.mode);
        }
        if (this.source == null || this.bitmap == null) {
            return "";
        }
        try {
            return this.source.describePeople(this.bitmap);
        } catch (RuntimeException | Error e) {
            Log.w(TAG, "Person detection failed for mediaId=" + this.loader.mediaId, e);
            throw e;
        }
    }
}
