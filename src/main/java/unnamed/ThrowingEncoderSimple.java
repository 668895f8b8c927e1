/*
 * Firebase ObjectEncoder whose encode always throws the exception that
 * StringFormatter.newException builds from the value. At class load, the static block passes a
 * tag-1 Protobuf descriptor once through HashCombiner.combine and finish, discarding the result.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingEncoderSimple implements ObjectEncoder {
    public static final ThrowingEncoderSimple INSTANCE = new ThrowingEncoderSimple();

    static {
        HashCombiner.finish(HashCombiner.combine(Protobuf.class, AtProtobuf.builder().tag(1).build()));
    }

    @Override
    public final void encode(Object scope, Object commandReceiver) {
        throw StringFormatter.newException(scope);
    }
}
