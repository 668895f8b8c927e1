/*
 * Composable lambda that captures every argument of ToolbarContent and, when invoked with a
 * Composer, calls it with them. The constructor sets all fields once, and invoke only adds the
 * composer and change flags, so each call renders the toolbar from the same captured inputs.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarRenderer implements Function2 {
    public final LazyListState $adaptiveTypography;
    public final Map $id;
    public final float $layoutDirection;
    public final Function1 $onBlurAction;
    public final Function1 $onClickAction;
    public final List $width;
    public final List $weight;
    public final String $text;
    public final boolean $focusedBlurEnabled;
    public final boolean $isFocusedBlurEnabled;
    public final int $isToggled;
    public final List $keys;
    public final Function1 $onFocusAction;
    public final Function1 $onLongClickAction;
    public final List $cancelCommand;
    public final Function0 $onDismissAction;
    public final Function0 $trailingContent;
    public final List $tints;

    /**
     * Arguments arrive in ToolbarContent's parameter order, which differs from the order the
     * fields are declared in; the trailing int is not stored.
     */
    public ToolbarRenderer(List width, List weight, List keys, List cancelCommand, List tints, Map id, boolean isFocusedBlurEnabled, int isToggled, String text, float layoutDirection, boolean focusedBlurEnabled, LazyListState adaptiveTypography,
            Function1 onClickAction, Function1 onLongClickAction, Function1 onFocusAction, Function1 onBlurAction, Function0 onDismissAction, Function0 trailingContent, int i) {
        this.$width = width;
        this.$weight = weight;
        this.$keys = keys;
        this.$cancelCommand = cancelCommand;
        this.$tints = tints;
        this.$id = id;
        this.$isFocusedBlurEnabled = isFocusedBlurEnabled;
        this.$isToggled = isToggled;
        this.$text = text;
        this.$layoutDirection = layoutDirection;
        this.$focusedBlurEnabled = focusedBlurEnabled;
        this.$adaptiveTypography = adaptiveTypography;
        this.$onClickAction = onClickAction;
        this.$onLongClickAction = onLongClickAction;
        this.$onFocusAction = onFocusAction;
        this.$onBlurAction = onBlurAction;
        this.$onDismissAction = onDismissAction;
        this.$trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only cast and dereferenced, so a null or non-Integer fails at
        // that step; the flags actually passed come from ChangedFlags.update(1), not from that
        // value.
        int iD = ChangedFlags.update(1);
        // Fields go back in constructor order, followed by the composer and the computed flags;
        // when adding a parameter, keep this call, the constructor and ToolbarContent in the same
        // order.
        ToolbarComposables.ToolbarContent(this.$width, this.$weight, this.$keys, this.$cancelCommand, this.$tints, this.$id, this.$isFocusedBlurEnabled, this.$isToggled, this.$text, this.$layoutDirection, this.$focusedBlurEnabled, this.$adaptiveTypography, this.$onClickAction, this.$onLongClickAction, this.$onFocusAction, this.$onBlurAction, this.$onDismissAction, this.$trailingContent, composer, iD);
        return Unit.INSTANCE;
    }
}
