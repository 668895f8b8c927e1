// Stand-in for AndroidX Navigation's NamedNavArgument (not served here): an argument and its name.
package androidx.navigation;

public final class NamedNavArgument {
    private final String name;
    private final NavArgument argument;

    public NamedNavArgument(String name, NavArgument argument) {
        this.name = name;
        this.argument = argument;
    }

    public String getName() { return name; }
    public NavArgument getArgument() { return argument; }
}
