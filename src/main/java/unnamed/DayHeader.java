package unnamed;

/** A day header entry of the grouped search results grid ("d MMMM yyyy", or the localized "Today"). */
public final class DayHeader {
    public final String title;

    public DayHeader(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DayHeader && ((DayHeader) other).title.equals(title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }
}
