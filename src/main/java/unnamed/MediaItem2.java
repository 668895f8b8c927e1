/*
 * Immutable record of one media entry: identity, location, timestamps, size, type, dimensions,
 * paths and trash and favorite flags. One constructor fills in defaults chosen by a bit mask, and
 * the other assigns every field directly. The direct constructor also copies several values into
 * alias fields, so each alias always holds the same value as its primary field. equals and
 * hashCode cover only the eighteen primary fields; because the aliases are derived from them,
 * equal primaries imply equal aliases.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItem2 {

    public final long mediaId;
    public final Uri uri;
    public final String name;
    public final long dateAdded;
    public final long dateModified;
    public final long size;
    public final String mimeType;
    public final MediaType type;
    /**
     * Boxed so that it can be null, which is the default the masked constructor uses.
     */
    public final Long duration;
    public final long bucketId;
    public final String bucketName;
    public final int width;
    public final int height;
    public final String relativePath;
    public final String absolutePath;
    public final boolean isTrashed;
    /**
     * Nullable for the same reason as duration; the masked constructor's default for it is null.
     */
    public final Long dateExpires;
    public final boolean isFavorite;
    // The same values under the names other files read: id = mediaId, albumId = bucketId,
    // albumName = bucketName, filePath = absolutePath, timestamp = dateAdded.
    public final long id, albumId, timestamp;
    public final String albumName, filePath;
    // type as the album section list reads it.
    public final MediaType mediaType;
    // The albums tab's name for dateAdded.
    public final long date;
    // The collection card's names for the cover's uri and type (its thumbnail request's source and key).
    public final Uri source;
    public final MediaType cacheKey;

    // Applies the default values for the arguments flagged in defaultsMask.
    public MediaItem2(long mediaId, Uri uri, String name, long dateAdded, long dateModified, long size, String mimeType, MediaType type, Long duration, long bucketId, String bucketName, int width, int height, String relativePath, String absolutePath,
               boolean isTrashed, Long dateExpires, int defaultsMask) {
        // Each set bit replaces one argument with its default. 0x10 reuses dateAdded for
        // dateModified, 0x100 nulls duration, 0x800 and 0x1000 zero width and height, and 0x2000
        // and 0x4000 set the paths to the empty string. 0x8000 clears isTrashed and 0x10000 nulls
        // dateExpires. Other bits are ignored, and isFavorite is always false. For mask 0x10|0x800
        // with dateAdded 1000 and width 640, the result has dateModified 1000 and width 0.
        this(mediaId, uri, name, dateAdded, (defaultsMask & 0x10) != 0 ? dateAdded : dateModified, size, mimeType, type,
                (defaultsMask & 0x100) != 0 ? null : duration, bucketId, bucketName,
                (defaultsMask & 0x800) != 0 ? 0 : width,
                (defaultsMask & 0x1000) != 0 ? 0 : height,
                (defaultsMask & 0x2000) != 0 ? "" : relativePath,
                (defaultsMask & 0x4000) != 0 ? "" : absolutePath,
                (defaultsMask & 0x8000) != 0 ? false : isTrashed,
                (defaultsMask & 0x10000) != 0
                        ? null
                        : dateExpires, false);
    }

    public MediaItem2(long mediaId, Uri uri, String name, long dateAdded, long dateModified, long size, String mimeType, MediaType type, Long duration, long bucketId, String bucketName, int width, int height, String relativePath, String absolutePath, boolean isTrashed, Long expiresAt, boolean isFavorite) {
        this.mediaId = mediaId;
        this.uri = uri;
        this.name = name;
        this.dateAdded = dateAdded;
        this.dateModified = dateModified;
        this.size = size;
        this.mimeType = mimeType;
        this.type = type;
        this.duration = duration;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.width = width;
        this.height = height;
        this.relativePath = relativePath;
        this.absolutePath = absolutePath;
        this.isTrashed = isTrashed;
        this.dateExpires = expiresAt;
        this.isFavorite = isFavorite;
        // The aliases are set last from the same arguments, so no construction path can leave an
        // alias differing from its primary field.
        this.id = mediaId;
        this.albumId = bucketId;
        this.timestamp = dateAdded;
        this.date = dateAdded;
        this.albumName = bucketName;
        this.filePath = absolutePath;
        this.mediaType = type;
        this.source = uri;
        this.cacheKey = type;
    }

    public final long getId() {
        return mediaId;
    }

    /** A copy with isFavorite set (the data class's copy(isFavorite = ...)). */
    public final MediaItem2 withFavorite(boolean favorite) {
        // Returns this same instance when the flag already matches, which avoids an allocation.
        // Otherwise it builds a new item that carries over every other field unchanged.
        return favorite == isFavorite ? this : new MediaItem2(mediaId, uri, name, dateAdded, dateModified, size, mimeType, type, duration, bucketId, bucketName, width, height, relativePath, absolutePath, isTrashed, dateExpires, favorite);
    }

    public final long getBucketId() {
        return bucketId;
    }

    public final long getAlbumId() { return bucketId; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaItem2)) return false;
        MediaItem2 that = (MediaItem2) other;
        // Cheap primitive checks are interleaved with object comparisons in field order.
        // Intrinsics.areEqual treats two nulls as equal, so two null durations or expiry dates
        // count as equal.
        if (mediaId != that.mediaId) return false;
        if (!Intrinsics.areEqual(uri, that.uri)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (dateAdded != that.dateAdded) return false;
        if (!(dateModified == that.dateModified)) return false;
        if (size != that.size) return false;
        if (!Intrinsics.areEqual(mimeType, that.mimeType)) return false;
        // type is compared by reference with != rather than through equals.
        if (this.type != that.type) return false;
        if (!Intrinsics.areEqual(this.duration, that.duration)) return false;
        if (this.bucketId != that.bucketId) return false;
        if (!Intrinsics.areEqual(this.bucketName, that.bucketName)) return false;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        if (!Intrinsics.areEqual(this.relativePath, that.relativePath)) return false;
        if (!Intrinsics.areEqual(this.absolutePath, that.absolutePath)) return false;
        if (this.isTrashed != that.isTrashed) return false;
        if (!Intrinsics.areEqual(this.dateExpires, that.dateExpires)) return false;
        return this.isFavorite == that.isFavorite;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into the hash in the same order equals checks them, passing 31 as the
        // multiplier to each helper. uri and type are dereferenced directly, so both must be
        // non-null here. duration and dateExpires contribute 0 when they are null.
        int idHash = Long.hashCode(mediaId) * 31;
        int mimeHash = HashCombiner.addString(FloatHashing.addLong(FloatHashing.addLong(FloatHashing.addLong(
                HashCombiner.addString((uri.hashCode() + idHash) * 31, 31, name), 31, dateAdded), 31, dateModified), 31, size),
                31, mimeType);
        int typeHash = (type.hashCode() + mimeHash) * 31;
        int bucketHash = HashCombiner.addString(FloatHashing.addLong((typeHash + (duration == null ? 0 : duration.hashCode())) * 31, 31, bucketId), 31, bucketName);
        int widthHash = FloatHashing.addInt(width, bucketHash, 31);
        int trashedHash = HashCombiner.addBoolean(HashCombiner.addString(HashCombiner.addString(FloatHashing.addInt(height, widthHash, 31), 31, relativePath), 31, absolutePath), 31, isTrashed);
        int expiresHash = (trashedHash + (dateExpires != null ? dateExpires.hashCode() : 0)) * 31;
        // isFavorite is added last, without a further multiply, which ends the chain.
        return Boolean.hashCode(isFavorite) + expiresHash;
    }

    @Override
    public final String toString() {
        // Prints only the primary fields; the aliases are left out because they repeat those
        // values.
        return "MediaItem(id=" + mediaId + ", uri=" + uri + ", name=" + name + ", dateAdded=" + dateAdded + ", dateModified=" + dateModified + ", size=" + size + ", mimeType=" + mimeType +
        ", type=" + type + ", duration=" + duration + ", bucketId=" + bucketId + ", bucketName=" + bucketName + ", width=" + width + ", height=" + height + ", relativePath=" + relativePath +
        ", absolutePath=" + absolutePath + ", isTrashed=" + isTrashed + ", dateExpires=" + dateExpires + ", isFavorite=" + isFavorite + ")";
    }
}
