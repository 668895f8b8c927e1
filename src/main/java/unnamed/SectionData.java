package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * The header above a media grid that lists the folders (or child albums) it is made of: how many
 * there are, and the entries whose thumbnails the header shows in a row. The count is given apart
 * from the entries, since the row holds one cover per folder that has one.
 */
public class SectionData {
    public final int count;
    public final Collection items;

    public SectionData(int count, List items) {
        this.count = count;
        this.items = items;
    }

    public int getCount() {
        return count;
    }

    public Collection getItems() {
        return items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionData)) {
            return false;
        }
        SectionData that = (SectionData) other;
        return count == that.count && items.equals(that.items);
    }

    @Override
    public int hashCode() {
        return count * 31 + items.hashCode();
    }

    @Override
    public String toString() {
        return "SectionData(count=" + count + ", items=" + items + ")";
    }
}
