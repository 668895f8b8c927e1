package unnamed;

/**
 * Holds no state. encode always throws an exception built from scope.
 */
public final class ThrowingEncoder2 implements Encoder {
    public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();

    static {
        // Computes a hash and discards the result.
        HashCombiner.finish(HashCombiner.combine(EncodedValue.class, HashCombiner.mix(HashCombiner.combine(EncodedValue.class, HashCombiner.mix(HashCombiner.combine(EncodedValue.class, new HashSeed(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object scope, Object commandReceiver) {
        throw StringFormatter.newException(scope);
    }
}
