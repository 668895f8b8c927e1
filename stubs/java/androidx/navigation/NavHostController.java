// Stand-in for AndroidX Navigation's NavHostController (not served here): the NavController a
// NavHost drives; it handles composable destinations.
package androidx.navigation;

import android.content.Context;
import androidx.navigation.compose.ComposeNavigator;

public class NavHostController extends NavController {
    public NavHostController(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavigator());
    }
}
