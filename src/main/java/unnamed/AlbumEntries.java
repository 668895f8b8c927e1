// App helpers of the album sheets: what an AlbumEntry (album, merged album or group tile) stands for.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AlbumEntries {
    private AlbumEntries() {
    }

    /** The album (bucket) ids behind a tile: its own id and those of the member buckets merged into it. */
    public static Set<Long> albumIds(AlbumEntry entry) {
        Set<Long> ids = new LinkedHashSet<>();
        if (entry.group == null) {
            ids.add(entry.getId());
        }
        for (Object member : entry.members) {
            if (member instanceof MediaItem) {
                ids.add(((MediaItem) member).id);
            } else if (member instanceof Long) {
                ids.add((Long) member);
            }
        }
        return ids;
    }

    /** The media id a picker hands back: an item, an id, or the first of a selection. */
    public static Long mediaIdOf(Object value) {
        if (value instanceof MediaItem2) {
            return ((MediaItem2) value).mediaId;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Iterable) {
            for (Object first : (Iterable) value) {
                return mediaIdOf(first);
            }
        }
        return null;
    }

    /** The group id a group picker hands back: a group, a group tile, or an id. */
    public static Long groupIdOf(Object value) {
        if (value instanceof MediaGroup) {
            return ((MediaGroup) value).id;
        }
        if (value instanceof AlbumEntry) {
            AlbumEntry tile = (AlbumEntry) value;
            return tile.group != null ? tile.group.id : tile.getId();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return null;
    }
}
