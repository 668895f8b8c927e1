// Stand-in for kotlin-reflect's shaded protobuf Internal (not served here): only the EnumLite
// interface that the metadata enums implement.
package kotlin.reflect.jvm.internal.impl.protobuf;

public final class Internal {
    private Internal() {
    }

    public interface EnumLite {
        int getNumber();
    }
}
