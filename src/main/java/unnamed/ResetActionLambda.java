package unnamed;

/** The album tile's omitted second click (a NoOpAction under the name the tile constructs). */
public final class ResetActionLambda extends NoOpAction {
    public ResetActionLambda(int kind) {
        super(kind);
    }
}
