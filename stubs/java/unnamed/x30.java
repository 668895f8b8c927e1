// Holder under the recovered name `x30`: it stands for the throw Kotlin inlines for a `when` with no
// matching branch (b = WhenErrors.noBranchMatched).
package unnamed;

public final class x30 {
    private x30() {
    }

    public static Void b() { return WhenErrors.noBranchMatched(); }
}
