// Stand-in for Navigation Compose's NavHost (not served here): builds the graph from the builder
// (remembered on route, start destination and builder), hands it to the controller, and composes
// the current back stack entry's content only, inside AnimatedContent keyed by the entry (the
// transition lambdas are not run), with the entry as LocalViewModelStoreOwner; its node carries the
// shown route pattern and the controller. The controller gets the host's ViewModelStore and the activity's back
// dispatcher; back pops while more than one entry is on the stack and the host is composed.
package androidx.navigation.compose;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.ComponentActivity;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NavHostKt {
    private NavHostKt() {
    }

    public static void NavHost(NavHostController navController, String startDestination, Modifier modifier, Alignment contentAlignment,
            String route, Function1<?, ?> enterTransition, Function1<?, ?> exitTransition, Function1<?, ?> popEnterTransition,
            Function1<?, ?> popExitTransition, Function1<?, ?> sizeTransform, Function1<? super NavGraphBuilder, ?> builder,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(410432995);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
            throw new IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner");
        }
        navController.setViewModelStore(owner.getViewModelStore());
        ComponentActivity activity = findActivity(navController.getContext());
        if (activity != null) {
            navController.setOnBackPressedDispatcher(activity.getOnBackPressedDispatcher());
        }
        EffectsKt.DisposableEffect(navController, scope -> {
            navController.enableOnBackPressed(true);
            return scope.onDispose(() -> {
                navController.enableOnBackPressed(false);
                return Unit.INSTANCE;
            });
        }, composer, 0);
        boolean keysChanged = composer.changed(route) | composer.changed(startDestination) | composer.changedInstance(builder);
        Object graph = composer.rememberedValue();
        if (keysChanged || graph == Composer.Empty) {
            NavGraphBuilder graphBuilder = new NavGraphBuilder(navController.getNavigatorProvider(), startDestination, route);
            builder.invoke(graphBuilder);
            graph = graphBuilder.build();
            composer.updateRememberedValue(graph);
        }
        navController.setGraph((NavGraph) graph);
        // Collected so that back stack changes recompose; what is shown is the controller's top entry.
        SnapshotStateKt.collectAsState(navController.getCurrentBackStack(), EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        composer.startNode("NavHost", modifier, "route", entry != null ? entry.destination.route : null, "navController", navController);
        if (entry != null) {
            Function4<Object, Object, Composer, Integer, Unit> content = (scope, target, c, changedContent) -> {
                NavBackStackEntry shown = (NavBackStackEntry) target;
                c.startProviders(new ProvidedValue<?>[] {LocalViewModelStoreOwner.INSTANCE.provides(shown)});
                ((ComposeNavigator.Destination) shown.destination).content.invoke(scope, shown, c, 0);
                c.endProviders();
                return Unit.INSTANCE;
            };
            Function1<Object, Object> contentKey = target -> ((NavBackStackEntry) target).getId();
            // defaults 4: no transitionSpec (the destinations' transition lambdas are not run).
            AnimatedContentKt.AnimatedContent(entry, Modifier.Companion, null, contentAlignment, "NavHost", contentKey, content, composer, 0, 4);
        }
        composer.end(true);
        composer.endRestartGroup();
    }

    /** NavHost(navController, startDestination, modifier, route, builder) with the other parameters defaulted. */
    public static void NavHost(NavHostController navController, String startDestination, Modifier modifier, String route,
            Function1<? super NavGraphBuilder, ?> builder, Composer composer, int changed) {
        NavHost(navController, startDestination, modifier, null, route, null, null, null, null, null, builder, composer, changed, 0, 0);
    }

    private static ComponentActivity findActivity(Context context) {
        while (context != null) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
