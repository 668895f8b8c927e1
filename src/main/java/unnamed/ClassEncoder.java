package unnamed;

public final class ClassEncoder implements Encoder {
    public static final ClassEncoder INSTANCE = new ClassEncoder();

    static {
        // Runs once on class load and builds nested descriptors tagged 1 through 3. encode always
        // throws.
        Class<TagAnnotationType> firstType = TagAnnotationType.class;
        Class<TagAnnotationType> secondType = TagAnnotationType.class;
        DescriptorBuilder.build(DescriptorBuilder.withAnnotation(TagAnnotationType.class,
                DescriptorBuilder.withTag(DescriptorBuilder.withAnnotation(secondType,
                        DescriptorBuilder.withTag(DescriptorBuilder.withAnnotation(firstType, new TagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw StringFormatter.unsupportedType(obj);
    }
}
