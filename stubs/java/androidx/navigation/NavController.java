// Stand-in for AndroidX Navigation's NavController (not served here): a back stack of entries over
// a NavGraph of route patterns. navigate(route) matches the route to a destination and pushes an
// entry with its parsed arguments (after popUpTo / launchSingleTop / saveState-restoreState, as in
// the real controller); pops clear the popped entries' view models. The back stack is published as
// StateFlows, and a back callback (enabled while more than one entry is on the stack) pops.
// `backQueue` and `navigators` are fields, and `popEntries`, `onBackStackChanged`,
// `navigate(node, args, entry, entries)`, `l(route, builder)`, `getCurrentEntryFlow()` and the static
// `navigate(controller, route, options, defaults)` are names the recovered code calls. A restore puts
// the saved entries back through the recovered ContentLambda's kind 3 (the navigator's per-entry callback).
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ContentLambda;
import unnamed.LoaderState;
import unnamed.ResultCursor;

/**
 * Keeps the back stack itself and pushes or pops entries directly, never through a navigator,
 * whereas the library's controller hands each push and pop to the destination's navigator. The
 * library also keeps the root graph as the bottom entry under its start destination. Here the
 * stack holds only destinations, starting with the start destination's entry.
 */
public class NavController {
    private static final String TAG = "NavController";
    private static final String KEY_ROUTES = "android-support-nav:controller:backStackRoutes";
    private static final String KEY_IDS = "android-support-nav:controller:backStackIds";
    private static final String KEY_ARGS = "android-support-nav:controller:backStackArgs";

    private final Context context;
    public final ArrayDeque<NavBackStackEntry> backQueue = new ArrayDeque<>();
    public final NavigatorProvider navigators = new NavigatorProvider();
    private NavGraph graph;
    private Bundle restoredState;
    private final MutableStateFlow<List<NavBackStackEntry>> currentBackStack = StateFlowKt.MutableStateFlow(Collections.emptyList());
    private final MutableSharedFlow<NavBackStackEntry> currentBackStackEntryFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    private NavBackStackEntry lastDispatched;
    /** Destination id -> id of the saved back stack to restore for it (null: nothing to restore). */
    private final Map<Integer, String> backStackMap = new LinkedHashMap<>();
    private final Map<String, List<NavBackStackEntry>> backStackStates = new LinkedHashMap<>();
    private NavControllerViewModel viewModel;
    private OnBackPressedDispatcher onBackPressedDispatcher;
    private boolean enableOnBackPressedCallback = true;
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };

    public NavController(Context context) {
        this.context = context;
        // The library's controller registers a graph navigator and an activity navigator here.
        // This stub registers only a plain navigator named "navigation", and popBackStackInternal
        // looks it up once for each entry it pops.
        navigators.addNavigator(new Navigator("navigation"));
    }

    public final Context getContext() { return context; }
    public final NavigatorProvider getNavigatorProvider() { return navigators; }

    // ---- graph ----

    public final NavGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    /** Sets the graph; an empty back stack gets the restored state, else the start destination. */
    public void setGraph(NavGraph graph) {
        if (this.graph == graph) {
            return;
        }
        if (graph.equals(this.graph)) {
            // A rebuilt equal graph: keep the back stack, point it at the new destinations.
            this.graph = graph;
            for (NavBackStackEntry entry : backQueue) {
                entry.destination = graph.findNode(entry.destination.getId());
            }
            for (List<NavBackStackEntry> saved : backStackStates.values()) {
                for (NavBackStackEntry entry : saved) {
                    entry.destination = graph.findNode(entry.destination.getId());
                }
            }
            return;
        }
        if (this.graph != null) {
            while (!backQueue.isEmpty()) {
                backQueue.removeLast().clearViewModels();
            }
            backStackMap.clear();
            backStackStates.clear();
        }
        this.graph = graph;
        Bundle state = restoredState;
        restoredState = null;
        if (state != null && state.getStringArrayList(KEY_ROUTES) != null) {
            List<String> routes = state.getStringArrayList(KEY_ROUTES);
            List<String> ids = state.getStringArrayList(KEY_IDS);
            @SuppressWarnings("deprecation")
            List<Bundle> args = state.getParcelableArrayList(KEY_ARGS);
            for (int i = 0; i < routes.size(); i++) {
                NavDestination node = graph.findNode(routes.get(i));
                if (node == null) {
                    throw new IllegalStateException("Restoring the Navigation back stack failed: destination " + routes.get(i) + " cannot be found in " + graph);
                }
                Bundle arguments = args.get(i);
                backQueue.addLast(new NavBackStackEntry(this, node, arguments.isEmpty() ? null : arguments, ids.get(i)));
            }
        }
        if (backQueue.isEmpty()) {
            String startRoute = graph.getStartDestinationRoute();
            NavDestination start = NavGraph.findStartDestination(graph);
            if (start == null) {
                throw new IllegalArgumentException("navigation destination " + startRoute + " is not a direct child of this NavGraph");
            }
            NavDestination.DeepLinkMatch match = start.matchRoute(startRoute);
            backQueue.addLast(new NavBackStackEntry(this, start, start.addInDefaultArgs(match != null && !match.matchingArgs.isEmpty() ? match.matchingArgs : null), null));
        }
        dispatchOnDestinationChanged();
    }

    // ---- navigate ----

    public final void navigate(String route) { navigate(route, (NavOptions) null); }

    public final void navigate(String route, NavOptions navOptions) {
        NavDestination.DeepLinkMatch match = getGraph().matchRoute(route);
        if (match == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph " + graph);
        }
        navigate(match.destination, match.destination.addInDefaultArgs(match.matchingArgs), navOptions);
    }

    public final void navigate(String route, Function1<? super NavOptionsBuilder, ?> builder) { navigate(route, NavOptionsBuilder.navOptions(builder)); }

    public final void l(String route, Function1<? super NavOptionsBuilder, ?> builder) { navigate(route, builder); }

    /** navigate(route, navOptions, navigatorExtras) with defaults: bit 2 of {@code defaults} = no options. */
    public static void navigate(NavController controller, String route, NavOptions navOptions, int defaults) {
        controller.navigate(route, (defaults & 2) != 0 ? null : navOptions);
    }

    private void navigate(NavDestination node, Bundle args, NavOptions navOptions) {
        boolean popped = false;
        if (navOptions != null) {
            if (navOptions.getPopUpToRoute() != null) {
                popped = popBackStackInternal(navOptions.getPopUpToRoute(), navOptions.isPopUpToInclusive(), navOptions.shouldPopUpToSaveState());
            } else if (navOptions.getPopUpToId() != -1) {
                popped = popBackStackInternal(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive(), navOptions.shouldPopUpToSaveState());
            }
        }
        boolean navigated = false;
        if (navOptions != null && navOptions.shouldRestoreState() && backStackMap.containsKey(node.getId())) {
            navigated = restoreStateInternal(node.getId(), args);
        } else {
            NavBackStackEntry top = getCurrentBackStackEntry();
            if (navOptions != null && navOptions.shouldLaunchSingleTop() && top != null && top.destination.getId() == node.getId()) {
                backQueue.removeLast();
                backQueue.addLast(top.withArguments(args));
            } else {
                backQueue.addLast(new NavBackStackEntry(this, node, args, null));
            }
            navigated = true;
        }
        if (popped || navigated) {
            dispatchOnDestinationChanged();
        }
    }

    private boolean restoreStateInternal(int destinationId, Bundle args) {
        String stateId = backStackMap.get(destinationId);
        backStackMap.values().removeIf(value -> Objects.equals(value, stateId));
        List<NavBackStackEntry> entries = backStackStates.remove(stateId);
        if (entries == null || entries.isEmpty()) {
            return false;
        }
        // The navigator's per-entry callback is the recovered ContentLambda's kind 3: it records that
        // something was restored and puts the entry back with the entries since the last one.
        LoaderState navigated = new LoaderState();
        ContentLambda onEntry = new ContentLambda(navigated, new ArrayList<>(entries), new ResultCursor(), this, args, 3);
        for (NavBackStackEntry entry : entries) {
            onEntry.invoke(entry);
        }
        return navigated.done;
    }

    /** Puts a restored entry back on the stack (the arguments serve parent graphs, not modelled). */
    public final void addEntryToBackStack(NavDestination node, Bundle finalArgs, NavBackStackEntry backStackEntry, List<NavBackStackEntry> restoredEntries) {
        backQueue.addLast(backStackEntry);
    }

    public final void navigate(NavDestination node, Bundle finalArgs, NavBackStackEntry backStackEntry, List<NavBackStackEntry> restoredEntries) { addEntryToBackStack(node, finalArgs, backStackEntry, restoredEntries); }

    // ---- pop ----

    /** With one destination left there is nothing to go up to (no deep-link task here). */
    public boolean navigateUp() { return backQueue.size() > 1 && popBackStack(); }

    public boolean popBackStack() {
        NavDestination current = getCurrentDestination();
        return current != null && popBackStack(current.getId(), true, false);
    }

    public boolean popBackStack(int destinationId, boolean inclusive, boolean saveState) {
        return popBackStackInternal(destinationId, inclusive, saveState) && dispatchOnDestinationChanged();
    }

    public final boolean popBackStack(String route, boolean inclusive) { return popBackStack(route, inclusive, false); }

    public final boolean popBackStack(String route, boolean inclusive, boolean saveState) {
        return popBackStackInternal(route, inclusive, saveState) && dispatchOnDestinationChanged();
    }

    private boolean popBackStackInternal(int destinationId, boolean inclusive, boolean saveState) {
        return popBackStackInternal(entry -> entry.destination.getId() == destinationId, "destination " + destinationId, inclusive, saveState);
    }

    private boolean popBackStackInternal(String route, boolean inclusive, boolean saveState) {
        return popBackStackInternal(entry -> entry.destination.hasRoute(route, entry.getArguments()), "route " + route, inclusive, saveState);
    }

    /** Walks down from the top to the first entry the target matches, collecting what to pop. */
    private boolean popBackStackInternal(Predicate<NavBackStackEntry> target, String name, boolean inclusive, boolean saveState) {
        List<Navigator> popOperations = new ArrayList<>();
        NavDestination found = null;
        for (ListIterator<NavBackStackEntry> it = backQueue.listIterator(backQueue.size()); it.hasPrevious(); ) {
            NavBackStackEntry entry = it.previous();
            boolean matches = target.test(entry);
            if (inclusive || !matches) {
                popOperations.add(navigators.getNavigator(entry.destination.navigatorName));
            }
            if (matches) {
                found = entry.destination;
                break;
            }
        }
        if (found == null) {
            Log.i(TAG, "Ignoring popBackStack to " + name + " as it was not found on the current back stack");
            return false;
        }
        return popBackStackInternal(popOperations, found, inclusive, saveState);
    }

    /** Pops one entry per navigator in popOperations; with saveState the entries are kept for a restore. */
    public final boolean popBackStackInternal(List<?> popOperations, NavDestination foundDestination, boolean inclusive, boolean saveState) {
        boolean popped = false;
        List<NavBackStackEntry> saved = new ArrayList<>();
        for (int i = 0; i < popOperations.size() && !backQueue.isEmpty(); i++) {
            NavBackStackEntry entry = backQueue.removeLast();
            popped = true;
            if (saveState) {
                saved.add(0, entry);
            } else {
                entry.clearViewModels();
            }
        }
        if (saveState) {
            if (!inclusive && !backStackMap.containsKey(foundDestination.getId())) {
                backStackMap.put(foundDestination.getId(), saved.isEmpty() ? null : saved.get(0).getId());
            }
            if (!saved.isEmpty()) {
                NavBackStackEntry first = saved.get(0);
                backStackMap.putIfAbsent(first.destination.getId(), first.getId());
                backStackStates.put(first.getId(), saved);
            }
        }
        updateOnBackPressedCallbackEnabled();
        return popped;
    }

    public final boolean popEntries(List<?> popOperations, NavDestination foundDestination, boolean inclusive, boolean saveState) {
        return popBackStackInternal(popOperations, foundDestination, inclusive, saveState);
    }

    /** Publishes the back stack to its flows; true when there is a current entry. */
    public final boolean dispatchOnDestinationChanged() {
        List<NavBackStackEntry> stack = Collections.unmodifiableList(new ArrayList<>(backQueue));
        currentBackStack.setValue(stack);
        NavBackStackEntry top = getCurrentBackStackEntry();
        if (top != null && top != lastDispatched) {
            lastDispatched = top;
            currentBackStackEntryFlow.tryEmit(top);
        }
        updateOnBackPressedCallbackEnabled();
        return top != null;
    }

    public final boolean onBackStackChanged() { return dispatchOnDestinationChanged(); }

    // ---- back stack ----

    public NavBackStackEntry getCurrentBackStackEntry() { return backQueue.isEmpty() ? null : backQueue.last(); }
    public NavBackStackEntry getPreviousBackStackEntry() { return backQueue.size() < 2 ? null : backQueue.get(backQueue.size() - 2); }

    public NavDestination getCurrentDestination() {
        NavBackStackEntry entry = getCurrentBackStackEntry();
        return entry != null ? entry.destination : null;
    }

    public final StateFlow<List<NavBackStackEntry>> getCurrentBackStack() { return currentBackStack; }
    public final Flow<NavBackStackEntry> getCurrentBackStackEntryFlow() { return currentBackStackEntryFlow; }

    public final Flow<NavBackStackEntry> getCurrentEntryFlow() { return getCurrentBackStackEntryFlow(); }

    // ---- state ----

    public Bundle saveState() {
        // Writes only the current stack's routes, ids and arguments. The library's saved state
        // also holds each navigator's state and the back stacks kept by a saveState pop. Here
        // backStackMap and backStackStates are not written, so a restore of this Bundle brings
        // none of them back.
        if (backQueue.isEmpty()) {
            return null;
        }
        ArrayList<String> routes = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<Bundle> args = new ArrayList<>();
        for (NavBackStackEntry entry : backQueue) {
            routes.add(entry.destination.route);
            ids.add(entry.getId());
            Bundle arguments = entry.getArguments();
            args.add(arguments != null ? arguments : new Bundle());
        }
        Bundle state = new Bundle();
        state.putStringArrayList(KEY_ROUTES, routes);
        state.putStringArrayList(KEY_IDS, ids);
        state.putParcelableArrayList(KEY_ARGS, args);
        return state;
    }

    /** Keeps the state for the next setGraph(), which rebuilds the back stack from it. */
    public void restoreState(Bundle navState) {
        if (navState != null) {
            navState.setClassLoader(context.getClassLoader());
            restoredState = navState;
        }
    }

    // ---- host ----

    /** The back stack entries' view models live in the host's store, in one view model. */
    public void setViewModelStore(ViewModelStore viewModelStore) {
        NavControllerViewModel model = new ViewModelProvider(viewModelStore, NavControllerViewModel.FACTORY).get(NavControllerViewModel.class);
        if (model == viewModel) {
            return;
        }
        if (!backQueue.isEmpty()) {
            throw new IllegalStateException("ViewModelStore should be set before setGraph call");
        }
        viewModel = model;
    }

    public void setOnBackPressedDispatcher(OnBackPressedDispatcher dispatcher) {
        if (dispatcher == onBackPressedDispatcher) {
            return;
        }
        onBackPressedCallback.remove();
        onBackPressedDispatcher = dispatcher;
        // The library requires setLifecycleOwner() before this and throws without it, then adds
        // the callback tied to that owner's lifecycle. This stub needs no owner and adds the
        // callback with no lifecycle, so it stays registered until remove() is called on the next
        // dispatcher change.
        dispatcher.addCallback(onBackPressedCallback);
        updateOnBackPressedCallbackEnabled();
    }

    public void enableOnBackPressed(boolean enabled) {
        enableOnBackPressedCallback = enabled;
        updateOnBackPressedCallbackEnabled();
    }

    private void updateOnBackPressedCallbackEnabled() {
        onBackPressedCallback.setEnabled(enableOnBackPressedCallback && backQueue.size() > 1);
    }

    final ViewModelStore viewModelStoreFor(String entryId) {
        return viewModel != null ? viewModel.getViewModelStore(entryId) : null;
    }

    final void clearViewModelStore(String entryId) {
        if (viewModel != null) viewModel.clear(entryId);
    }

    /** Real: NavControllerViewModel, the stores of the back stack entries in the host's store. */
    static final class NavControllerViewModel extends ViewModel {
        static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new NavControllerViewModel());
            }
        };
        private final Map<String, ViewModelStore> stores = new HashMap<>();

        ViewModelStore getViewModelStore(String entryId) {
            return stores.computeIfAbsent(entryId, id -> new ViewModelStore());
        }

        void clear(String entryId) {
            ViewModelStore store = stores.remove(entryId);
            if (store != null) {
                store.clear();
            }
        }

        @Override
        protected void onCleared() {
            for (ViewModelStore store : stores.values()) {
                store.clear();
            }
            stores.clear();
        }
    }
}
