// A settings group (the composable GalleryContentLambda case 5 restarts, which ToolbarSurface, an
// R8-merged class, carries as OptionGroup): a clickable card with the title, the description and
// one line per option (a label/value pair shows its label); a click anywhere calls onClick.
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionGroups {
    private OptionGroups() {
    }

    /** Text defaults: all but text, maxLines (bit 13) and style. */
    private static final int PLAIN_TEXT = 2 | 4 | 32 | 512 | 4096 | 16384 | 65536;

    public static void OptionGroup(String title, String description, List options, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1320457711);
        composer.startNode("OptionGroup", modifier != null ? modifier : Modifier.Companion, "onClick", onClick, "role", "button");
        TextKt.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, PLAIN_TEXT);
        if (description != null && !description.isEmpty()) {
            composer.startReplaceGroup(1320457712);
            TextKt.Text(description, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, PLAIN_TEXT | 8192);
            composer.endReplaceGroup();
        }
        for (Object option : options) {
            composer.startReplaceGroup(1320457713);
            Object label = option instanceof Pair ? ((Pair) option).getFirst() : option;
            TextKt.Text(String.valueOf(label), null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, PLAIN_TEXT);
            composer.endReplaceGroup();
        }
        composer.end(true);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                OptionGroup(title, description, options, onClick, modifier, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
