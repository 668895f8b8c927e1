package unnamed;

/** A result tile entry of the search results grid. */
public final class ResultEntry {
    public final SearchResult result;

    public ResultEntry(SearchResult result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultEntry && ((ResultEntry) other).result.equals(result);
    }

    @Override
    public int hashCode() {
        return result.hashCode();
    }
}
