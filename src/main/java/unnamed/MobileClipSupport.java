package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Arrays;
import java.util.List;

/** MobileCLIP image-model helpers: the model's asset paths, the input preprocessing and reading its output. */
public final class MobileClipSupport {
    /** Candidate image models, by asset path, in order of preference. */
    public static final List<String> modelFiles = List.of("models/mobileclip_s0_image.ort");

    private MobileClipSupport() {
    }

    /**
     * Scales the image to cover the scratch bitmap (the shorter side fits, the longer one is cropped
     * around the centre), then writes its RGB values in 0..1 into out[0][channel][y][x].
     */
    public static void preprocess(Bitmap source, float[][][][] out, Bitmap scratch, Canvas canvas, Matrix matrix,
            Paint paint, int[] pixels) {
        int size = scratch.getWidth();
        float scale = Math.max(size / (float) source.getWidth(), size / (float) source.getHeight());
        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate((size - source.getWidth() * scale) / 2f, (size - source.getHeight() * scale) / 2f);
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(source, matrix, paint);
        scratch.getPixels(pixels, 0, size, 0, 0, size, size);
        float[][] red = out[0][0], green = out[0][1], blue = out[0][2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int pixel = pixels[y * size + x];
                red[y][x] = ((pixel >> 16) & 0xFF) / 255f;
                green[y][x] = ((pixel >> 8) & 0xFF) / 255f;
                blue[y][x] = (pixel & 0xFF) / 255f;
            }
        }
    }

    /** The shape and element type of a model output, e.g. "float[1][512]". */
    public static String describe(Object output) {
        StringBuilder shape = new StringBuilder();
        Object value = output;
        while (value != null && value.getClass().isArray()) {
            int length = java.lang.reflect.Array.getLength(value);
            shape.append('[').append(length).append(']');
            value = length > 0 ? java.lang.reflect.Array.get(value, 0) : null;
        }
        String type = output == null ? "null" : output.getClass().getComponentType() == null
                ? output.getClass().getSimpleName() : baseType(output.getClass());
        return type + shape;
    }

    private static String baseType(Class<?> type) {
        while (type.isArray()) {
            type = type.getComponentType();
        }
        return type.getSimpleName();
    }

    /** The embedding in a model output: a float[] as is, or the first row of a float[1][n]; null for anything else. */
    public static float[] toFloatArray(Object output) {
        if (output instanceof float[]) {
            return (float[]) output;
        }
        if (output instanceof float[][] && ((float[][]) output).length > 0) {
            float[] row = ((float[][]) output)[0];
            return Arrays.copyOf(row, row.length);
        }
        return null;
    }
}
