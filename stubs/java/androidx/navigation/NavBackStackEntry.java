// Stand-in for AndroidX Navigation's NavBackStackEntry (not served here): a destination on the back
// stack with its arguments and its own ViewModelStore (kept by the controller's host view model when
// the NavHost gave one). `destination` is a field, and `arguments()` / `c()` are names of
// getArguments(), as the recovered code reads them.
package androidx.navigation;

import android.os.Bundle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.UUID;

public final class NavBackStackEntry implements ViewModelStoreOwner {
    /** Replaced by an equal destination of a rebuilt graph. */
    public NavDestination destination;
    private final Bundle immutableArgs;
    private final String id;
    private final NavController controller;
    private ViewModelStore ownStore;

    NavBackStackEntry(NavController controller, NavDestination destination, Bundle arguments, String id) {
        this.controller = controller;
        this.destination = destination;
        this.immutableArgs = arguments;
        this.id = id != null ? id : UUID.randomUUID().toString();
    }

    /** The same entry (id and view models) with other arguments, as for a single-top navigate. */
    NavBackStackEntry withArguments(Bundle arguments) {
        NavBackStackEntry entry = new NavBackStackEntry(controller, destination, arguments, id);
        entry.ownStore = ownStore;
        return entry;
    }

    public NavDestination getDestination() { return destination; }
    public String getId() { return id; }

    public Bundle getArguments() {
        return immutableArgs == null ? null : new Bundle(immutableArgs);
    }

    public Bundle arguments() { return getArguments(); }
    public Bundle c() { return getArguments(); }

    @Override
    public ViewModelStore getViewModelStore() {
        ViewModelStore store = controller.viewModelStoreFor(id);
        if (store != null) {
            return store;
        }
        if (ownStore == null) {
            ownStore = new ViewModelStore();
        }
        return ownStore;
    }

    /** Clears the entry's view models once it left the back stack for good. */
    void clearViewModels() {
        controller.clearViewModelStore(id);
        if (ownStore != null) {
            ownStore.clear();
        }
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + id + ") destination=" + destination;
    }
}
