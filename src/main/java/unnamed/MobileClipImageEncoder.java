/*
 * Runs an image-embedding model through an ONNX session and scores text labels against the
 * resulting embedding. The constructor picks a model file, loads label embeddings from a JSON
 * asset, and allocates one 256 by 256 bitmap, canvas, matrix, paint and pixel buffers. Every
 * encodeImage call reuses these, which is why that method is synchronized. rankLabels compares an
 * embedding with every label by cosine similarity and returns the best eight as 0 to 100 scores.
 * close recycles the bitmap and closes the session.
 */
package unnamed;

import ai.onnxruntime.OrtException;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Encodes images with a MobileCLIP ONNX model and ranks labels by embedding similarity.
 */
public final class MobileClipImageEncoder implements AutoCloseable {
    private static final String TAG = "MobileClipImageEncoder";

    public final OnnxAssetModel session;
    /**
     * Model input of batch 1, 3 channels and 256 by 256 pixels, refilled by preprocess on each
     * call.
     */
    public final float[][][][] pixelBuffer;
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final Matrix matrix;
    public final Paint paint;
    public final int[] pixelArray;
    public final List<LabelEmbedding> labelEmbeddings;

    /**
     * Makes sure the output description is logged only after the first successful inference.
     */
    public boolean loggedOutput;
    /**
     * False when the session did not load; encodeImage then returns an empty array without
     * touching the model.
     */
    public final boolean enabled;

    public MobileClipImageEncoder(Context context) {
        List modelFiles = MobileClipSupport.modelFiles;
        String modelFileName = null;
        // Picks the first model present either in the files directory or in the assets.
        for (String candidate : (List<String>) modelFiles) {
            List assetNames = ModelAssets.assetNames;
            // A downloaded copy is looked up by the candidate's last path segment, so candidate
            // "models/a.onnx" maps to filesDir/ai_models/a.onnx. Only a non-empty file counts.
            File file = new File(context.getFilesDir(),
                    "ai_models/".concat(StringsKt.substringAfterLast(candidate, '/', candidate)));
            boolean available;
            if (file.isFile() && file.length() > 0L) {
                available = true;
            } else {
                Object opened;
                try {
                    // Otherwise the asset is opened and closed at once, and any failure while
                    // opening marks the candidate unavailable.
                    CloseableKt.closeFinally(context.getAssets().open(candidate), null);
                    opened = Boolean.TRUE;
                } catch (Throwable t) {
                    opened = new Result.Failure(t);
                }
                if (opened instanceof Result.Failure) {
                    opened = Boolean.FALSE;
                }
                available = (Boolean) opened;
            }
            if (available) {
                modelFileName = candidate;
                break;
            }
        }
        // If no candidate is available, the first listed name is used anyway; an empty list throws
        // NoSuchElementException here.
        if (modelFileName == null) {
            modelFileName = (String) CollectionsKt.first(modelFiles);
        }
        session = new OnnxAssetModel(context, modelFileName);
        Object labelResult;
        try {
            // The asset is an object whose "labels" array holds entries with a string "label" and
            // a numeric "embedding" array.
            String json = ModelAssets.readText(context, "models/mobileclip_object_embeddings.json");
            JSONArray labelsArray = new JSONObject(json).getJSONArray("labels");
            List labelList = CollectionsKt.createListBuilder();
            int len = labelsArray.length();
            for (int i = 0; i < len; ++i) {
                JSONObject labelObj = labelsArray.getJSONObject(i);
                JSONArray vectorArray = labelObj.getJSONArray("embedding");
                String labelName = labelObj.getString("label");
                labelName.getClass();
                int vecLen = vectorArray.length();
                float[] vector = new float[vecLen];
                for (int j = 0; j < vecLen; ++j) vector[j] = (float) vectorArray.getDouble(j);
                labelList.add(new LabelEmbedding(labelName, vector));
            }
            // Any failure, including a single malformed entry, drops every label. A warning is
            // logged and the list is empty, so rankLabels then returns nothing.
            labelResult = CollectionsKt.build(labelList);
        } catch (Throwable t) {
            labelResult = new Result.Failure(t);
        }
        Throwable error = labelResult instanceof Result.Failure ? ((Result.Failure) labelResult).exception : null;
        if (error != null) Log.w(TAG, "Unable to load MobileCLIP object embeddings", error);
        labelEmbeddings = (List<LabelEmbedding>) (labelResult instanceof Result.Failure ? EmptyList.INSTANCE : labelResult);

        pixelBuffer = new float[1][3][256][256];
        bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        matrix = new Matrix();
        Paint scalePaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        scalePaint.setAntiAlias(false);
        paint = scalePaint;
        pixelArray = new int[256 * 256];
        enabled = session.loaded;
    }

    public final List<LabelScore> rankLabels(float[] embedding) {
        embedding.getClass();
        if (embedding.length == 0 || labelEmbeddings.isEmpty()) return EmptyList.INSTANCE;
        ArrayList scored = new ArrayList(CollectionsKt.collectionSizeOrDefault(labelEmbeddings, 10));
        for (LabelEmbedding pair : labelEmbeddings) {
            String label = pair.label;
            float[] vec = pair.embedding;
            List list = MobileClipSupport.modelFiles;
            // Only the shared prefix of the two vectors is compared, so vectors of different
            // lengths still score.
            int len = Math.min(embedding.length, vec.length);
            float sim;
            if (len == 0) {
                sim = 0f;
            } else {
                float dot = 0f, imgNormSq = 0f, vecNormSq = 0f;
                for (int i = 0; i < len; ++i) {
                    float e = embedding[i], v = vec[i];
                    dot += e * v;
                    imgNormSq += e * e;
                    vecNormSq += v * v;
                }
                float denom = (float) Math.sqrt(imgNormSq) * (float) Math.sqrt(vecNormSq);
                // A zero vector gives similarity 0 rather than a division by zero.
                sim = (denom == 0f) ? 0f : dot / denom;
            }
            // Maps the cosine similarity onto a 0-100 score.
            Integer scoreInt = RangesKt.coerceIn(MathKt.roundToInt((sim - 0.16f) / 0.16f * 100.0f), 0, 100);
            // Worked scores: similarity 0.16 gives 0, 0.24 gives 50 and 0.32 gives 100. Anything
            // below 0.16 clamps to 0, and anything above 0.32 clamps to 100.
            scored.add(new Pair(label, scoreInt));
        }
        // Scores are sorted descending and cut to eight. Kotlin's sort is stable, so equal scores
        // keep the order of the label file.
        Iterable topScored = CollectionsKt.take(CollectionsKt.sortedWith(scored, (a, b) -> ((Integer) ((Pair) b).getSecond()).compareTo((Integer) ((Pair) a).getSecond())), 8);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(topScored, 10));
        for (Pair pair : (Iterable<Pair>) topScored) {
            String label = (String) pair.getFirst();
            int score = ((Number) pair.getSecond()).intValue();
            result.add(new LabelScore(label, score));
        }
        return result;
    }

    @Override
    public final void close() {
        if (!bitmap.isRecycled()) bitmap.recycle();
        session.close();
    }

    public final synchronized float[] encodeImage(Bitmap bitmap) throws OrtException {
        bitmap.getClass();
        // A disabled encoder or a recycled input bitmap yields an empty array.
        if (!enabled || bitmap.isRecycled()) return new float[0];

        MobileClipSupport.preprocess(bitmap, pixelBuffer, this.bitmap, canvas, matrix, paint, pixelArray);
        // Only the first model output is used, and no output gives an empty array.
        Object embedding = CollectionsKt.firstOrNull(session.runInference(pixelBuffer));
        if (embedding == null) return new float[0];

        if (!loggedOutput) {
            loggedOutput = true;
            Log.i(TAG, "MobileCLIP output ".concat(MobileClipSupport.describe(embedding)));
        }
        float[] result = MobileClipSupport.toFloatArray(embedding);
        // An output that cannot be converted also yields an empty array.
        return result == null ? new float[0] : result;
    }
}
