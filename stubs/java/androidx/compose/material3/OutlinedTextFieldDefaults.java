// Stand-in for Material3's OutlinedTextFieldDefaults (not served here): Container, the outlined
// text field's box with its border (2 dp focused, 1 dp otherwise, in the indicator colour) and its
// container colour for the field's state (enabled, error, focused from the interaction source).
// `c` is the recovered call form: R8 dropped the constant isError (false) but the defaults mask
// keeps the real bit positions (3 modifier, 6 focusedBorderThickness, 7 unfocusedBorderThickness).
package androidx.compose.material3;

import androidx.compose.foundation.BackgroundElement;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class OutlinedTextFieldDefaults {
    public static final OutlinedTextFieldDefaults INSTANCE = new OutlinedTextFieldDefaults();

    public static final float FocusedBorderThickness = 2.0f;
    public static final float UnfocusedBorderThickness = 1.0f;

    private OutlinedTextFieldDefaults() {
    }

    public void Container(boolean enabled, boolean isError, MutableInteractionSource interactionSource, Modifier modifier, TextFieldColors colors,
            Shape shape, float focusedBorderThickness, float unfocusedBorderThickness, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1461761386);
        Modifier m = MaterialSlots.bit(defaults, 3) ? Modifier.Companion : MaterialSlots.orEmpty(modifier);
        boolean focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 0).getValue();
        float width = focused
                ? (MaterialSlots.bit(defaults, 6) ? FocusedBorderThickness : focusedBorderThickness)
                : (MaterialSlots.bit(defaults, 7) ? UnfocusedBorderThickness : unfocusedBorderThickness);
        Modifier box = BorderKt.border(m, width, colors.indicatorColor(enabled, isError, focused), shape)
                .then(new BackgroundElement(colors.containerColor(enabled, isError, focused), null, shape, 2));
        BoxKt.Box(box, composer, 0);
        composer.endReplaceGroup();
    }

    public void c(boolean enabled, MutableInteractionSource interactionSource, Modifier modifier, TextFieldColors colors, Shape shape,
            float focusedBorderThickness, float unfocusedBorderThickness, Composer composer, int changed, int defaults) {
        Container(enabled, false, interactionSource, modifier, colors, shape, focusedBorderThickness, unfocusedBorderThickness, composer, changed, defaults);
    }
}
