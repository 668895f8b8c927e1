// Stand-in for AndroidX Navigation's Navigator (not served here): the kind of destination it
// handles, by name ("composable", "navigation"); the NavController keeps the back stack itself,
// the navigator's NavigatorState the entries it shows (`b()` is getState() as the recovered code calls it).
package androidx.navigation;

public class Navigator {
    private final String name;
    private final NavigatorState state = new NavigatorState();

    public Navigator(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    /** The entries this navigator shows and those in transition. */
    public final NavigatorState getState() {
        return state;
    }

    public final NavigatorState b() { return getState(); }
}
