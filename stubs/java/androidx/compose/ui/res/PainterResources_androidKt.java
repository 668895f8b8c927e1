// Stand-in for Jetpack Compose UI's PainterResources.android.kt (not served here): painterResource
// keeps the drawable resource id (nothing is decoded or drawn).
package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterResources_androidKt {
    private PainterResources_androidKt() {
    }

    /** A painter for a drawable resource. */
    public static final class ResourcePainter extends Painter {
        public final int id;

        public ResourcePainter(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "painterResource(" + id + ")";
        }
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        composer.startReplaceGroup(473971343);
        Object painter = composer.rememberedValue();
        if (composer.changed(id) || painter == Composer.Empty) {
            painter = new ResourcePainter(id);
            composer.updateRememberedValue(painter);
        }
        composer.endReplaceGroup();
        return (Painter) painter;
    }

    public static Painter resource(int id, Composer composer, int changed) { return painterResource(id, composer, changed); }
}
