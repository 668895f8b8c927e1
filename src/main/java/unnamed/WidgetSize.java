package unnamed;

/**
 * Shape of a photo widget's preview, told apart by the provider's class name ("4x2" Wide, "2x1"
 * Compact, else Square). length is the preview card's aspect ratio (width / height): the cell
 * counts across over the cell counts down.
 */
public enum WidgetSize {
    Wide(4f / 2f),
    Compact(2f / 1f),
    Square(1f);

    public final float length;

    WidgetSize(float length) {
        this.length = length;
    }
}
