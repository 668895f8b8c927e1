// Stand-in for Jetpack Compose UI's semantics Role (not served here).
package androidx.compose.ui.semantics;

public final class Role {
    public static final Role Button = new Role("Button");
    public static final Role Checkbox = new Role("Checkbox");
    public static final Role Switch = new Role("Switch");
    public static final Role RadioButton = new Role("RadioButton");
    public static final Role Tab = new Role("Tab");
    public static final Role Image = new Role("Image");

    public final String name;

    private Role(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
