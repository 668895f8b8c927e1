package unnamed;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

/** The NavController saver's save (rememberNavController): the controller's back stack as a Bundle. */
public final class NavSaveFunction implements Function2<Object, Object, Object> {
    public static final NavSaveFunction INSTANCE = new NavSaveFunction();

    private NavSaveFunction() {
    }

    @Override
    public Object invoke(Object scope, Object controller) {
        return ((NavHostController) controller).saveState();
    }
}
