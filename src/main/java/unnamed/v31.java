package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings screen's category navigation: stores the category it is given in the screen's
 * selected-category state (kind 19: a row of the category list; kind 20: the appearance screen's
 * "timeline albums" card, which opens SettingsCategory.TimelineAlbums).
 */
public final class v31 implements Function1 {
    public final MutableState state;
    public final int kind;

    public v31(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 19:
                state.setValue((SettingsCategory) value);
                return Unit.INSTANCE;
            case 20:
                state.setValue(value instanceof SettingsCategory ? (SettingsCategory) value : SettingsCategory.TimelineAlbums);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
