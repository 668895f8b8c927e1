// Part of the Material3 stand-in (not served here): helpers shared by the component stand-ins.
// Slots are composable lambdas: kotlin Function2 (composer, changed) or, for slots with a scope
// receiver, Function3 (scope, composer, changed). Overlays (dialogs, menus, sheets) compose their
// content under a node marked "dialog" = true only while shown; their dismiss action is the node's
// "onDismiss" prop and is also registered as a back callback with the activity's
// OnBackPressedDispatcher while shown (via Activity Compose's BackHandler).
package androidx.compose.material3;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class MaterialSlots {
    private MaterialSlots() {
    }

    static Modifier orEmpty(Modifier modifier) {
        return modifier == null ? Modifier.Companion : modifier;
    }

    static boolean bit(int defaults, int index) {
        return (defaults & (1 << index)) != 0;
    }

    /**
     * Runs a slot: a slot with a scope receiver (scoped) as Function3 (scope, composer, changed),
     * else as Function2 (composer, changed). A composable lambda implements both, so the slot's
     * kind decides.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void run(Object slot, boolean scoped, Object scope, Composer composer) {
        if (slot instanceof Function3 && (scoped || !(slot instanceof Function2))) {
            ((Function3) slot).invoke(scope, composer, 0);
        } else if (slot instanceof Function2) {
            ((Function2) slot).invoke(composer, 0);
        } else if (slot != null) {
            throw new IllegalArgumentException("not a composable slot: " + slot);
        }
    }

    /** A node of the given kind whose children are the slot's content. */
    static LayoutNode node(Composer composer, String kind, Modifier modifier, Object slot, boolean scoped, Object scope, Object... props) {
        LayoutNode node = composer.startNode(kind, orEmpty(modifier), props);
        run(slot, scoped, scope, composer);
        composer.end(true);
        return node;
    }

    /**
     * An overlay: while shown, a node marked "dialog" holding the content, with "onDismiss" as its
     * dismiss action, which back presses also reach.
     */
    static void overlay(Composer composer, int key, boolean shown, String kind, Modifier modifier, Function0<Unit> onDismiss,
            Object slot, boolean scoped, Object scope, Object... props) {
        composer.startReplaceGroup(key);
        if (shown) {
            if (onDismiss != null && hasBackDispatcher((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext))) {
                BackHandlerKt.BackHandler(true, onDismiss, composer, 0, 0);
            }
            Object[] all = new Object[props.length + 4];
            all[0] = "dialog";
            all[1] = Boolean.TRUE;
            all[2] = "onDismiss";
            all[3] = onDismiss;
            System.arraycopy(props, 0, all, 4, props.length);
            node(composer, kind, modifier, slot, scoped, scope, all);
        }
        composer.endReplaceGroup();
    }

    private static boolean hasBackDispatcher(Context context) {
        for (Context c = context; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof ComponentActivity) {
                return true;
            }
        }
        return false;
    }
}
