package unnamed;

public final class ThrowingEncoder3 implements Encoder {

    public static final ThrowingEncoder3 INSTANCE = new ThrowingEncoder3();

    static {
        Class<EncodedModel> modelClass = EncodedModel.class;
        Class<EncodedModel> nestedModelClass = EncodedModel.class;
        // Builds a descriptor chain with tags 1, 2 and 3 for EncodedModel. The result is not kept.
        EncodingSupport.finish(EncodingSupport.describe(EncodedModel.class, EncodingSupport.tag(EncodingSupport.describe(nestedModelClass, EncodingSupport.tag(EncodingSupport.describe(modelClass, new TagDescriptor(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // Always throws, for any value and target.
        throw StringFormatter.unsupportedValue(value);
    }
}
