// Stand-in for Jetpack Compose Foundation's BoxWithConstraints (not served here). Nothing is
// measured under the host, so the constraints are the window's size in dp (the configuration's
// screenWidthDp / screenHeightDp): what a full-screen box gets. It emits a "BoxWithConstraints" node.
package androidx.compose.foundation.layout;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function3;

/**
 * Emits a "BoxWithConstraints" node whose scope reports the screen size in dp from the
 * configuration as maxWidth and maxHeight. Compose instead takes these from the constraints its
 * parent passes at layout time.
 */
public final class BoxWithConstraintsKt {
    private BoxWithConstraintsKt() {
    }

    static final class Scope extends BoxScopeInstance implements BoxWithConstraintsScope {
        private final float maxWidth;
        private final float maxHeight;

        Scope(float maxWidth, float maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        @Override
        public float getMaxWidth() {
            return maxWidth;
        }

        @Override
        public float getMaxHeight() {
            return maxHeight;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void BoxWithConstraints(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed, int defaults) {
        modifier = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        Alignment alignment = (defaults & 2) != 0 || contentAlignment == null ? Alignment.TopStart : contentAlignment;
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
        Scope scope = new Scope(configuration.screenWidthDp, configuration.screenHeightDp);
        LayoutNode node = composer.startNode("BoxWithConstraints", ComposedModifierKt.materialize(composer, modifier), "maxWidth", scope.maxWidth,
                "maxHeight", scope.maxHeight);
        node.measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, (defaults & 4) == 0 && propagateMinConstraints);
        content.invoke(scope, composer, 0);
        composer.end(true);
    }
}
