package unnamed;

import java.util.Comparator;
import java.util.Locale;
import kotlin.comparisons.ComparisonsKt;

/**
 * The orders of the albums screens, by kind. Albums (buckets) by name (kinds 8 and 10, lower-cased
 * with the device locale, for the "name" sort order); media newest first by dateAdded (kinds 9,
 * 11-24: smart-album pages, group previews, camera/video/screenshot/download lists and the cover
 * lists). Each kind casts to its own type, so only compare items of that type.
 */
public final class SizeComparator implements Comparator {
    public final int kind;

    public SizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 8:
            case 10:
                return ComparisonsKt.compareValues(((MediaItem) o1).name.toLowerCase(Locale.getDefault()),
                        ((MediaItem) o2).name.toLowerCase(Locale.getDefault()));
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                return ComparisonsKt.compareValues(((MediaItem2) o2).dateAdded, ((MediaItem2) o1).dateAdded);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
