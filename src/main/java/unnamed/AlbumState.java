package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The media index the albums screens build in one pass over all media (AlbumPickerComposables
 * .buildMediaIndex): the items of each bucket, the newest item of each bucket, every item by its
 * media id, and the newest-first camera, video, screenshot and download lists. The screens read
 * the same maps and lists under other names (listed beside each field).
 */
public final class AlbumState {
    /** bucket id -> List of MediaItem2, in first-seen order. */
    public final LinkedHashMap itemsByBucket;
    /** bucket id -> newest MediaItem2 (by dateModified); also thumbnailsById/latestById/coverByAlbumId. */
    public final LinkedHashMap latestByBucket;
    public final LinkedHashMap thumbnailsById;
    public final LinkedHashMap latestById;
    public final LinkedHashMap coverByAlbumId;
    /** The same map as the album tile's click reads it (ItemSelectionAction). */
    public final LinkedHashMap itemsByAlbumId;
    /** media id -> MediaItem2. */
    public final LinkedHashMap itemsById;
    /** Items in a "camera" folder; also mediaItems (the Camera shortcut's items). */
    public final List cameraItems;
    public final List mediaItems;
    public final List videoItems;
    public final List screenshotItems;
    public final List downloadItems;

    public AlbumState(LinkedHashMap itemsByBucket, LinkedHashMap latestByBucket, LinkedHashMap itemsById,
            List cameraItems, List videoItems, List screenshotItems, List downloadItems) {
        this.itemsByBucket = itemsByBucket;
        this.latestByBucket = latestByBucket;
        this.thumbnailsById = latestByBucket;
        this.latestById = latestByBucket;
        this.coverByAlbumId = latestByBucket;
        this.itemsByAlbumId = latestByBucket;
        this.itemsById = itemsById;
        this.cameraItems = cameraItems;
        this.mediaItems = cameraItems;
        this.videoItems = videoItems;
        this.screenshotItems = screenshotItems;
        this.downloadItems = downloadItems;
    }

    /** The per-bucket item lists. */
    public final Map itemsByBucketId() {
        return itemsByBucket;
    }

    /** The video items (the Videos section's count). */
    public final List getGroupedIds() {
        return videoItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlbumState)) return false;
        AlbumState o = (AlbumState) other;
        return itemsByBucket.equals(o.itemsByBucket) && latestByBucket.equals(o.latestByBucket) && itemsById.equals(o.itemsById)
                && cameraItems.equals(o.cameraItems) && videoItems.equals(o.videoItems)
                && screenshotItems.equals(o.screenshotItems) && downloadItems.equals(o.downloadItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemsByBucket, latestByBucket, itemsById, cameraItems, videoItems, screenshotItems, downloadItems);
    }

    @Override
    public String toString() {
        return "AlbumState(buckets=" + itemsByBucket.size() + ", items=" + itemsById.size() + ", camera=" + cameraItems.size()
                + ", videos=" + videoItems.size() + ", screenshots=" + screenshotItems.size() + ", downloads=" + downloadItems.size() + ")";
    }
}
