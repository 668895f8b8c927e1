/*
 * Slot operation whose execute ignores the args and holder and draws with DrawUtils.drawDefault on
 * the writer and remember manager; DEFAULT_INSTANCE is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class StandardDrawer extends SlotOperation {
    public static final StandardDrawer DEFAULT_INSTANCE = new StandardDrawer(0, 0, 3);

    @Override
    public final void execute(OperationArgs drawTarget, ComponentHolder componentHolder, SlotTableWriter drawState, RememberManager drawContext) {
        DrawUtils.drawDefault(drawState, drawContext);
    }

    public StandardDrawer(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
