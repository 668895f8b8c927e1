package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 6: the content of ThemeSettingsUi.themePreview, composed inside the previewed colour scheme:
 * the miniature screen (screenPreview) in a box carrying the caller's modifier.
 */
public final class ha implements Function2 {
    public final Modifier modifier;
    public final int kind;

    public ha(Modifier modifier, int kind) {
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind != 6) {
            throw new IllegalStateException("kind " + kind);
        }
        BoxKt.Box(modifier == null ? Modifier.Companion : modifier, null, false, (Function3) (scope, c, k) -> {
            ThemeSettingsUi.screenPreview(0, (Composer) c);
            return Unit.INSTANCE;
        }, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
