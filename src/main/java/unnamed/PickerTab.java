package unnamed;

/** A bottom tab of the main screen (MediaPickerUi.PhotoPickerSheet): its route and its label. */
public abstract class PickerTab {
    public final String route;
    public final int label;

    PickerTab(String route, int label) {
        this.route = route;
        this.label = label;
    }
}
