/*
 * Exposes one shared ObjectEncoder instance. Its static initializer links Record descriptors into
 * a chain that starts from an AtProtobuf tag of 1 and is then completed. encode ignores its
 * context argument.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class RecordCodec implements ObjectEncoder {
    public static final RecordCodec INSTANCE = new RecordCodec();

    // Chains fourteen indexed Record entries once at class load.
    static {
        // type through type12 all hold Record.class. type with the tag-1 descriptor is indexed 2,
        // type1 is indexed 3, and each later type is one higher, up to type12 at 14. The outermost
        // Record.class link is completed without an index.
        Class<Record> type = Record.class;
        Class<Record> type1 = Record.class;
        Class<Record> type2 = Record.class;
        Class<Record> type3 = Record.class;
        Class<Record> type4 = Record.class;
        Class<Record> type5 = Record.class;
        Class<Record> type6 = Record.class;
        Class<Record> type7 = Record.class;
        Class<Record> type8 = Record.class;
        Class<Record> type9 = Record.class;
        Class<Record> type10 = Record.class;
        Class<Record> type11 = Record.class;
        Class<Record> type12 = Record.class;
        TypeChain.complete(TypeChain.link(Record.class,
                TypeChain.indexed(TypeChain.link(type12,
                TypeChain.indexed(TypeChain.link(type11,
                TypeChain.indexed(TypeChain.link(type10,
                TypeChain.indexed(TypeChain.link(type9,
                TypeChain.indexed(TypeChain.link(type8,
                TypeChain.indexed(TypeChain.link(type7,
                TypeChain.indexed(TypeChain.link(type6,
                TypeChain.indexed(TypeChain.link(type5,
                TypeChain.indexed(TypeChain.link(type4,
                TypeChain.indexed(TypeChain.link(type3, TypeChain.indexed(TypeChain.link(type2, TypeChain.indexed(TypeChain.link(type1, TypeChain.indexed(TypeChain.link(type, AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)), 12)), 13)), 14)));
    }

    // Encoding is not supported here; always throws.
    @Override
    public final void encode(Object value, Object context) {
        // StringFormatter.unsupported builds the exception from the value alone, and this line
        // throws it.
        throw StringFormatter.unsupported(value);
    }
}
