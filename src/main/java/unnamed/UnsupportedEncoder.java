package unnamed;

public final class UnsupportedEncoder implements Encoder {

    public static final UnsupportedEncoder instance = new UnsupportedEncoder();

    static {
        // Runs once at class load, after instance has been created.
        Class<FieldTag> tagType = FieldTag.class;
        HashCombiner.buildDescriptor(HashCombiner.withProperty(FieldTag.class, HashCombiner.withIndex(HashCombiner.withProperty(tagType, new FieldTagValue(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every value is rejected: encode never writes and always throws.
        throw StringFormatter.unexpectedValue(value);
    }
}
