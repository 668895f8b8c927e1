// Stand-in for Jetpack Compose Foundation's BoxKt (not served here): Box emits a "Box" node (its
// content composed inside, with the scope instance b.a); maybeCachedBoxMeasurePolicy builds the
// policy inlined Layouts set.
// Obfuscated names the recovered code calls: e = maybeCachedBoxMeasurePolicy, a = Box(modifier).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function3;

public final class BoxKt {
    private BoxKt() {
    }

    /**
     * A new policy is built on every call, whereas the real function returns shared cached
     * policies for the standard alignments.
     */
    public static BoxMeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The two-argument form the albums screens call. */
    public static BoxMeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) { return maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints); }

    /**
     * The composer and changed are ignored and nothing is remembered, so each call gives a fresh
     * policy.
     */
    public static BoxMeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void Box(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content, Composer composer, int changed, int defaults) {
        modifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        BoxMeasurePolicy policy = maybeCachedBoxMeasurePolicy((defaults & 2) != 0 ? Alignment.TopStart : contentAlignment, (defaults & 4) == 0 && propagateMinConstraints);
        LayoutNode node = composer.startNode("Box", ComposedModifierKt.materialize(composer, modifier));
        node.measurePolicy = policy;
        content.invoke(b.a, composer, 0);
        composer.end(true);
    }

    /** Box(modifier) without content. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        // The real contentless Box uses a separate empty measure policy, while this one sets a
        // TopStart Box policy without propagation.
        composer.emitLeaf("Box", ComposedModifierKt.materialize(composer, modifier)).measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
    }

    public static BoxMeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) { return maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints); }
    public static void a(Modifier modifier, Composer composer, int changed) { Box(modifier, composer, changed); }

    // Names other recovered files call the same members under (Boxes / BoxPolicies / BoxLayout / BoxMeasure).
    public static BoxMeasurePolicy policy(Alignment alignment, boolean propagate) { return maybeCachedBoxMeasurePolicy(alignment, propagate); }
    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagate) { return maybeCachedBoxMeasurePolicy(alignment, propagate); }
    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagate) { return maybeCachedBoxMeasurePolicy(alignment, propagate); }
    public static BoxMeasurePolicy create(Alignment alignment, boolean propagate) { return maybeCachedBoxMeasurePolicy(alignment, propagate); }
    public static BoxMeasurePolicy forAlignment(Alignment alignment, boolean propagate) { return maybeCachedBoxMeasurePolicy(alignment, propagate); }
    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagate) { return maybeCachedBoxMeasurePolicy(alignment, propagate); }
    public static BoxMeasurePolicy measurePolicyFor(Alignment alignment, boolean propagate) { return maybeCachedBoxMeasurePolicy(alignment, propagate); }
    public static void box(Modifier modifier, Composer composer, int changed) { Box(modifier, composer, changed); }
    public static void emptyBox(Modifier modifier, Composer composer, int changed) { Box(modifier, composer, changed); }
}
