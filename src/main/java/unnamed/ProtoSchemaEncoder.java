/*
 * Singleton encoder whose static block builds an annotation chain of protobuf tags 1 to 5 and
 * whose encode always throws.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ProtoSchemaEncoder implements ObjectEncoder {
    public static final ProtoSchemaEncoder instance = new ProtoSchemaEncoder();

    static {
        // Chains the tags 1 to 5 onto the annotation class.
        Class<Protobuf> c = Protobuf.class;
        Class<Protobuf> c1 = Protobuf.class;
        Class<Protobuf> c2 = Protobuf.class;
        Class<Protobuf> c3 = Protobuf.class;
        // Tag 1 is built innermost, and each attach plus withTag wraps the previous result with
        // the next tag, up to 5.
        SchemaChain.finish(SchemaChain.attach(Protobuf.class,
                SchemaChain.withTag(SchemaChain.attach(c3, SchemaChain.withTag(SchemaChain.attach(c2,
                        SchemaChain.withTag(SchemaChain.attach(c1, SchemaChain.withTag(SchemaChain.attach(c,
                                AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object writer) {
        // Always throws the exception from noEncoderFor for the given object; writer is ignored.
        throw StringFormatter.noEncoderFor(obj);
    }
}
