// Joins the recovered name WhenErrors to the throw Kotlin inlines for a when without a matching branch.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenErrors {
    private WhenErrors() {
    }

    /** A when over a closed set of cases met a value of none of them. */
    public static Void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
