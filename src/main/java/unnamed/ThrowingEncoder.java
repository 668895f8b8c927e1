package unnamed;

/**
 * Holds no state; every call to encode throws.
 */
public final class ThrowingEncoder
        implements j33 {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        CommonUtils.mapOf(CommonUtils.entryOf(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Rejects every value, so nothing is ever encoded.
        throw EncodingErrors.unsupported(value);
    }
}
