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

    /** A predictive back starts on [entry]: it joins transitionsInProgress. */
    public void prepareForTransition(NavBackStackEntry entry) {
        Set<NavBackStackEntry> inProgress = new LinkedHashSet<>(transitionsInProgress.getValue());
        inProgress.add(entry);
        transitionsInProgress.setValue(inProgress);
    }

    /** Pops [popUpTo] and the entries above it; they stay in transitionsInProgress until complete. */
    public void popWithTransition(NavBackStackEntry popUpTo, boolean saveState) {
        List<NavBackStackEntry> stack = backStack.getValue();
        int index = stack.indexOf(popUpTo);
        if (index < 0) {
            return;
        }
        Set<NavBackStackEntry> inProgress = new LinkedHashSet<>(transitionsInProgress.getValue());
        inProgress.addAll(stack.subList(index, stack.size()));
        transitionsInProgress.setValue(inProgress);
        backStack.setValue(CollectionsKt.take(stack, index));
    }
}
