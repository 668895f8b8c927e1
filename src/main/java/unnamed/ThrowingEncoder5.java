package unnamed;

/**
 * Every encode call throws. The static block only registers a FieldTag description nested three
 * deep.
 */
public final class ThrowingEncoder5 implements j33 {
    public static final ThrowingEncoder5 INSTANCE = new ThrowingEncoder5();

    static {
        HashCombiner.register(HashCombiner.describe(FieldTag.class, HashCombiner.tag(HashCombiner.describe(FieldTag.class, HashCombiner.tag(HashCombiner.describe(FieldTag.class, new TagValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw StringFormatter.unsupportedValue(obj);
    }
}
