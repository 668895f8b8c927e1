package unnamed;

/** A search-screen state initializer under the name SearchContent builds it with; see SearchStateInit. */
public final class QueryValue extends SearchStateInit {
    public QueryValue(Object query, int kind) {
        super(query, kind);
    }
}
