/*
 * An ObjectEncoder whose encode always throws the error that StringFormatter.unexpectedValue
 * builds for the value. Its single shared instance is held in a static field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class UnsupportedEncoder implements ObjectEncoder {

    public static final UnsupportedEncoder instance = new UnsupportedEncoder();

    static {
        Class<Protobuf> tagType = Protobuf.class;
        // When the class loads, builds a descriptor from a Protobuf annotation with tag 1 and
        // index 2.
        HashCombiner.buildDescriptor(HashCombiner.withProperty(Protobuf.class, HashCombiner.withIndex(HashCombiner.withProperty(tagType, AtProtobuf.builder().tag(1).build()), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringFormatter.unexpectedValue(value);
    }
}
