package unnamed;

/** A search-screen state initializer under the name SearchContent builds it with; see SearchStateInit. */
public final class CopyValue extends SearchStateInit {
    public CopyValue(Object source, int kind) {
        super(source, kind);
    }
}
