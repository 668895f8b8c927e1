package unnamed;

/**
 * Every encode call throws, whatever the value.
 */
public final class UnsupportedEncoder2 implements Encoder
{
    public static final UnsupportedEncoder2 INSTANCE;
    
    static {
        INSTANCE = new UnsupportedEncoder2();
        HashCombiner.mapOf(HashCombiner.pairOf(EncodedPayload.class, new FieldEncoder(1)));
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        throw StringFormatter.unsupportedType(o);
    }
}
