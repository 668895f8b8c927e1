package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default value factories of composition locals. Kind 11 is the default of ThemeColors' theme-state
 * local (ThemeColors.themeCache): the state only exists inside ThemeColors.ThemeSelection, which
 * provides it, so reading the local anywhere else is an error.
 */
public final class DefaultStateFactory implements Function0 {
    public final int kind;

    public DefaultStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            throw new IllegalStateException("No theme state provided: read it inside ThemeColors.ThemeSelection");
        }
        throw new IllegalStateException("DefaultStateFactory has no kind " + kind);
    }
}
