// Stand-in for Jetpack Compose Foundation's FocusInteraction.kt (not served here):
// collectIsFocusedAsState reads the interactions the source recorded; focused while a Focus has no
// matching Unfocus after it. The state is read live, so no coroutine collects it.
package androidx.compose.foundation.interaction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.List;

public final class FocusInteractionKt {
    private FocusInteractionKt() {
    }

    public static State<Boolean> collectIsFocusedAsState(MutableInteractionSource source, Composer composer, int changed) {
        return () -> {
            List<FocusInteraction.Focus> open = new ArrayList<>();
            for (Object interaction : source.interactions) {
                if (interaction instanceof FocusInteraction.Focus) {
                    open.add((FocusInteraction.Focus) interaction);
                } else if (interaction instanceof FocusInteraction.Unfocus) {
                    open.remove(((FocusInteraction.Unfocus) interaction).focus);
                }
            }
            return !open.isEmpty();
        };
    }
}
