/*
 * Encoder singleton that rejects every object by throwing what StringFormatter.unsupportedType
 * returns for it. A static block runs once, when the class loads, and nests HashCombiner calls to
 * build a chain of Protobuf annotation descriptors tagged 1 to 5.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ClassMapEncoder implements ObjectEncoder {
    public static final ClassMapEncoder INSTANCE = new ClassMapEncoder();

    static {
        Class<Protobuf> firstType = Protobuf.class;
        Class<Protobuf> secondType = Protobuf.class;
        Class<Protobuf> thirdType = Protobuf.class;
        Class<Protobuf> fourthType = Protobuf.class;
        // The innermost call supplies tag 1 through AtProtobuf, and each enclosing withTag adds
        // the next tag, so reading outward gives 2, 3, 4 and 5.
        HashCombiner.build(HashCombiner.withAnnotation(Protobuf.class,
                HashCombiner.withTag(HashCombiner.withAnnotation(fourthType,
                        HashCombiner.withTag(HashCombiner.withAnnotation(thirdType,
                                HashCombiner.withTag(HashCombiner.withAnnotation(secondType,
                                        HashCombiner.withTag(HashCombiner.withAnnotation(firstType, AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // No branch encodes anything; every call ends in this throw, whatever the context is.
        throw StringFormatter.unsupportedType(obj);
    }
}
