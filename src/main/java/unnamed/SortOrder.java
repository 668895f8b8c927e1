// App enum: album sort key; the ordinal maps to the stored key ("date", "name") in AlbumPickerComposables.sortKeyName.
package unnamed;

public enum SortOrder {
    Date,
    Name
}
