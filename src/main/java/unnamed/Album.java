package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One album of the label-albums page (SearchComponents.ResultsContent): an object label of the AI
 * index, how many photos carry it and their media ids, newest first.
 */
public final class Album {
    public final String name;
    public final int count;
    public final List<Long> itemIds;

    public Album(String name, int count, List<Long> itemIds) {
        this.name = name;
        this.count = count;
        this.itemIds = itemIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Album)) {
            return false;
        }
        Album album = (Album) other;
        return count == album.count && Objects.equals(name, album.name) && Objects.equals(itemIds, album.itemIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, count, itemIds);
    }

    @Override
    public String toString() {
        return "Album(name=" + name + ", count=" + count + ", itemIds=" + itemIds + ")";
    }
}
