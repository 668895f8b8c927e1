/*
 * Firebase ObjectEncoder whose encode always throws the exception that
 * StringFormatter.newException builds from the value. At class load, the static block passes a
 * tag-1 Protobuf descriptor through three rounds of HashCombiner.mix and combine, then discards
 * the result of finish.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class NestedThrowingEncoder implements ObjectEncoder {
    public static final NestedThrowingEncoder INSTANCE = new NestedThrowingEncoder();

    static {
        HashCombiner.finish(HashCombiner.combine(Protobuf.class, HashCombiner.mix(HashCombiner.combine(Protobuf.class, HashCombiner.mix(HashCombiner.combine(Protobuf.class, HashCombiner.mix(HashCombiner.combine(Protobuf.class, AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object scope, Object commandReceiver) {
        throw StringFormatter.newException(scope);
    }
}
