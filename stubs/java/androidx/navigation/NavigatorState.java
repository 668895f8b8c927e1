// Stand-in for AndroidX Navigation's NavigatorState (not served here): the entries a navigator shows
// (backStack) and those whose enter/exit transition has not finished yet (transitionsInProgress), as
// state flows. `b(entry)` is markTransitionComplete as the recovered code calls it.
package androidx.navigation;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NavigatorState {
    private final MutableStateFlow<List<NavBackStackEntry>> backStack = StateFlowKt.MutableStateFlow(CollectionsKt.<NavBackStackEntry>emptyList());
    private final MutableStateFlow<Set<NavBackStackEntry>> transitionsInProgress = StateFlowKt.MutableStateFlow(SetsKt.<NavBackStackEntry>emptySet());

    public final StateFlow<List<NavBackStackEntry>> getBackStack() { return backStack; }

    public final StateFlow<Set<NavBackStackEntry>> getTransitionsInProgress() { return transitionsInProgress; }

    /** The entry's transition is over: it leaves transitionsInProgress. */
    public void markTransitionComplete(NavBackStackEntry entry) {
        Set<NavBackStackEntry> inProgress = new LinkedHashSet<>(transitionsInProgress.getValue());
        inProgress.remove(entry);
        transitionsInProgress.setValue(inProgress);
    }

    public final void b(NavBackStackEntry entry) { markTransitionComplete(entry); }
}
