package unnamed;

/**
 * Holds no state. encode always throws an exception built from scope.
 */
public final class NestedThrowingEncoder implements Encoder {
    public static final NestedThrowingEncoder INSTANCE = new NestedThrowingEncoder();

    static {
        // Computes a hash and discards the result.
        HashCombiner.finish(HashCombiner.combine(EncodedValue.class, HashCombiner.mix(HashCombiner.combine(EncodedValue.class, HashCombiner.mix(HashCombiner.combine(EncodedValue.class, HashCombiner.mix(HashCombiner.combine(EncodedValue.class, new HashSeed(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object scope, Object commandReceiver) {
        throw StringFormatter.newException(scope);
    }
}
