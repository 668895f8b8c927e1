package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The album page's sub-album helpers (AlbumScreen with "include sub-albums" on): an album's folder
 * with the folders merged into its tile, and their covers.
 */
public final class SubAlbums {
    private SubAlbums() {
    }

    /**
     * The folders merged into the album's tile ("Merge albums": the setting behind includeSubAlbums):
     * the album and every album with the same folder name (Pictures/Holiday and DCIM/Holiday), in list
     * order, as all albums merges them (pickGroupRepresentatives, filterSameFolder).
     */
    public static ArrayList subAlbumsOf(List albums, MediaItem album) {
        return AlbumPickerComposables.filterSameFolder(albums, album);
    }

    /**
     * The covers the page's merged-albums card shows (SectionHeader, as GalleryPage's folder covers):
     * one per child album that has media, in album order: the media id chosen in coverIds (album id ->
     * media id) when that item is still there, else the album's newest item.
     */
    public static List buildSubAlbumEntries(List childAlbums, List media, Map coverIds) {
        ArrayList covers = new ArrayList<>();
        for (Object child : childAlbums) {
            MediaItem album = (MediaItem) child;
            Object chosenId = coverIds == null ? null : coverIds.get(album.id);
            MediaItem2 cover = null;
            for (Object element : media) {
                MediaItem2 item = (MediaItem2) element;
                if (item.albumId != album.id) {
                    continue;
                }
                if (chosenId != null && item.mediaId == ((Number) chosenId).longValue()) {
                    cover = item;
                    break;
                }
                if (cover == null || item.dateAdded > cover.dateAdded) {
                    cover = item;
                }
            }
            if (cover != null) {
                covers.add(cover);
            }
        }
        return covers;
    }
}
