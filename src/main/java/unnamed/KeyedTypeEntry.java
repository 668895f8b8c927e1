package unnamed;

/**
 * Pairs a key and type with a default value and content. The interface exposes only key and type.
 */
public final class KeyedTypeEntry implements KeyedType {
    public final ActionSlot key;

    public final ActionSlot type;
    public final ContentWrapper defaultValue;

    public final SuspendFunction2 content;

    public KeyedTypeEntry(ActionSlot key, SuspendFunction2 content, ActionSlot type, ContentWrapper defaultValue) {
        this.key = key;
        this.content = content;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    @Override
    public final ActionSlot getKey() {
        return this.key;
    }

    @Override
    public final ActionSlot getType() {
        return this.type;
    }
}
