// App composable lambdas: the editor screen's scaffold bars (EditorScreen).
// Top bar (showTopBar, tools, toolbar state, bottom-bar state, onBack): while shown, a Back button
// and one button per tool; a tool button stores the tool in the toolbar state and shows the bottom
// bar. Bottom bar (fullScreen, session holder, overlay items, back-stack destination, nav
// controller): outside full screen, without an open session and away from the image picker and
// crop routes, one button per overlay item (a route) that navigates there.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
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
    public final MutableState firstState;
    public final MutableState secondState;
    public final Function0 onBack;
    public final NavDestination destination;
    public final NavHostController navController;

    /** The top bar. */
    public PanelLambda(boolean showTopBar, List tools, MutableState toolbarState, MutableState bottomBarState, Function0 onBack) {
        this.kind = 0;
        this.flag = showTopBar;
        this.items = tools;
        this.firstState = toolbarState;
        this.secondState = bottomBarState;
        this.onBack = onBack;
        this.destination = null;
        this.navController = null;
    }

    /** The bottom bar. */
    public PanelLambda(boolean fullScreen, MutableState sessionState, List overlayItems, NavDestination destination, NavHostController navController) {
        this.kind = 1;
        this.flag = fullScreen;
        this.items = overlayItems;
        this.firstState = sessionState;
        this.secondState = null;
        this.onBack = null;
        this.destination = destination;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (kind == 0) {
            composer.startReplaceGroup(flag ? -1093373771 : -1093373772);
            if (flag) {
                composer.startNode("TopBar", Modifier.Companion);
                EditorComposables.optionButton("Back", onBack, false, null, composer, 0, 8);
                for (Object tool : items) {
                    Object toolValue = tool;
                    EditorComposables.optionButton(String.valueOf(tool), () -> {
                        firstState.setValue(toolValue);
                        secondState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, toolValue.equals(firstState.getValue()), tool instanceof EditorTool ? EditorIcons.forTool((EditorTool) tool) : null, composer, 0, 0);
                }
                composer.end(true);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        String route = destination != null ? destination.route : null;
        boolean shown = !flag && firstState.getValue() == null && !"editorImagePicker".equals(route) && !"editorImageCrop/{mediaId}".equals(route);
        composer.startReplaceGroup(shown ? -1247146826 : -1247146827);
        if (shown) {
            composer.startNode("BottomBar", Modifier.Companion);
            for (Object item : items) {
                String label = String.valueOf(item);
                EditorComposables.optionButton(label, () -> {
                    navController.navigate(label);
                    return Unit.INSTANCE;
                }, label.equals(route), null, composer, 0, 8);
            }
            composer.end(true);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
