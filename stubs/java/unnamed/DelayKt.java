// Holder under the recovered name `DelayKt` (not kotlinx's), which the first commit calls only
// statically (CountOperation): Compose runtime's checkPrecondition (PreconditionsKt), whose failure
// is an IllegalStateException "Check failed.".
package unnamed;

public final class DelayKt {
    private DelayKt() {
    }

    public static void checkPrecondition(boolean value) { if (!value) { throw new IllegalStateException("Check failed."); } }
}
