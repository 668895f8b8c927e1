package unnamed;

public final class StandardDrawer extends BaseDrawer {
    /**
     * Shared instance; draw ignores the target and the component holder.
     */
    public static final StandardDrawer DEFAULT_INSTANCE = new StandardDrawer(0, 0, 3);

    @Override
    public final void draw(DrawTarget drawTarget, ComponentHolder componentHolder, DrawState drawState, DrawContext drawContext) {
        DrawUtils.drawDefault(drawState, drawContext);
    }

    public StandardDrawer(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
