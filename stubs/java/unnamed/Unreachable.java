// Holder for `Unreachable`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin's NoWhenBranchMatchedException (a `when` over an enum with no matching branch).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() { throw new NoWhenBranchMatchedException(); }
}
