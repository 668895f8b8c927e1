/*
 * Firebase ObjectEncoder whose encode throws on every value, using the exception that
 * StringFormatter.unsupportedValue builds for it. Its static block runs once at class load and
 * registers a description made of Protobuf annotations nested four deep, with tags 1 to 4.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class NestedThrowingEncoder2 implements ObjectEncoder {
    public static final NestedThrowingEncoder2 INSTANCE = new NestedThrowingEncoder2();

    static {
        HashCombiner.register(HashCombiner.describe(Protobuf.class, HashCombiner.tag(HashCombiner.describe(Protobuf.class, HashCombiner.tag(HashCombiner.describe(Protobuf.class, HashCombiner.tag(HashCombiner.describe(Protobuf.class, AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw StringFormatter.unsupportedValue(obj);
    }
}
