/*
 * An ObjectEncoder whose encode throws for every value, using the exception built by
 * StringFormatter.unsupportedValue.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingEncoder3 implements ObjectEncoder {

    public static final ThrowingEncoder3 INSTANCE = new ThrowingEncoder3();

    static {
        Class<Protobuf> modelClass = Protobuf.class;
        Class<Protobuf> nestedModelClass = Protobuf.class;
        // Builds a chain of descriptors through EncodingSupport, starting from an AtProtobuf
        // descriptor with tag 1 and wrapping it with tags 2 and 3. The result is not stored.
        EncodingSupport.finish(EncodingSupport.describe(Protobuf.class, EncodingSupport.tag(EncodingSupport.describe(nestedModelClass, EncodingSupport.tag(EncodingSupport.describe(modelClass, AtProtobuf.builder().tag(1).build()), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object target) {
        throw StringFormatter.unsupportedValue(value);
    }
}
