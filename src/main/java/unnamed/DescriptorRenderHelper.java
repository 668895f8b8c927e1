/*
 * Renders function and property descriptors as Kotlin-style signatures with one shared renderer.
 * Each signature is a keyword, a receiver prefix and the name, then a parameter list for
 * functions, then a colon and the type.
 */
package unnamed;

import java.util.List;

public abstract class DescriptorRenderHelper {

    public static final SignatureRenderer renderer = SignatureRenderer.defaultRenderer;

    /**
     * The extension receiver comes first, and the dispatch receiver is wrapped in parentheses only
     * when both exist. For example, extension String with dispatch Foo gives "String.(Foo.)",
     * dispatch alone gives "Foo.", and neither adds nothing.
     */
    public static void appendReceiverPrefix(CallableMember memberDescriptor, StringBuilder sb) {
        ReceiverParameter extensionReceiver = ReceiverLookup.extensionReceiverOf(memberDescriptor);
        ReceiverParameter dispatchReceiver = memberDescriptor.getDispatchReceiver();
        if (extensionReceiver != null) {
            KotlinTypeInstance type = extensionReceiver.getType();
            sb.append(renderer.renderType(type));
            sb.append(".");
        }
        // Parentheses are only added when both receivers are present
        boolean hasBoth = (extensionReceiver != null && dispatchReceiver != null) ? true : false;
        if (hasBoth) {
            sb.append("(");
        }
        if (dispatchReceiver != null) {
            KotlinTypeInstance type2 = dispatchReceiver.getType();
            sb.append(renderer.renderType(type2));
            sb.append(".");
        }
        if (hasBoth) {
            sb.append(")");
        }
    }

    public static String renderFunction(FunctionMember descriptor) {
        StringBuilder sb = new StringBuilder();
        sb.append("fun ");
        appendReceiverPrefix(descriptor, sb);
        sb.append(renderer.renderName(((NamedDeclaration) descriptor).getName(), true));
        List valueParameters = descriptor.getValueParameters();
        valueParameters.getClass();
        // Parameters are joined with ", " inside parentheses, each rendered by
        // valueParameterRenderer. A function bar with dispatch receiver Foo therefore renders as
        // "fun Foo.bar(", the parameters, then "): " and the return type.
        CollectionUtilsKt.joinTo(valueParameters, sb, ", ", "(", ")", ParameterRenderers.valueParameterRenderer, 48);
        sb.append(": ");
        KotlinTypeInstance returnType = descriptor.getReturnType();
        returnType.getClass();
        sb.append(renderer.renderType(returnType));
        return sb.toString();
    }

    public static String renderProperty(PropertyMember descriptor) {
        StringBuilder sb = new StringBuilder();
        // The keyword follows isVar, then come the receiver prefix, the name and ": " with the
        // rendered type.
        if (descriptor.isVar()) {
            sb.append("var ");
        } else {
            sb.append("val ");
        }
        appendReceiverPrefix(descriptor, sb);
        DeclarationName name = descriptor.getName();
        name.getClass();
        sb.append(renderer.renderName(name, true));
        sb.append(": ");
        KotlinTypeInstance type = descriptor.getType();
        type.getClass();
        sb.append(renderer.renderType(type));
        return sb.toString();
    }
}
