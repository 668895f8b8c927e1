/*
 * Draws, on each composition pass, an icon button whose click runs the stored action, picked by
 * kind. Kind 0 can skip itself when Compose reports nothing changed; otherwise it reads the
 * localized back label and draws a back arrow inside the button.
 */
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import me.alterix.gallery.R;

/**
 * Composable slots that are one icon button calling the given action, by kind. 0: the back arrow
 * at the start of the selection header's title (SelectionHeader), leaving the screen.
 */
public final class ClickActionLambda implements Function2 {
    private final int kind;
    private final Function0 action;

    public ClickActionLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // When the low two bits of the changed flags equal 2 and the composer allows
                // skipping, the earlier output still stands. The group is then skipped instead of
                // the button being emitted again.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Read here, outside the button content, so the inner lambda can capture it as the
                // icon's description.
                String description = StringResources_androidKt.stringResource(R.string.back, composer, 0);
                IconButtonKt.IconButton(action, null, true, null, (Function2) (c, k) -> {
                    IconKt.Icon(IconsKt.materialIcon("AutoMirrored.Rounded.ArrowBack", true), description, null, 0L,
                            (Composer) c, 0, 12);
                    return Unit.INSTANCE;
                }, composer, 0, 2 | 8);
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 throws at its first composition instead of drawing
                // nothing.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
