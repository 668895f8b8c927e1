package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Holds every argument for ToolbarContent and forwards them unchanged on each composition.
 */
public final class ToolbarRenderer implements SuspendFunction2 {
    public final TypeScaleSource $adaptiveTypography;
    public final Map $id;
    public final float $layoutDirection;
    public final UnitCallback $onBlurAction;
    public final UnitCallback $onClickAction;
    public final List $width;
    public final List $weight;
    public final String $text;
    public final boolean $focusedBlurEnabled;
    public final boolean $isFocusedBlurEnabled;
    public final int $isToggled;
    public final List $keys;
    public final UnitCallback $onFocusAction;
    public final UnitCallback $onLongClickAction;
    public final List $cancelCommand;
    public final ClickAction $onDismissAction;
    public final ClickAction $trailingContent;
    public final List $tints;

    /**
     * Parameters arrive in a different order from the field declarations and are passed on in this
     * parameter order. The trailing int is not stored.
     */
    public ToolbarRenderer(List width, List weight, List keys, List cancelCommand, List tints, Map id, boolean isFocusedBlurEnabled, int isToggled, String text, float layoutDirection, boolean focusedBlurEnabled, TypeScaleSource adaptiveTypography,
            UnitCallback onClickAction, UnitCallback onLongClickAction, UnitCallback onFocusAction, UnitCallback onBlurAction, ClickAction onDismissAction, ClickAction trailingContent, int i) {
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

    /**
     * The second argument must be a non-null Integer, because getClass throws on null. The
     * caller's value is not used; the flags passed on always come from ChangedFlags.update(1).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iD = ChangedFlags.update(1);
        ToolbarComposables.ToolbarContent(this.$width, this.$weight, this.$keys, this.$cancelCommand, this.$tints, this.$id, this.$isFocusedBlurEnabled, this.$isToggled, this.$text, this.$layoutDirection, this.$focusedBlurEnabled, this.$adaptiveTypography, this.$onClickAction, this.$onLongClickAction, this.$onFocusAction, this.$onBlurAction, this.$onDismissAction, this.$trailingContent, composer, iD);
        return Unit.INSTANCE;
    }
}
