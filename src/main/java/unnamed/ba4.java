package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.IconsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Two lambdas of ThemeSettingsUi. Kind 0 restarts paletteIconButton with the arguments it was
 * first called with (the caller's changed bits get the force bit). Kind 1 is the content of a
 * styleOptionCard: the style's preview, then its name, with a check mark when it is the chosen one.
 */
public final class ba4 implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final FilterMode style;
    public final int kind;

    public ba4(boolean selected, Function0 onClick, int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.style = null;
        this.kind = 0;
    }

    public ba4(boolean selected, FilterMode style) {
        this.selected = selected;
        this.style = style;
        this.onClick = null;
        this.changed = 0;
        this.kind = 1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ThemeSettingsUi.paletteIconButton(selected, onClick, composer, changed | 1);
                return Unit.INSTANCE;
            case 1:
                ColumnKt.Column(PaddingKt.padding(Modifier.Companion, 12.0F), null, null, (Function3) (scope, c, k) -> {
                    Composer inner = (Composer) c;
                    ThemeSettingsUi.stylePreview(style, inner, 0);
                    SpacerKt.Spacer(SizeKt.height(Modifier.Companion, 8.0F), inner, 0);
                    SettingsText.label(styleName(style), inner);
                    if (selected) {
                        IconKt.Icon(IconsKt.materialIcon("Rounded.CheckCircle", false), null, SizeKt.size(Modifier.Companion, 20.0F),
                                SettingsText.colors(inner).primary, inner, 48, 0);
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 6);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /** The label of a gallery display style: its enum name ("All", "Important", "Styled"). */
    static String styleName(FilterMode style) {
        return style.name();
    }
}
