package unnamed;

/**
 * Joins the two source interfaces into one type without adding members.
 */
public interface MediaItemSource
        extends ItemSource, ValueSource {
    // Marker interface - no methods required
}
