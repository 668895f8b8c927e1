// Stand-in for Coil 3's AsyncImage composable (coil3.compose, not served here). The model (a Uri,
// its string, or a File; of an ImageRequest, its data) is decoded once per model through the
// ContentResolver and BitmapFactory, downsampled to at most MAX_SIZE px on its longer side, and
// shown as an "Image" node whose value is an AsyncImagePainter. Decoding runs in the composition
// (nothing is drawn or laid out here).
package coil3.compose;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil3.request.ImageRequest;

import java.io.File;
import java.io.InputStream;

public final class AsyncImageKt {
    static final int MAX_SIZE = 1024;

    private AsyncImageKt() {
    }

    /** AsyncImage(model, contentDescription, modifier, contentScale). */
    public static void AsyncImage(Object request, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer,
            int changed) {
        Object model = request instanceof ImageRequest ? ((ImageRequest) request).getData() : request;
        composer.startReplaceGroup(-2030202961);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean modelChanged = composer.changed(model);
        Object painter = composer.rememberedValue();
        if (modelChanged || painter == Composer.Companion.getEmpty()) {
            painter = new AsyncImagePainter(model, decode(context, model));
            composer.updateRememberedValue(painter);
        }
        ImageKt.Image((AsyncImagePainter) painter, contentDescription, modifier, null, contentScale == null ? ContentScale.Fit : contentScale,
                1f, null, composer, 0, 8 | 32);
        composer.endReplaceGroup();
    }

    static Bitmap decode(Context context, Object model) {
        Uri uri = model instanceof Uri ? (Uri) model : model instanceof File ? Uri.fromFile((File) model)
                : model instanceof String ? Uri.parse((String) model) : null;
        if (uri == null || context == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    return null;
                }
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            while (longer / (options.inSampleSize == 0 ? 1 : options.inSampleSize) > MAX_SIZE) {
                options.inSampleSize = options.inSampleSize == 0 ? 2 : options.inSampleSize * 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }
}
