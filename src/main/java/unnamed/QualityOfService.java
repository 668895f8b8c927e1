/*
 * Protobuf-lite enum whose getNumber returns the explicit wire number 0, 1 or 2; reordering the
 * constants changes ordinals but not these numbers.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

public enum QualityOfService implements Internal.EnumLite {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);
    
    public final int value;

    QualityOfService(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
