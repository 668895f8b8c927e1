package unnamed;

public final class ProtoSchemaEncoder implements Encoder {
    public static final ProtoSchemaEncoder instance = new ProtoSchemaEncoder();

    static {
        // Chains the tags 1 to 5 onto the annotation class.
        Class<ProtoAnnotation> c = ProtoAnnotation.class;
        Class<ProtoAnnotation> c1 = ProtoAnnotation.class;
        Class<ProtoAnnotation> c2 = ProtoAnnotation.class;
        Class<ProtoAnnotation> c3 = ProtoAnnotation.class;
        // The innermost attach carries tag 1 and the outermost withTag carries tag 5, so the order
        // of the chain follows the nesting.
        SchemaChain.finish(SchemaChain.attach(ProtoAnnotation.class,
                SchemaChain.withTag(SchemaChain.attach(c3, SchemaChain.withTag(SchemaChain.attach(c2,
                        SchemaChain.withTag(SchemaChain.attach(c1, SchemaChain.withTag(SchemaChain.attach(c,
                                new ProtoTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object writer) {
        // Always throws; this encoder writes nothing for any object.
        throw StringFormatter.noEncoderFor(obj);
    }
}
