// Holder for `Icons` as AlbumPickerComposables calls it (only statically; not Compose's
// androidx.compose.material.icons.Icons, which other files import by name): defaultIcon is Material's
// Icons.Rounded.Image (materialIcon), spacer is Compose Foundation's Spacer(modifier) (SpacerKt).
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.IconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class Icons {
    private Icons() {
    }

    public static ImageVector defaultIcon() { return IconsKt.materialIcon("Rounded.Image", false); }
    public static void spacer(Composer composer, Modifier modifier) { SpacerKt.Spacer(modifier, composer, 0); }
}
