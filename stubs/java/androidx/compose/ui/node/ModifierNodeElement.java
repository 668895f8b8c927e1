// Stand-in for Jetpack Compose UI's ModifierNodeElement (not served here): the base of the modifier
// elements, which here only keep their parameters as public final fields (nothing is measured or
// drawn). toString lists the fields, for tree dumps and debugging.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import java.lang.reflect.Field;

public abstract class ModifierNodeElement implements Modifier.Element {
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(getClass().getSimpleName()).append('(');
        boolean first = true;
        for (Field f : getClass().getFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            try {
                out.append(first ? "" : ", ").append(f.getName()).append('=').append(f.get(this));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            first = false;
        }
        return out.append(')').toString();
    }
}
