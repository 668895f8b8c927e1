/*
 * An ObjectEncoder singleton that accepts no value: encode always throws the exception built by
 * RuntimeHelpers.unsupportedValue from the value it was given. At class load a static block builds
 * a chain of HashCombiner calls that starts from a tag-1 AtProtobuf annotation.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class DataClassEncoder implements ObjectEncoder {
    public static final DataClassEncoder INSTANCE = new DataClassEncoder();

    // Evaluated once when the class loads; the result is not kept.
    static {
        Class<Protobuf> first = Protobuf.class;
        Class<Protobuf> second = Protobuf.class;
        Class<Protobuf> third = Protobuf.class;
        Class<Protobuf> fourth = Protobuf.class;
        Class<Protobuf> fifth = Protobuf.class;
        // The nesting runs from the inside out: the tag-1 annotation is wrapped with
        // Protobuf.class, then index 2, and so on up to index 6, with a last Protobuf.class before
        // build.
        HashCombiner.build(HashCombiner.withClass(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.withClass(fifth,
                HashCombiner.withIndex(HashCombiner.withClass(fourth, HashCombiner.withIndex(HashCombiner.withClass(third, HashCombiner.withIndex(HashCombiner.withClass(second, HashCombiner.withIndex(HashCombiner.withClass(first, AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public void encode(Object val, Object encoderStructured) {
        // Every call throws, whatever the value or the second argument.
        throw RuntimeHelpers.unsupportedValue(val);
    }
}
