package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import me.alterix.gallery.R;

/**
 * Kind 0: the hex field under ThemeSettingsUi.appearanceScreen's colour picker. It edits the
 * picker's selection state (upper-case hex digits, a leading '#' dropped, at most 8 digits); the
 * picker (ia4) offers the typed colour as a swatch and stores it when that swatch is chosen.
 */
public final class ja4 implements Function2 {
    public final MutableState selection;
    public final int kind;

    public ja4(MutableState selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    /** The typed text as the field keeps it: '#' and spaces dropped, upper case, at most 8 hex digits. */
    static String normalize(String typed) {
        StringBuilder digits = new StringBuilder();
        for (char ch : typed.toCharArray()) {
            char up = Character.toUpperCase(ch);
            if ((up >= '0' && up <= '9') || (up >= 'A' && up <= 'F')) {
                if (digits.length() < 8) {
                    digits.append(up);
                }
            }
        }
        return digits.toString();
    }

    /** The ARGB colour of a 6-digit (opaque) or 8-digit hex text, or null when it is no colour. */
    static Integer parse(String hex) {
        if (hex == null || !(hex.length() == 6 || hex.length() == 8) || !normalize(hex).equals(hex)) {
            return null;
        }
        long value = Long.parseLong(hex, 16);
        return hex.length() == 6 ? (int) (0xFF000000L | value) : (int) value;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        String current = (String) selection.getValue();
        String shown = parse(current) != null || current.isEmpty() || normalize(current).equals(current) ? current : "";
        SettingsText.label(SettingsText.string(R.string.theme_hex_color, composer),
                PaddingKt.padding(Modifier.Companion, 18.0F, 0.0F), composer);
        Function1 onValueChange = typed -> {
            selection.setValue(normalize((String) typed));
            return Unit.INSTANCE;
        };
        BasicTextFieldKt.BasicTextField(shown, onValueChange,
                PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 18.0F, 8.0F), true, false, null, null, null, true, 1, 1,
                null, null, null, null, null, composer, 0, 0, 32768);
        return Unit.INSTANCE;
    }
}
