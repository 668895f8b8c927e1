// Stand-in for Navigation Compose's ComposeNavigator (not served here): the "composable"
// navigator; its Destination holds the composable content and the transition lambdas (data only:
// nothing is animated here).
package androidx.navigation.compose;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public class ComposeNavigator extends Navigator {
    public static final String NAME = "composable";

    public ComposeNavigator() {
        super(NAME);
    }

    public static class Destination extends NavDestination {
        /** (AnimatedContentScope, NavBackStackEntry, Composer, Integer) -> Unit. */
        public final Function4<Object, Object, Object, Object, ?> content;
        public Function1<?, ?> enterTransition;
        public Function1<?, ?> exitTransition;
        public Function1<?, ?> popEnterTransition;
        public Function1<?, ?> popExitTransition;
        public Function1<?, ?> sizeTransform;

        @SuppressWarnings("unchecked")
        public Destination(ComposeNavigator navigator, Function4<?, ?, ?, ?, ?> content) {
            super(navigator.getName());
            this.content = (Function4<Object, Object, Object, Object, ?>) content;
        }
    }
}
