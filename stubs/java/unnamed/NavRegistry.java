// Holder for `NavRegistry`, a name the recovered code calls only statically: its members are one-line
// delegates to Navigation Compose's NavGraphBuilderKt (androidx.navigation.compose.NavGraphBuilderKt): `addRoute` is composable with its defaults mask.
package unnamed;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NavRegistry {
    private NavRegistry() {
    }

    public static void addRoute(NavGraphBuilder builder, String route, List<?> arguments, Function1<?, ?> enterTransition, Function1<?, ?> exitTransition,
            Function1<?, ?> popEnterTransition, Function1<?, ?> popExitTransition, Function4<?, ?, ?, ?, ?> content, int flags) {
        NavGraphBuilderKt.addRoute(builder, route, arguments, enterTransition, exitTransition, popEnterTransition, popExitTransition, content, flags);
    }
}
