// Stand-in for Coil 3's rememberAsyncImagePainter (coil3.compose, not served here): the painter of
// a model, remembered per model. The model is decoded as AsyncImage decodes it (through the
// ContentResolver, downsampled to at most AsyncImageKt.MAX_SIZE px); nothing is drawn.
package coil3.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SingletonAsyncImagePainterKt {
    private SingletonAsyncImagePainterKt() {
    }

    /** rememberAsyncImagePainter(model): a new painter (and decode) only when the model changes. */
    public static AsyncImagePainter rememberAsyncImagePainter(Object model, Composer composer, int changed) {
        composer.startReplaceGroup(-1494234083);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean modelChanged = composer.changed(model);
        Object painter = composer.rememberedValue();
        if (modelChanged || painter == Composer.Companion.getEmpty()) {
            painter = new AsyncImagePainter(model, AsyncImageKt.decode(context, model));
            composer.updateRememberedValue(painter);
        }
        composer.endReplaceGroup();
        return (AsyncImagePainter) painter;
    }
}
