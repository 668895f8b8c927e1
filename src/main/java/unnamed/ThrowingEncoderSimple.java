package unnamed;

/**
 * Holds no state. encode always throws an exception built from scope.
 */
public final class ThrowingEncoderSimple implements Encoder {
    public static final ThrowingEncoderSimple INSTANCE = new ThrowingEncoderSimple();

    static {
        // Computes a hash and discards the result.
        HashCombiner.finish(HashCombiner.combine(EncodedValue.class, new HashSeed(1)));
    }

    @Override
    public final void encode(Object scope, Object commandReceiver) {
        throw StringFormatter.newException(scope);
    }
}
