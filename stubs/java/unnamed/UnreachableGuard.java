// Holder for the throw Kotlin inlines for a when without a matching branch (kotlin's
// NoWhenBranchMatchedException; canonical holder WhenErrors.noBranchMatched) under the name
// ActionCallback calls: fail().
package unnamed;

public final class UnreachableGuard {
    private UnreachableGuard() {
    }

    public static Void fail() { return WhenErrors.noBranchMatched(); }
    public static Void unreachable() { return WhenErrors.noBranchMatched(); }
}
