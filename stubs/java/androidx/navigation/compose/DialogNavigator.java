// Stand-in for Navigation Compose's DialogNavigator (not served here): the "dialog" navigator; its
// NavigatorState lists the dialogs shown (back stack) and those whose transition is still running.
package androidx.navigation.compose;

import androidx.navigation.Navigator;

public final class DialogNavigator extends Navigator {
    public static final String NAME = "dialog";

    public DialogNavigator() {
        super(NAME);
    }
}
