package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 3: the icon box of ThemeSettingsUi.iconSettingsItem; it composes the row's icon inside the
 * content colour the caller provides.
 */
public final class b9 implements Function2 {
    public final ComposableLambdaImpl icon;
    public final int kind;

    public b9(ComposableLambdaImpl icon, int kind, byte unused) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        icon.invoke((Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
