/*
 * Firebase ObjectEncoder that rejects every value by throwing what
 * StringFormatter.unsupportedValue builds. At class load its static block registers a description
 * made of Protobuf annotations nested three deep, with tags 1 to 3.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingEncoder5 implements ObjectEncoder {
    public static final ThrowingEncoder5 INSTANCE = new ThrowingEncoder5();

    static {
        HashCombiner.register(HashCombiner.describe(Protobuf.class, HashCombiner.tag(HashCombiner.describe(Protobuf.class, HashCombiner.tag(HashCombiner.describe(Protobuf.class, AtProtobuf.builder().tag(1).build()), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw StringFormatter.unsupportedValue(obj);
    }
}
