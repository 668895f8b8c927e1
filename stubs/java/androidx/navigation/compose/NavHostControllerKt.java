// Stand-in for Navigation Compose's rememberNavController() (not served here): one
// NavHostController for the composition's context, kept while this point stays composed.
package androidx.navigation.compose;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

public final class NavHostControllerKt {
    private NavHostControllerKt() {
    }

    public static NavHostController rememberNavController(Navigator[] navigators, Composer composer, int changed) {
        composer.startReplaceGroup(-312215566);
        Context context = AndroidCompositionLocals_androidKt.getLocalContext().getCurrent(composer);
        Object controller = composer.rememberedValue();
        if (controller == Composer.Empty) {
            NavHostController created = createNavController(context);
            for (Navigator navigator : navigators) {
                created.getNavigatorProvider().addNavigator(navigator);
            }
            controller = created;
            composer.updateRememberedValue(controller);
        }
        composer.endReplaceGroup();
        return (NavHostController) controller;
    }

    /** A controller with the composable navigator (real: the private createNavController). */
    public static NavHostController createNavController(Context context) {
        return new NavHostController(context);
    }
}
