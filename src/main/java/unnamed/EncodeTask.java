package unnamed;

import ai.onnxruntime.OrtException;
import android.graphics.Bitmap;
import android.util.Log;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The embedding half of AI learning's per-photo step, started by BitmapProcessor with async beside
 * BitmapDecodeTask: encodes the decoded bitmap with the MobileCLIP image encoder. The embedding is
 * computed when it is kept (semantic search) or when object labels are computed, since the labels
 * are ranked from it; otherwise, or without an encoder or a bitmap, it is empty. BitmapProcessor
 * passes the two switches as useCache (keep the embedding) and allowHardware (compute labels). An
 * encoder failure is logged with the photo's media id and fails the step, as it fails the learning pass.
 */
public final class EncodeTask extends CoroutineImpl implements Function2 {
    private static final String TAG = "AiLearningWorker";

    public final MobileClipImageEncoder encoder;
    public final Bitmap bitmap;
    public final boolean keepEmbedding;
    public final boolean computeLabels;
    /** The photo being learned (the worker's media entry). */
    public final MediaImageEntry loader;
    public Object scope;

    public EncodeTask(MobileClipImageEncoder encoder, Bitmap bitmap, boolean keepEmbedding, boolean computeLabels, MediaImageEntry loader, Continuation completion) {
        super(2, completion);
        this.encoder = encoder;
        this.bitmap = bitmap;
        this.keepEmbedding = keepEmbedding;
        this.computeLabels = computeLabels;
        this.loader = loader;
    }

    /** A fresh instance per start, so no run shares state with another. */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        EncodeTask task = new EncodeTask(this.encoder, this.bitmap, this.keepEmbedding, this.computeLabels, this.loader, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EncodeTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    /** The body never suspends: it runs once, from its start, and returns the embedding. */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.encoder == null || this.bitmap == null || !(this.keepEmbedding || this.computeLabels)) {
            return new float[0];
        }
        try {
            return this.encoder.encodeImage(this.bitmap);
        } catch (OrtException | RuntimeException | Error e) {
            Log.w(TAG, "Image encoding failed for mediaId=" + this.loader.mediaId, e);
            throw EncodeTask.<RuntimeException>rethrow(e);
        }
    }

    /** Rethrows the encoder's checked exception unchanged (Kotlin callers see no checked exceptions). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
