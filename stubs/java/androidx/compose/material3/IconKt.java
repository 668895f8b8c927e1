// Stand-in for Material3's Icon.kt (not served here): Icon emits an "Icon" node whose
// "contentDescription" is the given description, or, when the code passes none, the icon's name
// (an ImageVector's name; a painter's description) so that the dump still tells icons apart.
// `a` is the obfuscated name of the ImageVector form.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconKt {
    private IconKt() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint); mask bits 2 modifier, 3 tint. */
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        emit(imageVector, imageVector == null ? null : imageVector.getName(), contentDescription, modifier, tint, composer, defaults);
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        emit(painter, painter == null ? null : painter.toString(), contentDescription, modifier, tint, composer, defaults);
    }

    private static void emit(Object image, String name, String contentDescription, Modifier modifier, long tint, Composer composer,
            int defaults) {
        composer.emitLeaf("Icon", MaterialSlots.bit(defaults, 2) ? Modifier.Companion : MaterialSlots.orEmpty(modifier),
                "contentDescription", contentDescription != null ? contentDescription : name, "icon", image,
                "tint", MaterialSlots.bit(defaults, 3) ? Color.Unspecified : tint);
    }

    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
