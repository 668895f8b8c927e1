// Holder for `ViewDefaults`, a name the recovered code reads only statically: `cursorWidth` is Compose
// foundation's DefaultCursorThickness (2 dp), the same value as CursorMetrics.WIDTH.
package unnamed;

public final class ViewDefaults {
    private ViewDefaults() {
    }

    public static final float cursorWidth = CursorMetrics.WIDTH;
}
