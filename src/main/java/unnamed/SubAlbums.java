package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The album page's sub-album helpers (AlbumScreen with "include sub-albums" on): an album's folder
 * with the folders below it, and their cards.
 */
public final class SubAlbums {
    private SubAlbums() {
    }

    /**
     * The album itself and every album whose relative path lies below its own (for "DCIM/" also
     * "DCIM/Camera/"), in list order; the album comes first when the list holds it.
     */
    public static ArrayList subAlbumsOf(List albums, MediaItem album) {
        String parent = normalize(album.relativePath);
        ArrayList result = new ArrayList<>();
        for (Object item : albums) {
            MediaItem candidate = (MediaItem) item;
            String path = normalize(candidate.relativePath);
            if (candidate.id == album.id || (!parent.isEmpty() && path.startsWith(parent + "/"))) {
                result.add(candidate);
            }
        }
        return result;
    }

    /**
     * One card per child album: its count, its media newest first, and as cover the media id chosen
     * in coverIds (album id -> media id) when that item is still there, else the newest item.
     */
    public static List buildSubAlbumEntries(List childAlbums, List media, Map coverIds) {
        ArrayList entries = new ArrayList<>();
        for (Object child : childAlbums) {
            MediaItem album = (MediaItem) child;
            ArrayList items = new ArrayList<>();
            for (Object element : media) {
                if (((MediaItem2) element).albumId == album.id) {
                    items.add(element);
                }
            }
            items.sort((a, b) -> Long.compare(((MediaItem2) b).dateAdded, ((MediaItem2) a).dateAdded));
            Object chosenId = coverIds == null ? null : coverIds.get(album.id);
            MediaItem2 cover = items.isEmpty() ? null : (MediaItem2) items.get(0);
            for (Object element : items) {
                if (chosenId != null && ((MediaItem2) element).mediaId == ((Number) chosenId).longValue()) {
                    cover = (MediaItem2) element;
                }
            }
            List preview = items.size() > 4 ? new ArrayList<>(items.subList(0, 4)) : items;
            entries.add(new AlbumEntry(album.id, album.name, album.count, cover, album, null, null, items, preview, 1, false, 0));
        }
        return entries;
    }

    private static String normalize(String path) {
        String p = path == null ? "" : path.replace('\\', '/');
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
