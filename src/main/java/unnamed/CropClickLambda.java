// App lambda: the crop panel's top row (CropRatioPanel with no sub-panel open), a LazyRow body.
// Kind 1: "Ratio" and "Straighten" open their sub-panels through onOpen, "Rotate 90°" and "Mirror"
// report the turned or mirrored transform with the current ratio to the crop setter.
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Used as a LazyRow content lambda. The transform and ratio are read from the fields set at
 * construction, not from live state.
 */
public final class CropClickLambda implements Function1 {
    public final Function1 onOpen;
    public final Function2 setter;
    public final ImageTransform transform;
    public final CropRatio ratio;
    public final int kind;

    public CropClickLambda(Function1 onOpen, Function2 setter, ImageTransform transform, CropRatio ratio, int kind) {
        this.onOpen = onOpen;
        this.setter = setter;
        this.transform = transform;
        this.ratio = ratio;
        this.kind = kind;
    }

    /**
     * Adds one LazyRow item keyed by its label, so the four labels must stay distinct. The item
     * draws optionButton with selected false and a defaults mask of 0, so both the selected value
     * and the icon passed here are used.
     */
    private static void button(LazyListScope scope, String label, Object icon, Function0 onClick) {
        scope.item(label, null, (Function3) (itemScope, c, changed) -> {
            EditorComposables.optionButton(label, onClick, false, icon, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object invoke(Object arg) {
        // Only kind 1 is handled; any other kind throws before arg is cast.
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        // The argument is the LazyListScope that LazyRow hands its content lambda.
        LazyListScope scope = (LazyListScope) arg;
        button(scope, "Ratio", EditorIcons.ratioIcon, () -> {
            onOpen.invoke(RatioKind.Ratio);
            return Unit.INSTANCE;
        });
        button(scope, "Straighten", EditorIcons.rotateIcon, () -> {
            onOpen.invoke(RatioKind.Rotate);
            return Unit.INSTANCE;
        });
        // The click turns the transform captured at construction, not a newer one. The ratio goes
        // to the setter unchanged, so the turn keeps the current ratio.
        button(scope, "Rotate 90°", EditorIcons.rotateIcon, () -> {
            setter.invoke(transform.rotatedBy(90f), ratio);
            return Unit.INSTANCE;
        });
        // Like the rotate button, this mirrors the captured transform and passes the same ratio
        // on.
        button(scope, "Mirror", EditorIcons.mirrorIcon, () -> {
            setter.invoke(transform.mirrored(), ratio);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
