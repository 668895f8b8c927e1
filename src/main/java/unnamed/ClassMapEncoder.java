package unnamed;

/**
 * encode never writes anything; every call throws the exception built by unsupportedType.
 */
public final class ClassMapEncoder implements Encoder {
    public static final ClassMapEncoder INSTANCE = new ClassMapEncoder();

    static {
        // Runs once when the class loads. It builds nested descriptors tagged 1 through 5, with
        // tag 1 innermost.
        Class<TagAnnotationType> firstType = TagAnnotationType.class;
        Class<TagAnnotationType> secondType = TagAnnotationType.class;
        Class<TagAnnotationType> thirdType = TagAnnotationType.class;
        Class<TagAnnotationType> fourthType = TagAnnotationType.class;
        DescriptorBuilder.build(DescriptorBuilder.withAnnotation(TagAnnotationType.class,
                DescriptorBuilder.withTag(DescriptorBuilder.withAnnotation(fourthType,
                        DescriptorBuilder.withTag(DescriptorBuilder.withAnnotation(thirdType,
                                DescriptorBuilder.withTag(DescriptorBuilder.withAnnotation(secondType,
                                        DescriptorBuilder.withTag(DescriptorBuilder.withAnnotation(firstType, new TagAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw StringFormatter.unsupportedType(obj);
    }
}
