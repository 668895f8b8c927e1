package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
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
    /** The cover for the thumbnail request: the newest photo's content uri (the AI index holds photos) and its type. */
    public final Uri coverSource;
    public final MediaType coverKey;

    public Album(String name, int count, List<Long> itemIds) {
        this.name = name;
        this.count = count;
        this.itemIds = itemIds;
        this.coverSource = itemIds.isEmpty() ? null : ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, itemIds.get(0));
        this.coverKey = MediaType.PHOTO;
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
