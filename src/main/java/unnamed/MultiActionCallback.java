/*
 * Runs one of three callbacks chosen by kind. The captured first, second and id values are shared
 * by all branches, but their types change from kind to kind. Kind 0 passes a Long argument, the id
 * and an "album" tag to a four-argument function. Kind 1 starts a crop save for the media with
 * that id and then pops the navigation back stack to the "editorImagePicker" route. Any other kind
 * fills a lazy list scope with one item per list element. Every branch returns Unit.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;
import androidx.navigation.NavType;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.collections.ArrayDeque;
import androidx.navigation.NavHostController;
import androidx.lifecycle.ViewModelKt;

public final class MultiActionCallback implements Function1 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value for the list case.
     */
    public final int kind;
    public final long id;
    public final Object first;
    public final Object second;

    /**
     * Stores the captured values as given, so first and second must have the types that the chosen
     * kind casts them to, or invoke fails with ClassCastException.
     */
    public MultiActionCallback(Object first, long id, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.id = id;
        this.second = second;
    }

    /**
     * The shape of arg depends on kind: a Long for 0, a crop region for 1, and a lazy list scope
     * otherwise.
     */
    @Override // unnamed.ActionSlot
    public final Object invoke(Object arg) {
        Unit rowArrangement = Unit.INSTANCE;
        int kind = this.kind;
        long id = this.id;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                // second may be null, and the label passed on is then null. Unboxing arg makes a
                // null argument throw before the function runs; arg 5L with id 9 becomes invoke(5,
                // 9, "album", label).
                MediaItem mediaItem = (MediaItem) second;
                ((Long) arg).longValue();
                ((Function4) first).invoke((Long) arg, id, "album", mediaItem != null ? mediaItem.label : null);
                return rowArrangement;
            case 1:
                GalleryViewModel galleryViewModel = (GalleryViewModel) first;
                CropRegion navigationEvent = (CropRegion) arg;
                // A null crop region fails here, before any lookup or navigation.
                navigationEvent.getClass();
                NavHostController imageLoader = (NavHostController) second;
                MediaItem2 findMediaById = galleryViewModel.findMediaById(id);
                // The save runs only for an id the view model knows, but the back stack is popped
                // either way.
                if (findMediaById != null) {
                    // The save runs asynchronously in the view model's coroutine scope, so invoke
                    // does not wait for it.
                    BuildersKt.launch(ViewModelKt.scopeOf(galleryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CropSaveTask(galleryViewModel, findMediaById, navigationEvent, null, 13));
                }
                imageLoader.getClass();
                ArrayDeque<NavBackStackEntry> backStack = imageLoader.backQueue;
                // Stays false when the stack is empty or the route is not found, which skips the
                // back stack change notification.
                boolean z = false;
                if (!backStack.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    // Starting the iterator past the last element makes previous() visit entries
                    // from the top of the stack downward.
                    ListIterator listIterator = backStack.listIterator(backStack.size());
                    Object entry;
                    boolean found;
                    // Walk the back stack from the top, collecting navigators, until an entry matches the route
                    do {
                        if (!listIterator.hasPrevious()) {
                            entry = null;
                            break;
                        }
                        entry = listIterator.previous();
                        NavBackStackEntry backStackItem = (NavBackStackEntry) entry;
                        Bundle arguments = backStackItem.arguments();
                        NavDestination destination = backStackItem.destination;
                        destination.getClass();
                        found = false;
                        // An exact route string match is accepted without checking arguments.
                        if (Intrinsics.areEqual(destination.route, "editorImagePicker")) {
                            found = true;
                        } else {
                            // Otherwise the route is matched against the destination. It counts
                            // only if it resolves to this same destination and every argument it
                            // carries is in the entry with an equal typed value.
                            NavDestination.DeepLinkMatch match = destination.matchRoute("editorImagePicker");
                            if (destination.equals(match != null ? match.destination : null)) {
                                Bundle matchingArgs = match.matchingArgs;
                                // If either bundle is null, this entry does not match.
                                if (arguments != null && matchingArgs != null) {
                                    found = true;
                                    Iterator iterator = matchingArgs.keySet().iterator();
                                    while (iterator.hasNext()) {
                                        String str = (String) iterator.next();
                                        if (!arguments.containsKey(str)) {
                                            found = false;
                                            break;
                                        }
                                        NavArgument navArgument = (NavArgument) match.destination.arguments.get(str);
                                        NavType argumentType = navArgument != null ? navArgument.type : null;
                                        Object matchedValue;
                                        if (argumentType != null) {
                                            str.getClass();
                                            matchedValue = argumentType.get(str, matchingArgs);
                                        } else {
                                            matchedValue = null;
                                        }
                                        Object value;
                                        if (argumentType != null) {
                                            str.getClass();
                                            value = argumentType.get(str, arguments);
                                        } else {
                                            value = null;
                                        }
                                        // Arguments with no declared type are checked only for
                                        // presence, not value.
                                        if (argumentType != null && !argumentType.valueEquals(matchedValue, value)) {
                                            found = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // This runs before the loop test, so the list holds a navigator for every
                        // inspected entry in top-down order, including the matching one.
                        arrayList.add(imageLoader.navigators.getNavigator(backStackItem.destination.navigatorName));
                    } while (!found);
                    NavBackStackEntry backStackItem2 = (NavBackStackEntry) entry;
                    NavDestination lastDestination = backStackItem2 != null ? backStackItem2.destination : null;
                    // entry is null only when the iterator ran out without a match.
                    if (lastDestination == null) {
                        Log.i("NavController", "Ignoring popBackStack to route editorImagePicker as it was not found on the current back stack");
                    } else {
                        // Pops the collected entries down to the matched destination, and its
                        // result decides whether listeners are notified below.
                        z = imageLoader.popEntries(arrayList, lastDestination, true, false);
                    }
                }
                if (z) {
                    imageLoader.onBackStackChanged();
                }
                return rowArrangement;
            default:
                List list = (List) first;
                Function1 actionSlot = (Function1) second;
                LazyListScope listScope = (LazyListScope) arg;
                listScope.getClass();
                // A new list state is made on each invocation and captured by the key lambda
                // together with the list.
                LazyListState forListWithItemsUnderPadding = new LazyListState(0);
                int size = list.size();
                BiCaptureLambda itemKey = new BiCaptureLambda(24, forListWithItemsUnderPadding, list);
                CaptureLambda itemType = new CaptureLambda(26, list);
                ListItemSource listItemSource = new ListItemSource(list, id, actionSlot);
                // Registers size items, with content wrapped in a tracked composable lambda around
                // the ListItemSource that holds the list, id and action slot.
                listScope.items(size, itemKey, itemType, new ComposableLambdaImpl(-632812321, listItemSource, true));
                return rowArrangement;
        }
    }
}
