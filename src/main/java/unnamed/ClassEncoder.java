/*
 * Encoder singleton whose encode always throws the exception that StringFormatter.unsupportedType
 * builds for the object. A static block runs once, when the class loads, and nests HashCombiner
 * calls to build Protobuf annotation descriptors tagged 1 to 3.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ClassEncoder implements ObjectEncoder {
    public static final ClassEncoder INSTANCE = new ClassEncoder();

    static {
        Class<Protobuf> firstType = Protobuf.class;
        Class<Protobuf> secondType = Protobuf.class;
        // The tags grow outward: AtProtobuf supplies tag 1 at the core, and the two enclosing
        // withTag calls add 2 and then 3.
        HashCombiner.build(HashCombiner.withAnnotation(Protobuf.class,
                HashCombiner.withTag(HashCombiner.withAnnotation(secondType,
                        HashCombiner.withTag(HashCombiner.withAnnotation(firstType, AtProtobuf.builder().tag(1).build()), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Every call ends here, whatever the context argument is.
        throw StringFormatter.unsupportedType(obj);
    }
}
