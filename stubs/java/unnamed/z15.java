// Holder for `z15`, a name the recovered code reads only statically: `a` is kotlin.Unit.INSTANCE.
package unnamed;

public final class z15 {
    private z15() {
    }

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
