/*
 * Protobuf enum of three version kinds, where getNumber returns the wire value given to each
 * constant, from 0 to 2.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

public enum VersionKind implements Internal.EnumLite {
    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);

    public final int value;

    VersionKind(int value) { this.value = value; }

    @Override
    public final int getNumber() { return value; }
}
