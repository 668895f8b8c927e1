// Holder for `n00`, a name the recovered code reads only statically: `s` is kotlinx.coroutines.Job.Key
// (the context key of a coroutine's job).
package unnamed;

public final class n00 {
    private n00() {
    }

    public static final kotlinx.coroutines.Job.Key s = kotlinx.coroutines.Job.Key;
}
