// Holder for `qw5`, a name the recovered code calls only statically: `d` is kotlin.ResultKt.throwOnFailure.
package unnamed;

public final class qw5 {
    private qw5() {
    }

    public static void d(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
