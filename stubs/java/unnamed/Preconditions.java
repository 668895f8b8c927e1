// Holder for `Preconditions`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's Intrinsics (kotlin.jvm.internal.Intrinsics): `illegalState` throws IllegalStateException.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    public static void illegalState(String message) { Intrinsics.throwIllegalState(message); }
}
