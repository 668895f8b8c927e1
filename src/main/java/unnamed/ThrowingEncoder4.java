/*
 * Singleton encoder that rejects every value by throwing the error StringFormatter builds for it.
 * Loading the class also builds a Protobuf tag 1 entry through HashCombiner.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingEncoder4 implements ObjectEncoder {
    public static final ThrowingEncoder4 INSTANCE = new ThrowingEncoder4();

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) {
        throw StringFormatter.encodingError(value);
    }

    static {
        HashCombiner.listOf(HashCombiner.entryOf(Protobuf.class, AtProtobuf.builder().tag(1).build()));
    }
}
