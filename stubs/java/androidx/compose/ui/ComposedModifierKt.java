// Stand-in for Jetpack Compose UI's ComposedModifierKt (not served here). composed() chains a
// factory element; materialize() runs the factories in the composition (each in its own group)
// and binds pointerInput elements to their running handlers, before the modifier is set on a
// node. Other names the recovered code calls materialize under are one-line delegates
// (`g` = ComposedModifierKt.g / zy5.g).
package androidx.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.jvm.functions.Function3;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static Modifier composed(Modifier modifier, Function3 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    public static Modifier composed(Modifier modifier, Object inspectorInfo, Function3 factory) {
        return composed(modifier, factory);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        if (modifier == null) {
            return Modifier.Companion;
        }
        if (modifier.all(e -> !(e instanceof ComposedModifier) && !(e instanceof SuspendPointerInputElement))) {
            return modifier;
        }
        composer.startReplaceGroup(1219399079);
        Modifier result = modifier.foldIn((Modifier) Modifier.Companion, (acc, element) -> {
            Modifier next = element;
            if (element instanceof ComposedModifier) {
                composer.startReplaceGroup(element.getClass().getName().hashCode());
                Modifier produced = (Modifier) ((ComposedModifier) element).factory.invoke(Modifier.Companion, composer, 0);
                next = materialize(composer, produced);
                composer.endReplaceGroup();
            } else if (element instanceof SuspendPointerInputElement) {
                next = ((SuspendPointerInputElement) element).bind(composer);
            }
            return acc.then(next);
        });
        composer.endReplaceGroup();
        return result;
    }

    public static Modifier g(Composer composer, Modifier modifier) { return materialize(composer, modifier); }
    public static Modifier applyModifier(Composer composer, Modifier modifier) { return materialize(composer, modifier); }
}
