// Stand-in for AndroidX Navigation's Navigator (not served here): the kind of destination it
// handles, by name ("composable", "navigation"); the NavController keeps the back stack itself.
package androidx.navigation;

public class Navigator {
    private final String name;

    public Navigator(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
