package unnamed;

/**
 * Every call to encode throws, so this encoder writes nothing for any value.
 */
public final class DataClassEncoder implements Encoder {
    public static final DataClassEncoder INSTANCE = new DataClassEncoder();

    // Evaluated once when the class loads; the result is not kept.
    static {
        // The nested calls attach indices 1 through 6, all with the same annotation class.
        Class<FieldAnnotation> first = FieldAnnotation.class;
        Class<FieldAnnotation> second = FieldAnnotation.class;
        Class<FieldAnnotation> third = FieldAnnotation.class;
        Class<FieldAnnotation> fourth = FieldAnnotation.class;
        Class<FieldAnnotation> fifth = FieldAnnotation.class;
        HashCombiner.build(HashCombiner.withClass(FieldAnnotation.class,
                HashCombiner.withIndex(HashCombiner.withClass(fifth,
                HashCombiner.withIndex(HashCombiner.withClass(fourth, HashCombiner.withIndex(HashCombiner.withClass(third, HashCombiner.withIndex(HashCombiner.withClass(second, HashCombiner.withIndex(HashCombiner.withClass(first, new AnnotationValue(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public void encode(Object val, Object encoderStructured) {
        throw RuntimeHelpers.unsupportedValue(val);
    }
}
