/*
 * A single shared ObjectEncoder whose encode writes nothing: every call throws the exception
 * StringFormatter.unsupportedType builds from the object passed in.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class UnsupportedEncoder2 implements ObjectEncoder
{
    public static final UnsupportedEncoder2 INSTANCE;
    
    static {
        INSTANCE = new UnsupportedEncoder2();
        HashCombiner.mapOf(HashCombiner.pairOf(Protobuf.class, AtProtobuf.builder().tag(1).build()));
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        throw StringFormatter.unsupportedType(o);
    }
}
