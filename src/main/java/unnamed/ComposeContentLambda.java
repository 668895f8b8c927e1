package unnamed;

/**
 * One class backs two composable bodies, and variant selects which. Case 0 renders through rq1.L;
 * any other value renders through vo3.D.
 */
public final class ComposeContentLambda extends t92 implements sk1 {
    public final boolean value;
    public final SuspendAction action;
    public final dr4 options;
    public final ThumbShape thumbShape;
    public final int variant;

    public ComposeContentLambda(boolean value, SuspendAction suspendAction, dr4 options, ThumbShape thumbShape, int variant) {
        // Passes 2, matching the two arguments that j receives.
        super(2);
        this.variant = variant;
        this.value = value;
        this.action = suspendAction;
        this.options = options;
        this.thumbShape = thumbShape;
    }

    @Override // unnamed.sk1
    public final Object j(Object obj, Object obj2) {
        z15 unit = z15.a;
        switch (this.variant) {
            case 0:
                he0 composer = (he0) obj;
                // Rendering is skipped through Q() only when the low two bits of the flags equal 2
                // and D() returns true. Any other flag value renders.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    rq1.L.c(this.value, this.action, null, this.options, this.thumbShape, 0.0f, 0.0f, composer, 100663296, 200);
                } else {
                    composer.Q();
                }
                return unit;
            default:
                he0 composer2 = (he0) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    vo3.D.g(this.value, this.action, this.options, this.thumbShape, composer2, 114822144);
                } else {
                    composer2.Q();
                }
                return unit;
        }
    }
}
