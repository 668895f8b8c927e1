package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable slots that capture three values. Kind 13: the search field's trailing icon: a clear
 * button while there is text, the search button otherwise. Kind 12: the label-albums top bar's
 * actions: select (onSelect) and the menu action (onMenu); either closes the open menu flag.
 */
public final class TripleCapture implements Function2<Composer, Integer, Unit> {
    private final Object first;
    private final Function0 second;
    private final Function0 third;
    private final int kind;

    public TripleCapture(Object first, Function0 second, Function0 third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (kind) {
            case 13: {
                String query = (String) first;
                if (query != null && !query.isEmpty()) {
                    SearchIcons.button(third, SearchIcons.close(), null, composer);
                } else {
                    SearchIcons.button(second, SearchIcons.search(), null, composer);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                MutableState menuState = (MutableState) first;
                SearchIcons.button(() -> {
                    menuState.setValue(Boolean.FALSE);
                    return third.invoke();
                }, androidx.compose.material.icons.rounded.RoundedIconsKt.getSelectAll(androidx.compose.material.icons.Icons.Rounded.INSTANCE),
                        null, composer);
                SearchIcons.button(() -> {
                    menuState.setValue(Boolean.FALSE);
                    return second.invoke();
                }, androidx.compose.material.icons.rounded.RoundedIconsKt.getMoreVert(androidx.compose.material.icons.Icons.Rounded.INSTANCE),
                        null, composer);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
