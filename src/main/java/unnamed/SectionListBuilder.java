// App lambda of the albums tab in Styled mode (AlbumPickerComposables.AlbumPickerScreen): the items
// of its sectioned list. Smart albums (recent, camera, videos, screenshots, downloads, favorites with
// their counts; a tap opens the collection by its key), "All albums" (onAllAlbums) over the albums
// (buckets, pinned first, without the camera/screenshot/download folders the shortcuts stand for;
// each with its cover and total size), "Album groups" (onAllGroups) over the groups, then hidden
// albums and trash with their counts. A tap on an album or group opens it by id (onOpenAlbum), a
// long press opens its options sheet (optionsEntryState).
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import me.alterix.gallery.R;

/**
 * invoke adds every item to the LazyListScope in a fixed order: the smart title, six shortcut
 * cards, the albums label and album rows, the groups label and group rows, then the hidden and
 * trash cards. Each item has a key and a content type ("count", "entry" or "header"), so the lazy
 * list can reuse item layouts of the same type. Keys must be unique within the list.
 */
public final class SectionListBuilder implements Function1<LazyListScope, Unit> {
    /**
     * Receives the bare smart-collection key, such as "camera", when a shortcut card is tapped.
     */
    private final Function1 onOpenCollection;
    /**
     * The value is read as a Collection; only its size is shown.
     */
    private final State recentState;
    /**
     * These three counts are fixed for the life of this builder, while the State-backed counts are
     * read again on every invoke.
     */
    private final int cameraCount;
    private final int videoCount;
    private final int screenshotCount;
    private final State favoritesState;
    private final Function0 onAllAlbums;
    /**
     * MediaItem buckets, shown in list order unless isMediaFolder rejects them.
     */
    private final List buckets;
    /**
     * The value is a ConfigFlags, read once for each bucket row.
     */
    private final State settingsState;
    private final Function1 onOpenAlbum;
    /**
     * Supplies the downloads count, cover fallbacks (thumbnailsById) and the per-bucket item lists
     * used for sizes.
     */
    private final AlbumState albumState;
    /**
     * Already AlbumEntry objects, shown as they are with a size of 0.
     */
    private final List groupEntries;
    private final Function0 onAllGroups;
    /**
     * Set to the entry whose row triggers its second action.
     */
    private final MutableState optionsEntryState;
    private final Function0 onHiddenAlbums;
    private final Function0 onTrash;
    /**
     * Counted through AlbumTabParts.readFlaggedIds, not read directly.
     */
    private final State hiddenState;
    private final State trashState;

    public SectionListBuilder(Function1 onOpenCollection, State recentState, int cameraCount, int videoCount, int screenshotCount,
            State favoritesState, Function0 onAllAlbums, List buckets, State settingsState, Function1 onOpenAlbum, AlbumState albumState,
            List groupEntries, Function0 onAllGroups, State optionsEntryState, Function0 onHiddenAlbums, Function0 onTrash,
            State hiddenState, State trashState) {
        this.onOpenCollection = onOpenCollection;
        this.recentState = recentState;
        this.cameraCount = cameraCount;
        this.videoCount = videoCount;
        this.screenshotCount = screenshotCount;
        this.favoritesState = favoritesState;
        this.onAllAlbums = onAllAlbums;
        this.buckets = buckets;
        this.settingsState = settingsState;
        this.onOpenAlbum = onOpenAlbum;
        this.albumState = albumState;
        this.groupEntries = groupEntries;
        this.onAllGroups = onAllGroups;
        // The parameter is typed State, but the value must be a MutableState, or construction
        // fails with ClassCastException.
        this.optionsEntryState = (MutableState) optionsEntryState;
        this.onHiddenAlbums = onHiddenAlbums;
        this.onTrash = onTrash;
        this.hiddenState = hiddenState;
        this.trashState = trashState;
    }

    /**
     * The title is a string resource id, resolved inside composition. The key is used as given, so
     * callers add any prefix themselves.
     */
    private static void countCard(LazyListScope scope, String key, int title, int count, String icon, Function0 onClick) {
        scope.item(key, "count", AlbumTabSlots.item(c -> AlbumPickerComposables.CountCard(StringResources_androidKt.stringResource(title, c, 0),
                count, IconsKt.materialIcon(icon, false), 0.0F, onClick, c, 0)));
    }

    /**
     * Prefixing with "smart:" keeps these keys apart from the "album:" and "group:" keys, while
     * the tap passes the bare key. For example, "camera" gives the item key "smart:camera", and a
     * tap calls onOpenCollection("camera").
     */
    private void shortcut(LazyListScope scope, String key, int title, int count, String icon) {
        countCard(scope, "smart:" + key, title, count, icon, AlbumTabSlots.action(() -> onOpenCollection.invoke(key)));
    }

    /**
     * The first action opens the album or group by entry.id. The second stores this entry in
     * optionsEntryState.
     */
    private void entryRow(LazyListScope scope, String key, AlbumEntry entry, long size) {
        scope.item(key, "entry", AlbumTabSlots.item(c -> AlbumPickerComposables.DetailRow(entry, size, Modifier.Companion,
                AlbumTabSlots.action(() -> onOpenAlbum.invoke(entry.id)), AlbumTabSlots.action(() -> optionsEntryState.setValue(entry)), c, 0)));
    }

    /**
     * A header label that runs onClick. It shares the "header" content type with the non-clickable
     * smart title.
     */
    private static void label(LazyListScope scope, String key, int text, Function0 onClick) {
        scope.item(key, "header", AlbumTabSlots.item(c -> AlbumPickerComposables.ClickableLabel(StringResources_androidKt.stringResource(text, c, 0),
                4.0F, onClick, c, 0)));
    }

    /** A bucket as the albums tab shows it: its cover (the chosen cover, else its newest item), selected when pinned. */
    private AlbumEntry bucketEntry(MediaItem bucket) {
        // Read for each bucket, so every row uses the settings value current when invoke runs.
        ConfigFlags settings = (ConfigFlags) settingsState.getValue();
        // The cover mapped through the settings' selection counts comes first.
        MediaItem2 cover = AlbumPickerComposables.findMappedItem(bucket, albumState, settings.getSelectionCounts());
        if (cover == null) {
            // Falls back to the bucket's thumbnail by id. This can still be null when no thumbnail
            // is stored.
            cover = (MediaItem2) albumState.thumbnailsById.get(bucket.id);
        }
        // The row is marked selected when the bucket id is among the settings' selected ids. The
        // remaining arguments are passed as fixed values.
        return new AlbumEntry(bucket.id, bucket.name, bucket.count, cover, bucket, null, null, null, null, 0,
                settings.getSelectedIds().contains(bucket.id), 992);
    }

    /**
     * Sums the size of every item stored under the bucket id. For example, items of 1200 and 800
     * give 2000. A bucket with no list gives 0.
     */
    private long totalSize(MediaItem bucket) {
        long size = 0L;
        List items = (List) albumState.itemsByBucket.get(bucket.id);
        if (items != null) {
            for (Object item : items) {
                size += ((MediaItem2) item).size;
            }
        }
        return size;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        // A plain title, keyed "smart", with no click action.
        scope.item("smart", "header", AlbumTabSlots.item(c -> AlbumPickerComposables.SectionTitleText(
                StringResources_androidKt.stringResource(R.string.smart_albums, c, 0), 4.0F, c, 0)));
        // Each shortcut shows the count current when invoke runs.
        shortcut(scope, "recent", R.string.recent, ((Collection) recentState.getValue()).size(), "Rounded.History");
        shortcut(scope, "camera", R.string.camera, cameraCount, "Rounded.PhotoCamera");
        shortcut(scope, "video", R.string.videos, videoCount, "Rounded.VideoLibrary");
        shortcut(scope, "screenshots", R.string.screenshots, screenshotCount, "Rounded.Screenshot");
        // The downloads entry of the other layouts (-9005): its count is the screen's downloadCount.
        shortcut(scope, "downloads", R.string.downloads, albumState.downloadItems.size(), "Rounded.Download");
        shortcut(scope, "favorites", R.string.favorites, ((Collection) favoritesState.getValue()).size(), "Rounded.Favorite");
        // Tapping the label runs onAllAlbums, not a single album.
        label(scope, "albums", R.string.all_albums, onAllAlbums);
        for (Object element : buckets) {
            MediaItem bucket = (MediaItem) element;
            // Buckets that isMediaFolder accepts are left out. Each kept bucket gets the key
            // "album:" plus its id.
            if (!AlbumPickerComposables.isMediaFolder(bucket)) {
                entryRow(scope, "album:" + bucket.id, bucketEntry(bucket), totalSize(bucket));
            }
        }
        // Tapping this label runs onAllGroups.
        label(scope, "groups", R.string.all_groups, onAllGroups);
        for (Object element : groupEntries) {
            AlbumEntry entry = (AlbumEntry) element;
            // Groups carry no computed size, so 0 is passed.
            entryRow(scope, "group:" + entry.id, entry, 0L);
        }
        // Keyed without the "smart:" prefix. A tap runs onHiddenAlbums rather than
        // onOpenCollection.
        countCard(scope, "hidden", R.string.hidden_albums, AlbumTabParts.readFlaggedIds(hiddenState).size(), "Rounded.VisibilityOff",
                onHiddenAlbums);
        // Added last, so it closes the list. A tap runs onTrash.
        countCard(scope, "trash", R.string.trash, ((Collection) trashState.getValue()).size(), "Rounded.Delete", onTrash);
        return Unit.INSTANCE;
    }
}
