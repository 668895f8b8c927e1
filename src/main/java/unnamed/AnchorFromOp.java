/*
 * Names its two object arguments "anchor" and "from" and, when applied, passes the anchor and
 * anchor.a(from) to applier.t between applier.d() and applier.j(). DEFAULT passes 0, 2 and 1 to
 * the superclass.
 */
package unnamed;

public final class AnchorFromOp extends p63 {

    public static final AnchorFromOp DEFAULT = new AnchorFromOp(0, 2, 1);

    public AnchorFromOp(int numberOfArguments, int numberOfIntegerArguments, int flags) {
        super(numberOfArguments, numberOfIntegerArguments, flags);
    }

    @Override
    public final String c(int index) {
        return index == 0 ? "anchor" : index == 1 ? "from" : super.c(index);
    }

    @Override
    public final void a(p70 arguments, qc3 composer, qf4 applier, te0 anchors) {
        of4 anchor = (of4)arguments.f(0);
        vd from = (vd)arguments.f(1);
        applier.d();
        // A null from throws here, after applier.d() has already run but before applier.t.
        from.getClass();
        applier.t(anchor, anchor.a(from));
        applier.j();
    }
}
