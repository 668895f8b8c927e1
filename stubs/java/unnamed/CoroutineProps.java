// Holder for `CoroutineProps`, a name the recovered code calls only statically: kotlinx-coroutines'
// SystemPropsKt (value = AVAILABLE_PROCESSORS; the read that R8 kept to initialise the class).
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class CoroutineProps {
    private CoroutineProps() {
    }

    public static final int value = SystemPropsKt.getAVAILABLE_PROCESSORS();
}
