package unnamed;

public final class NestedThrowingEncoder2 implements j33 {
    public static final NestedThrowingEncoder2 INSTANCE = new NestedThrowingEncoder2();

    static {
        // Same pattern as ThrowingEncoder5's registration, but nested four deep with tags 1 to 4.
        HashCombiner.register(HashCombiner.describe(FieldTag.class, HashCombiner.tag(HashCombiner.describe(FieldTag.class, HashCombiner.tag(HashCombiner.describe(FieldTag.class, HashCombiner.tag(HashCombiner.describe(FieldTag.class, new TagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call throws; no value is ever encoded.
        throw StringFormatter.unsupportedValue(obj);
    }
}
