// Stand-in for Jetpack Compose Foundation's AndroidWindowInsets (internal; not served here): one
// inset type (android.view.WindowInsets.Type: ime, system bars ...) read from the composition
// view's current root window insets (zero when the view has none). insets() gives them as the
// platform's Insets; `name` is the real debug name ("ime", "systemBars" ...).
package androidx.compose.foundation.layout;

import android.graphics.Insets;
import android.view.View;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class AndroidWindowInsets implements WindowInsets {
    public final int type;
    public final String name;
    private final View view;

    public AndroidWindowInsets(int type, String name, View view) {
        this.type = type;
        this.name = name;
        this.view = view;
    }

    public Insets insets() {
        android.view.WindowInsets root = view == null ? null : view.getRootWindowInsets();
        return root == null ? Insets.NONE : root.getInsets(type);
    }

    public Insets getInsets() {
        return insets();
    }

    public boolean isVisible() {
        android.view.WindowInsets root = view == null ? null : view.getRootWindowInsets();
        return root != null && root.isVisible(type);
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return insets().left;
    }

    @Override
    public int getTop(Density density) {
        return insets().top;
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return insets().right;
    }

    @Override
    public int getBottom(Density density) {
        return insets().bottom;
    }

    @Override
    public String toString() {
        Insets i = insets();
        return name + "(" + i.left + ", " + i.top + ", " + i.right + ", " + i.bottom + ")";
    }
}
