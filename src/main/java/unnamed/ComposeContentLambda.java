/*
 * Compose content lambda that takes a Composer and an int flag value. It emits one of two
 * composables depending on variant: 0 calls rq1.L.c, and any other value calls vo3.D.g. Both calls
 * receive the stored boolean, MutableInteractionSource, TextFieldColors and Shape. Both branches
 * return the same z15.a value.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeContentLambda extends Lambda implements Function2 {
    public final boolean value;
    public final MutableInteractionSource action;
    public final TextFieldColors options;
    public final Shape thumbShape;
    public final int variant;

    public ComposeContentLambda(boolean value, MutableInteractionSource suspendAction, TextFieldColors options, Shape thumbShape, int variant) {
        super(2);
        // variant is fixed at construction and picks the branch on every invoke.
        this.variant = variant;
        this.value = value;
        this.action = suspendAction;
        this.options = options;
        this.thumbShape = thumbShape;
    }

    @Override // unnamed.sk1
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = z15.a;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The composable is emitted unless the low two bits of the int equal 2 and
                // composer.D() returns true; in that case composer.Q() is called instead. For
                // example, flags 6 (binary 110) can take the Q() path, while flags 3 always emits.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    rq1.L.c(this.value, this.action, null, this.options, this.thumbShape, 0.0f, 0.0f, composer, 100663296, 200);
                } else {
                    composer.Q();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // This branch passes neither the null slot nor the two 0.0f values that
                    // variant 0 uses, and its trailing packed int differs.
                    vo3.D.g(this.value, this.action, this.options, this.thumbShape, composer2, 114822144);
                } else {
                    composer2.Q();
                }
                return unit;
        }
    }
}
