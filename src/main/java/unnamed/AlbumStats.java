package unnamed;

/** Totals of one label album's present photos: their byte size and the newest dateAdded (0 when none). */
public final class AlbumStats {
    public final long totalSize;
    public final long latestDate;

    public AlbumStats(long totalSize, long latestDate) {
        this.totalSize = totalSize;
        this.latestDate = latestDate;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlbumStats && ((AlbumStats) other).totalSize == totalSize && ((AlbumStats) other).latestDate == latestDate;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(totalSize) * 31 + Long.hashCode(latestDate);
    }

    @Override
    public String toString() {
        return "AlbumStats(totalSize=" + totalSize + ", latestDate=" + latestDate + ")";
    }
}
