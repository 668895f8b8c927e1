/*
 * Callback that turns one value into a navigation action on a NavHostController, with routeId
 * choosing the action each instance performs. Cases 0 to 11 build a route string from the argument
 * (a String key or a Long id) and navigate to it. Case 12 and the default instead fill a
 * NavOptionsBuilder so navigation pops to the graph's start destination with state saving,
 * restoring and single-top launch. Every branch returns Unit, so callers use it only for its
 * effect.
 */
package unnamed;

import android.net.Uri;

import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationRoute implements Function1 {
    /**
     * Chooses the branch in invoke and so the type the argument is cast to; a value of the wrong
     * type throws ClassCastException.
     */
    public final int routeId;
    public final NavHostController navigator;

    public NavigationRoute(NavHostController imageLoader, int routeId) {
        this.routeId = routeId;
        this.navigator = imageLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        int routeId = this.routeId;
        Unit result = Unit.INSTANCE;
        NavHostController imageLoader = this.navigator;
        switch (routeId) {
            case 0: {
                String key = (String) obj;
                // Keys are URI-encoded, so a slash in a key cannot split the route. Case 5
                // encodes its key the same way.
                NavHostController.navigate(imageLoader, "object/" + Uri.encode(key), null, 6);
                return result;
            }
            case 1: {
                String key = (String) obj;
                NavHostController.navigate(imageLoader, "person/" + Uri.encode(key), null, 6);
                return result;
            }
            // Cases 2, 3, 4 and 9 build identical album routes from a Long id through
            // FloatHashing.append, so they differ only in which caller holds them.
            case 2:
                NavHostController.navigate(imageLoader, FloatHashing.append("album/", (Long) obj), null, 6);
                return result;
            case 3:
                NavHostController.navigate(imageLoader, FloatHashing.append("album/", (Long) obj), null, 6);
                return result;
            case 4:
                NavHostController.navigate(imageLoader, FloatHashing.append("album/", (Long) obj), null, 6);
                return result;
            case 5: {
                String key = (String) obj;
                NavHostController.navigate(imageLoader, "collection/".concat(Uri.encode(key)), null, 6);
                return result;
            }
            case 6: {
                String key = (String) obj;
                NavHostController.navigate(imageLoader, "object/" + Uri.encode(key), null, 6);
                return result;
            }
            case 7: {
                // A numeric id needs no URI encoding. An id of 7 yields albumPicker/7/copy, and
                // case 8 differs only in the move suffix.
                long albumId = ((Long) obj).longValue();
                NavHostController.navigate(imageLoader, "albumPicker/" + albumId + "/copy", null, 6);
                return result;
            }
            case 8: {
                long albumId = ((Long) obj).longValue();
                NavHostController.navigate(imageLoader, "albumPicker/" + albumId + "/move", null, 6);
                return result;
            }
            case 9:
                NavHostController.navigate(imageLoader, FloatHashing.append("album/", (Long) obj), null, 6);
                return result;
            case 10:
                NavHostController.navigate(imageLoader, FloatHashing.append("editorImageCrop/", (Long) obj), null, 6);
                return result;
            case 11: {
                String key = (String) obj;
                NavHostController.navigate(imageLoader, "person/" + Uri.encode(key), null, 6);
                return result;
            }
            // Here the argument is a NavOptionsBuilder rather than a key. Popping up to the start
            // destination with saveState and restoreState set keeps the stack above it for a later
            // return, and launchSingleTop avoids a second copy of the same destination on top.
            case 12: {
                NavOptionsBuilder bundle = (NavOptionsBuilder) obj;
                bundle.popUpToId = NavGraph.findStartDestination(imageLoader.getGraph()).getId();
                bundle.saveState = true;
                bundle.launchSingleTop = true;
                bundle.restoreState = true;
                return result;
            }
            // Any routeId outside 0 to 12 lands here and applies the same options as case 12.
            default: {
                NavOptionsBuilder bundle = (NavOptionsBuilder) obj;
                int mediaId = NavGraph.findStartDestination(imageLoader.getGraph()).getId();
                bundle.popUpToId = mediaId;
                bundle.saveState = true;
                bundle.launchSingleTop = true;
                bundle.restoreState = true;
                return result;
            }
        }
    }
}
