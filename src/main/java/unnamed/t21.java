/*
 * One Function1 whose argument means different things per kind: a Float slider value for kinds 4
 * and 7, and a LazyListScope for kind 5. The slider kinds round and then clamp before calling
 * callback. Kind 5 adds a lazy item per category and then an about item, and each category row
 * calls the same callback with its SettingsCategory. The callback field thus receives Integers in
 * two kinds and categories in the third.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.icons.IconsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Settings list helpers around one callback. Kinds 4 and 7: a slider's value change, passed on as
 * a whole number (percent 0..100; grid size 2..5). Kind 5: the content of the category list
 * (ThemeSettingsUi.sectionList): a row per SettingsCategory, which passes its category to the
 * callback, then the about section.
 */
public final class t21 implements Function1 {
    /** Icons of the category rows, in SettingsCategory order. */
    private static final String[] CATEGORY_ICONS = {
            "Rounded.PhotoLibrary", "Rounded.GridView", "Rounded.Palette", "Rounded.Tune", "Rounded.AutoAwesome"};

    public final Function1 callback;
    public final int kind;

    public t21(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4:
                // Math.round on a Float gives an int with halves rounded up. For example, 57.6
                // becomes 58, 100.4 becomes 100 and -0.3 becomes 0, and the clamp holds anything
                // outside 0..100 at the nearest end.
                callback.invoke(Math.max(0, Math.min(100, Math.round((Float) value))));
                return Unit.INSTANCE;
            case 7:
                // This uses the same rounding, clamped to 2..5. For example, 1.4 gives 1 and then
                // 2, 3.5 gives 4, and 6.2 gives 5.
                callback.invoke(Math.max(2, Math.min(5, Math.round((Float) value))));
                return Unit.INSTANCE;
            case 5: {
                LazyListScope list = (LazyListScope) value;
                // Items are added in the order of SettingsCategory.u, with category.k as each
                // item's lazy-list key. LazyList keys must be unique, so no category key may
                // repeat or equal "about", the key of the final item.
                for (SettingsCategory category : SettingsCategory.u) {
                    list.item(category.k, null, (Function3) (scope, composerArg, changed) -> {
                        categoryRow(category, (Composer) composerArg);
                        return Unit.INSTANCE;
                    });
                }
                list.item("about", null, (Function3) (scope, composerArg, changed) -> {
                    // The about item is added after the loop, so it always comes last in the list.
                    ThemeSettingsUi.aboutSection(0, (Composer) composerArg);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /**
     * Builds one category row. Title and summary come from the category's string resources, and
     * the icon name is picked by ordinal from CATEGORY_ICONS, so that array needs an entry for
     * every category in ordinal order.
     */
    private void categoryRow(SettingsCategory category, Composer composer) {
        String title = StringResources_androidKt.stringResource(category.l, composer, 0);
        String summary = StringResources_androidKt.stringResource(category.summary, composer, 0);
        String iconName = CATEGORY_ICONS[category.ordinal()];
        // The lambda key is a fixed base plus the ordinal, which gives each category's icon lambda
        // a distinct key. The tint is the primary color of the ColorScheme that c.k returns for
        // ColorSchemeKt.a.
        ComposableLambdaImpl icon = ComposableLambdaKt.l(-1480061917 + category.ordinal(), (Function2) (iconComposer, iconChanged) -> {
            Composer c = (Composer) iconComposer;
            long tint = ((ColorScheme) c.k(ColorSchemeKt.a)).primary;
            IconKt.Icon(IconsKt.materialIcon(iconName, false), null, Modifier.Companion, tint, c, 48, 0);
            return Unit.INSTANCE;
        }, composer);
        // A tap hands the category object itself to callback.
        kotlin.jvm.functions.Function0 onClick = () -> callback.invoke(category);
        ThemeSettingsUi.iconSettingsItem(title, summary, icon, onClick, composer, 0);
    }
}
