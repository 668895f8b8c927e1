package unnamed;

/** A search-screen state initializer under the name SearchContent builds it with; see SearchStateInit. */
public final class InitialValue extends SearchStateInit {
    public InitialValue(int kind) {
        super(null, kind);
    }
}
