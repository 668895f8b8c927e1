package unnamed;

/** One rotation interval a photo widget offers: its label ("5 seconds") and its length in ms. */
public final class TimeOption {
    public final String label;
    public final long millis;

    public TimeOption(String label, long millis) {
        this.label = label;
        this.millis = millis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeOption && ((TimeOption) other).millis == millis && ((TimeOption) other).label.equals(label);
    }

    @Override
    public int hashCode() {
        return label.hashCode() * 31 + Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return "TimeOption(label=" + label + ", millis=" + millis + ")";
    }
}
