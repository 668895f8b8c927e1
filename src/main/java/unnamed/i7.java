/*
 * Draws the top bar's back arrow and decides at click time, from selectedCategory, whether to
 * close the open category or hand the back action to the caller.
 */
package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import me.alterix.gallery.R;

/**
 * Kind 14: the back button of the settings screen's top bar. Inside a category it returns to the
 * category list; on the list it leaves the screen through onBack.
 */
public final class i7 implements Function2 {
    /**
     * Null means the category list is shown; any other value is an open category.
     */
    public final MutableState selectedCategory;
    public final Function0 onBack;
    public final ColorScheme colors;
    public final int kind;

    public i7(MutableState selectedCategory, Function0 onBack, ColorScheme colors, int kind) {
        this.selectedCategory = selectedCategory;
        this.onBack = onBack;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind != 14) {
            throw new IllegalStateException("kind " + kind);
        }
        // The state is read when the button is tapped, not when it is composed, so the click acts
        // on whatever category is open at that moment.
        Function0 onClick = () -> {
            if (selectedCategory.getValue() != null) {
                // Clearing the state returns to the list without calling onBack; a second tap then
                // reaches onBack.
                selectedCategory.setValue(null);
            } else {
                onBack.invoke();
            }
            return Unit.INSTANCE;
        };
        // Resolved once with the outer composer and captured by the icon lambda below.
        String description = SettingsText.string(R.string.back, composer);
        IconButtonKt.IconButton(onClick, null, true, null, (Function2) (c, k) -> {
            IconKt.Icon(IconsKt.materialIcon("AutoMirrored.Rounded.ArrowBack", true), description, null, colors.onSurface,
                    (Composer) c, 0, 4);
            return Unit.INSTANCE;
        }, composer, 0, 2 | 8);
        return Unit.INSTANCE;
    }
}
