package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The appearance screen's "timeline albums" card (kind 15 in the two-pane layout, 16 in the
 * single column): opens the timeline-albums category through the screen's navigation callback.
 */
public final class t9 implements Function0 {
    public final Function1 onNavigate;
    public final int kind;

    public t9(Function1 onNavigate, int kind) {
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
            case 16:
                onNavigate.invoke(SettingsCategory.TimelineAlbums);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
