package unnamed;

public final class RunnableAdapter implements ClickAction {
    public final int switchCase;
    public final ActionSlot continuation;
    public final Object value;

    public RunnableAdapter(final ActionSlot continuation, final Object value, final int switchCase) {
        this.switchCase = switchCase;
        this.continuation = continuation;
        this.value = value;
    }

    /**
     * Both branches do the same thing, so switchCase never changes the outcome. The continuation
     * gets the value, and the result is always RowArrangement.INSTANCE.
     */
    @Override
    public final Object run() {
        int switchCase = this.switchCase;
        RowArrangement result = RowArrangement.INSTANCE;
        Object value = this.value;
        ActionSlot continuation = this.continuation;
        switch (switchCase) {
            case 0:
                continuation.invoke(value);
                return result;
            default:
                continuation.invoke(value);
                return result;
        }
    }
}
