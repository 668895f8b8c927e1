/*
 * Holds a style value and the most recent qx0 handler; c and n both read through textStyle.c().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextMeasureHolder implements at0 {
    public qx0 gestureHandler;
    public d00 textStyle = f11.p;

    public final qx0 attachHandler(Function1 onClick) {
        qx0 handler = new qx0(1, false);
        handler.l = onClick;
        // Each call replaces any earlier handler.
        this.gestureHandler = handler;
        return handler;
    }

    @Override
    public final float c() {
        return this.textStyle.c().c();
    }

    @Override
    public final float n() {
        return this.textStyle.c().n();
    }
}
