// Stand-in for Navigation Compose's NavGraphBuilder.composable() (not served here): adds a
// composable destination with its route pattern, arguments and content. `addRoute(...)` is the
// form the recovered code calls (composable$default: bit 1 of flags = no arguments).
package androidx.navigation.compose;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NavGraphBuilderKt {
    private NavGraphBuilderKt() {
    }

    public static void composable(NavGraphBuilder builder, String route, List<NamedNavArgument> arguments, List<?> deepLinks,
            Function1<?, ?> enterTransition, Function1<?, ?> exitTransition, Function1<?, ?> popEnterTransition,
            Function1<?, ?> popExitTransition, Function1<?, ?> sizeTransform, Function4<?, ?, ?, ?, ?> content) {
        // The deepLinks argument is ignored here, whereas the library adds each deep link to the
        // destination.
        ComposeNavigator.Destination destination = new ComposeNavigator.Destination(
                (ComposeNavigator) builder.getProvider().getNavigator(ComposeNavigator.NAME), content);
        destination.setRoute(route);
        if (arguments != null) {
            for (NamedNavArgument argument : arguments) {
                destination.addArgument(argument.getName(), argument.getArgument());
            }
        }
        destination.enterTransition = enterTransition;
        destination.exitTransition = exitTransition;
        destination.popEnterTransition = popEnterTransition;
        destination.popExitTransition = popExitTransition;
        destination.sizeTransform = sizeTransform;
        builder.addDestination(destination);
    }

    @SuppressWarnings("unchecked")
    public static void addRoute(NavGraphBuilder builder, String route, List<?> arguments, Function1<?, ?> enterTransition,
            Function1<?, ?> exitTransition, Function1<?, ?> popEnterTransition, Function1<?, ?> popExitTransition,
            Function4<?, ?, ?, ?, ?> content, int flags) {
        composable(builder, route, (flags & 2) != 0 ? null : (List<NamedNavArgument>) arguments, null,
                enterTransition, exitTransition, popEnterTransition, popExitTransition, null, content);
    }
}
