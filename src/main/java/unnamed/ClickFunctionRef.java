// App lambda: a click that navigates (EditorScreen): kind 25 "Add image" opens the editor's image
// picker route.
package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickFunctionRef implements Function0 {
    public final NavHostController navController;
    public final int kind;

    public ClickFunctionRef(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25:
                navController.navigate("editorImagePicker");
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
