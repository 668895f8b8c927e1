/*
 * Draws one switch row inside a settings card. The three-argument invoke drops the ColumnScope and
 * forwards to the two-argument form, which checks kind and then calls switchSettingsItem with the
 * fancy_blur strings, the stored checked state and onChange.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import me.alterix.gallery.R;

/** Kind 1: the fancy-blur card of ThemeSettingsUi.appearanceSection: one switch, stored through onExtraOptionChange. */
public final class sa4 implements Function2, Function3 {
    public final int kind;
    public final Function1 onChange;
    public final boolean checked;

    public sa4(int kind, Function1 onChange, boolean checked) {
        this.kind = kind;
        this.onChange = onChange;
        this.checked = checked;
    }

    /** As ThemeSettingsUi.settingsCard calls its content: (ColumnScope, Composer, changed). */
    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        // The ColumnScope is not used, so the content behaves the same whether it is called as a
        // card body or directly.
        return invoke(composerArg, changedArg);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        // checked is captured at construction, so the row shows the value from the composition
        // that built this object. The fourth argument is always true here, in the slot that ua4
        // fills with !auto and with dark.
        ThemeSettingsUi.switchSettingsItem(SettingsText.string(R.string.fancy_blur, composer),
                SettingsText.string(R.string.fancy_blur_summary, composer), checked, true, onChange, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
