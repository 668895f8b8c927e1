package unnamed;

/** The label-albums page's order: by newest photo (Date) or by name. */
public enum SortMode {
    Date,
    Name
}
