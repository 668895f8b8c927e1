// Stand-in for AndroidX Navigation's NavOptionsBuilder and PopUpToBuilder (not served here): the
// receiver of navigate(route) { popUpTo(...) { inclusive; saveState }; launchSingleTop; restoreState }.
// The fields are public for the recovered code, which writes the builder's fields directly.
package androidx.navigation;

import kotlin.jvm.functions.Function1;

/**
 * Unlike the library builder, this one has no anim block and cannot pop up to a class or object
 * route.
 */
public final class NavOptionsBuilder {
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public String popUpToRoute;
    public boolean inclusive;
    public boolean saveState;

    public static final class PopUpToBuilder {
        private boolean inclusive;
        private boolean saveState;

        public boolean getInclusive() { return inclusive; }
        public void setInclusive(boolean inclusive) { this.inclusive = inclusive; }
        public boolean getSaveState() { return saveState; }
        public void setSaveState(boolean saveState) { this.saveState = saveState; }
    }

    public boolean getLaunchSingleTop() { return launchSingleTop; }
    public void setLaunchSingleTop(boolean launchSingleTop) { this.launchSingleTop = launchSingleTop; }
    public boolean getRestoreState() { return restoreState; }
    public void setRestoreState(boolean restoreState) { this.restoreState = restoreState; }
    public int getPopUpToId() { return popUpToId; }
    public String getPopUpToRoute() { return popUpToRoute; }

    public void popUpTo(int id, Function1<? super PopUpToBuilder, ?> popUpToBuilder) {
        popUpToId = id;
        popUpToRoute = null;
        applyPopUpTo(popUpToBuilder);
    }

    public void popUpTo(String route, Function1<? super PopUpToBuilder, ?> popUpToBuilder) {
        // Only null or empty routes are refused here; the library's check also refuses a blank
        // route such as a lone space.
        if (route == null || route.isEmpty()) {
            throw new IllegalArgumentException("Cannot pop up to an empty route");
        }
        popUpToRoute = route;
        popUpToId = -1;
        applyPopUpTo(popUpToBuilder);
    }

    private void applyPopUpTo(Function1<? super PopUpToBuilder, ?> popUpToBuilder) {
        PopUpToBuilder builder = new PopUpToBuilder();
        if (popUpToBuilder != null) {
            popUpToBuilder.invoke(builder);
        }
        inclusive = builder.inclusive;
        saveState = builder.saveState;
    }

    public NavOptions build() {
        return new NavOptions(launchSingleTop, restoreState, popUpToId, popUpToRoute, inclusive, saveState);
    }

    /** Real: NavOptionsBuilderKt.navOptions(block). */
    public static NavOptions navOptions(Function1<? super NavOptionsBuilder, ?> optionsBuilder) {
        NavOptionsBuilder builder = new NavOptionsBuilder();
        optionsBuilder.invoke(builder);
        return builder.build();
    }
}
