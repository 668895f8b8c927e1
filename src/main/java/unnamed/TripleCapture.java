/*
 * A composable slot that reads its three captured values differently by kind: invoke switches on
 * kind, casting first to the query text for kind 13 or to the menu's open flag for kind 12, while
 * second and third are the two click actions. Kind 12 also builds its menu entries through
 * menuItem, which closes the menu before running the entry's action. Any other kind throws.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable slots that capture three values. Kind 13: the search field's trailing icon: a clear
 * button while there is text, the search button otherwise. Kind 12: the label-albums top bar's
 * overflow menu (the menu flag): Objects (onMenu) and People (onSelect).
 */
public final class TripleCapture implements Function2<Composer, Integer, Unit> {
    /**
     * Its type depends on kind: a String for 13, a MutableState holding a Boolean for 12.
     */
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
        // The changed bits are never read, so this slot never skips its work on recomposition.
        switch (kind) {
            case 13: {
                String query = (String) first;
                // A null and an empty query both count as no text, so each shows the search button
                // that runs second.
                if (query != null && !query.isEmpty()) {
                    SearchIcons.button(third, SearchIcons.close(), null, composer);
                } else {
                    SearchIcons.button(second, SearchIcons.search(), null, composer);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The overflow button opens the menu; its entries open the Objects and People pages.
                MutableState menuState = (MutableState) first;
                SearchIcons.button(() -> {
                    menuState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, androidx.compose.material.icons.rounded.RoundedIconsKt.getMoreVert(androidx.compose.material.icons.Icons.Rounded.INSTANCE),
                        null, composer);
                // Called when the user taps outside the menu; it only lowers the flag and runs
                // neither action.
                Function0 dismiss = () -> {
                    menuState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                Function3<Object, Object, Object, Object> items = (scope, c, k) -> {
                    menuItem(2131820976, second, menuState, (Composer) c);
                    menuItem(2131820987, third, menuState, (Composer) c);
                    return Unit.INSTANCE;
                };
                // The menu is visible while the flag holds TRUE; the cast fails if anything other
                // than a Boolean is stored there.
                AndroidMenu_androidKt.DropdownMenu((Boolean) menuState.getValue(), dismiss, null, 0L, null, null, null, 0L, 0.0F,
                        ComposableLambdas.rememberComposableLambda(-1523467421, items, composer), composer, 48, 2044);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    private static void menuItem(int label, Function0 onClick, MutableState menuState, Composer composer) {
        Function2<Object, Object, Object> text = (c, k) -> {
            TextKt.Text(ObjectsEquality.stringResource(label, (Composer) c), null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, (Composer) c, 0, 0, 65542);
            return Unit.INSTANCE;
        };
        // The flag drops before onClick runs, so the menu is already closed when the chosen page
        // opens.
        AndroidMenu_androidKt.DropdownMenuItem(text, () -> {
            menuState.setValue(Boolean.FALSE);
            onClick.invoke();
            return Unit.INSTANCE;
        }, null, null, null, true, null, null, null, composer, 0, 508);
    }
}
