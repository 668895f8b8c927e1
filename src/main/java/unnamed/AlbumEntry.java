package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

/**
 * One tile of the albums screens: a shortcut (Recent, Favorites, Camera ... with its smart key),
 * an album bucket, or a group of albums. The constructor takes Kotlin's default mask last: a set
 * bit means "the argument was left out", and a left-out list is empty, a left-out count 0 and a
 * left-out flag false. The screens read the same values under other names (beside each field).
 */
public final class AlbumEntry {
    public final long id;
    /** Shown name; also title. */
    public final String name;
    public final String title;
    /** Number of media; also count. */
    public final int itemCount;
    public final int count;
    /** Cover media (null when the entry has no media). */
    public final MediaItem2 cover;
    /** The album bucket of an album tile; also photo/origin/marker/bucket. */
    public final MediaItem album;
    public final MediaItem photo;
    public final MediaItem origin;
    public final MediaItem marker;
    public final MediaItem bucket;
    /** Smart-album key ("recent", "favorites", "camera", "screenshots", "downloads"); also video/detailSecondary/key. */
    public final String smartKey;
    public final String video;
    public final String detailSecondary;
    public final String key;
    /** The group of a group tile; also folder/detailPrimary (with detailSecondary: a tile that is no plain folder). */
    public final MediaGroup group;
    public final MediaGroup folder;
    public final MediaGroup detailPrimary;
    /** Member buckets (a group's albums, or the albums merged into one tile); also members. */
    public final List items;
    public final List members;
    /** Cover media of the members; also covers. */
    public final List previewItems;
    public final List covers;
    /** Number of folders behind the tile; also n. */
    public final int fileCount;
    public final int n;
    /** Pinned/starred; also pinned. */
    public final boolean selected;
    public final boolean pinned;

    public AlbumEntry(long id, String name, int itemCount, MediaItem2 cover, MediaItem album, String smartKey, MediaGroup group,
            List items, List previewItems, int fileCount, boolean selected, int mask) {
        if ((mask & 16) != 0) album = null;
        if ((mask & 32) != 0) smartKey = null;
        if ((mask & 64) != 0) group = null;
        if ((mask & 128) != 0 || items == null) items = CollectionsKt.emptyList();
        if ((mask & 256) != 0 || previewItems == null) previewItems = CollectionsKt.emptyList();
        if ((mask & 512) != 0) fileCount = 0;
        if ((mask & 1024) != 0) selected = false;
        this.id = id;
        this.name = name;
        this.title = name;
        this.itemCount = itemCount;
        this.count = itemCount;
        this.cover = cover;
        this.album = album;
        this.photo = album;
        this.origin = album;
        this.marker = album;
        this.bucket = album;
        this.smartKey = smartKey;
        this.video = smartKey;
        this.detailSecondary = smartKey;
        this.key = smartKey;
        this.group = group;
        this.folder = group;
        this.detailPrimary = group;
        this.items = items;
        this.members = items;
        this.previewItems = previewItems;
        this.covers = previewItems;
        this.fileCount = fileCount;
        this.n = fileCount;
        this.selected = selected;
        this.pinned = selected;
    }

    public AlbumEntry(long id, String name, int itemCount, MediaItem2 cover, MediaItem album, String smartKey, MediaGroup group,
            List items, List previewItems, int fileCount, boolean selected) {
        this(id, name, itemCount, cover, album, smartKey, group, items, previewItems, fileCount, selected, 0);
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlbumEntry)) return false;
        AlbumEntry o = (AlbumEntry) other;
        return id == o.id && itemCount == o.itemCount && fileCount == o.fileCount && selected == o.selected
                && Objects.equals(name, o.name) && Objects.equals(cover, o.cover) && Objects.equals(album, o.album)
                && Objects.equals(smartKey, o.smartKey) && Objects.equals(group, o.group)
                && Objects.equals(items, o.items) && Objects.equals(previewItems, o.previewItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, itemCount, cover, album, smartKey, group, items, previewItems, fileCount, selected);
    }

    @Override
    public String toString() {
        return "AlbumEntry(id=" + id + ", name=" + name + ", itemCount=" + itemCount + ", cover=" + cover + ", album=" + album
                + ", smartKey=" + smartKey + ", group=" + group + ", items=" + items + ", previewItems=" + previewItems
                + ", fileCount=" + fileCount + ", selected=" + selected + ")";
    }
}
