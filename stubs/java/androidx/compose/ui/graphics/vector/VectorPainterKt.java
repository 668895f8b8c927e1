// Stand-in for Jetpack Compose UI's VectorPainterKt (not served here): rememberVectorPainter wraps
// an ImageVector in a painter (nothing is drawn).
package androidx.compose.ui.graphics.vector;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class VectorPainterKt {
    private VectorPainterKt() {
    }

    /**
     * This stub's painter only holds the image and draws nothing, unlike Compose's VectorPainter,
     * which renders the vector's paths.
     */
    public static final class VectorPainter extends Painter {
        public final ImageVector image;

        public VectorPainter(ImageVector image) {
            this.image = image;
        }

        @Override
        public String toString() {
            return "VectorPainter(" + image.name + ")";
        }
    }

    public static VectorPainter rememberVectorPainter(ImageVector image, Composer composer, int changed) {
        composer.startReplaceGroup(1413834416);
        Object painter = composer.rememberedValue();
        if (composer.changed(image) || painter == Composer.Empty) {
            painter = new VectorPainter(image);
            composer.updateRememberedValue(painter);
        }
        composer.endReplaceGroup();
        return (VectorPainter) painter;
    }
}
