/*
 * Holds the shared inputs for deserializing declarations under one containing declaration and
 * builds its two deserializers from itself at construction. createChildContext derives a context
 * for a nested declaration. The child shares components and container source, takes this context's
 * memberDeserializer as its parent, and picks its version requirement table by metadata version.
 */
package unnamed;

import java.util.List;

public final class DeserializationContext {

    public final DeserializationComponents components;
    public final NameResolver nameResolver;
    public final DeclarationDescriptor containingDeclaration;
    public final TypeTable typeTable;
    public final VersionRequirementTable versionRequirementTable;
    public final BinaryVersionInfo versionRequirements;
    public final ContainerSource containerSource;
    public final ContextTypeDeserializer memberDeserializer;
    public final ContextMemberDeserializer typeDeserializer;

    public DeserializationContext(DeserializationComponents components, NameResolver nameResolver,
                                  DeclarationDescriptor containingDeclaration,
                                  TypeTable typeTable, VersionRequirementTable versionRequirementTable,
                                  BinaryVersionInfo versionRequirements, ContainerSource containerSource,
                                  ContextTypeDeserializer parentDeserializer, List typeParameterProtos) {
        this.components = components;
        this.nameResolver = nameResolver;
        this.containingDeclaration = containingDeclaration;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.versionRequirements = versionRequirements;
        this.containerSource = containerSource;
        // Receives this, the parent deserializer and the type parameter protos. It also gets a
        // label such as Deserializer for "Foo" and the container's presentable name, or
        // "[container not found]" when there is no container source.
        this.memberDeserializer = new ContextTypeDeserializer(this, parentDeserializer, typeParameterProtos,
                "Deserializer for \"" + containingDeclaration.getName() + "\"",
                containerSource != null ? containerSource.presentableName() : "[container not found]");
        // Also receives this, so it is built only after every other field is set.
        this.typeDeserializer = new ContextMemberDeserializer(this);
    }

    public final DeserializationContext createChildContext(DeclarationDescriptor descriptor, List typeParameterProtos,
                                                           NameResolver nameResolver, TypeTable typeTable,
                                                           VersionRequirementTable prototypeTypeTable,
                                                           BinaryVersionInfo versionRequirements) {
        int version = versionRequirements.major;
        // Versions below 1.4 keep this context's version requirement table.
        VersionRequirementTable useTypeTable = prototypeTypeTable;
        // Worked cases: version 1.3 falls back to this context's table, while 1.4, 1.7 and 2.0 use
        // the table passed in.
        if (!((version == 1 && versionRequirements.minor >= 4) || version > 1)) {
            useTypeTable = this.versionRequirementTable;
        }
        // Components and containerSource always come from this context, and this context's
        // memberDeserializer becomes the child's parent.
        return new DeserializationContext(this.components, nameResolver, descriptor, typeTable,
                useTypeTable, versionRequirements, this.containerSource,
                this.memberDeserializer, typeParameterProtos);
    }

    public static DeserializationContext createChildContextFromParent(DeserializationContext parent, ChildDeclaration descriptor,
                                                                      List typeParameterProtos) {
        // Every table comes from the parent, and the version branch picks the parent's requirement
        // table either way, so only the descriptor and type parameters differ.
        return parent.createChildContext(descriptor, typeParameterProtos,
                parent.nameResolver, parent.typeTable, parent.versionRequirementTable,
                parent.versionRequirements);
    }
}
