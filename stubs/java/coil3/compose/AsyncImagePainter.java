// Stand-in for Coil 3's AsyncImagePainter (coil3.compose, not served here): the painter an
// AsyncImage shows. It holds the request's model and the decoded bitmap (null when the model could
// not be read); nothing is drawn.
package coil3.compose;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.painter.Painter;

public final class AsyncImagePainter extends Painter {
    /** AsyncImagePainter.State: what the painter shows (SuccessState is its Success). */
    public interface State {
        /** The painter shown in this state (getPainter() under its compiled name). */
        Painter a();

        default Painter getPainter() {
            return a();
        }
    }

    private final Object model;
    private final Bitmap bitmap;

    public AsyncImagePainter(Object model, Bitmap bitmap) {
        this.model = model;
        this.bitmap = bitmap;
    }

    public Object getModel() {
        return model;
    }

    /** The decoded image, or null when loading failed. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public String toString() {
        return bitmap == null ? "AsyncImagePainter(" + model + ", error)"
                : "AsyncImagePainter(" + model + ", " + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
    }
}
