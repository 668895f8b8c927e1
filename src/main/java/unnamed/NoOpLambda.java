package unnamed;

/** The media grid's omitted section click (a NoOpAction under the name the grid constructs). */
public final class NoOpLambda extends NoOpAction {
    public NoOpLambda(int kind) {
        super(kind);
    }
}
