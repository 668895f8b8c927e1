// Holder for `lk2`, a name the recovered code calls only statically: `g()` is androidx.work.Logger.get()
// (the WorkLogger stand-in in WorkForegroundFragmentStubs.kt).
package unnamed;

public final class lk2 {
    private lk2() {
    }

    public static WorkLogger g() { return WorkLogger.INSTANCE; }
}
