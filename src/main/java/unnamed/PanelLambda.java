// App composable lambdas: the main screen's scaffold bars (EditorScreen, the content of
// MediaPickerUi.PhotoPickerSheet). Kind 0, the top bar (pick mode, the picked items, the bar's
// visibility, the picked ids, onConfirm): in pick mode the count of picked items and Done, which
// hands them over. Kind 1, the bottom bar (tabs shown, the editor session, the tabs, the current
// destination, the nav controller): while the tabs show and no editor session is open, one button
// per tab; a tab navigates to its route (popping up to the start destination, saving and restoring
// state) and is disabled while it is the current route.
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final List items;
    public final State firstState;
    public final MutableState secondState;
    public final Function0 onConfirm;
    public final NavDestination destination;
    public final NavHostController navController;

    /** The pick-mode bar. */
    public PanelLambda(boolean pickMode, List picked, MutableState visibleState, MutableState pickedIds, Function0 onConfirm) {
        this.kind = 0;
        this.flag = pickMode;
        this.items = picked;
        this.firstState = visibleState;
        this.secondState = pickedIds;
        this.onConfirm = onConfirm;
        this.destination = null;
        this.navController = null;
    }

    /** The tab bar. */
    public PanelLambda(boolean showTabs, State sessionState, List tabs, NavDestination destination, NavHostController navController) {
        this.kind = 1;
        this.flag = showTabs;
        this.items = tabs;
        this.firstState = sessionState;
        this.secondState = null;
        this.onConfirm = null;
        this.destination = destination;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (kind == 0) {
            boolean shown = flag && !Boolean.FALSE.equals(firstState.getValue());
            composer.startReplaceGroup(shown ? -1093373771 : -1093373772);
            if (shown) {
                RowKt.Row(Modifier.Companion, null, null, EditorPanels.scoped(rc -> {
                    EditorComposables.label(String.valueOf(items.size()), rc);
                    EditorPanels.textButton(StringResources_androidKt.stringResource(2131820695, rc, 0), !items.isEmpty(), onConfirm, rc);
                }), composer, 0, 6);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        String route = destination != null ? destination.getRoute() : null;
        boolean shown = flag && firstState.getValue() == null;
        composer.startReplaceGroup(shown ? -1247146826 : -1247146827);
        if (shown) {
            RowKt.Row(Modifier.Companion, null, null, EditorPanels.scoped(rc -> {
                for (Object item : items) {
                    PickerTab tab = (PickerTab) item;
                    rc.startMovableGroup(-1407640487, tab.route);
                    String label = StringResources_androidKt.stringResource(tab.label, rc, 0);
                    EditorPanels.textButton(label, !tab.route.equals(route), () -> {
                        navController.navigate(tab.route, new NavigationRoute(navController, 13));
                        return Unit.INSTANCE;
                    }, rc);
                    rc.endMovableGroup();
                }
            }), composer, 0, 6);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
