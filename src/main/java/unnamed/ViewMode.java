package unnamed;

/** The label-albums page's layout: a grid of tiles or a list of rows. */
public enum ViewMode {
    Grid,
    List
}
