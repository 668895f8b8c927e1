package unnamed;

/** A picker request read from the intent: {@code enabled} allows picking several items. */
public final class SelectionConfig {
    public final boolean enabled;

    public SelectionConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
