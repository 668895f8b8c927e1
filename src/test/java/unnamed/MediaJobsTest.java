/*
 * Drives GalleryViewModel end to end against MediaRepository and three JPEGs written to external
 * storage, checking the trash, favorites, album settings and groups. setUp writes the files,
 * installs MediaStoreProvider, keeps a collector running on every flow the helpers read, and waits
 * until all three files are listed. Each test then calls a view-model action and polls with
 * awaitUntil until the flows show the result. Actions that need the user's consent put an
 * IntentSender into events, and MediaStoreProvider.approvePending gives the user's answer.
 * tearDown cancels every collector and clears the view model.
 */
package unnamed;

import static unnamed.ViewModelTestSupport.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import me.alterix.gallery.host.MediaStoreProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The media jobs the albums, timeline, viewer and trash screens start, run through GalleryViewModel
 * and MediaRepository on real JPEGs: DCIM/Camera/a.jpg and b.jpg, Pictures/Screenshots/shot.jpg.
 * System dialogs (IntentSenders the view model sends on its events channel) are answered through
 * the MediaStore stand-in, as the user tapping "Allow" would.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collectors started in setUp; tearDown cancels each one.
     */
    private final List<Job> jobs = new ArrayList<>();
    /**
     * Everything the view model sends on its events channel, in arrival order; the system-trash
     * tests count the IntentSenders here.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * External storage root; file checks, including those under .Gallery/.Trash, are made relative
     * to it.
     */
    private File root;
    private MediaRepository repository;
    private GalleryViewModel viewModel;

    /**
     * Writes a 64x48 JPEG filled with one color at quality 90, creating the parent folders first;
     * the assert fails setup if encoding fails.
     */
    private static void writeJpeg(File file, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out));
        }
    }

    @Before
    public void setUp() throws Exception {
        root = Environment.getExternalStorageDirectory();
        writeJpeg(new File(root, "DCIM/Camera/a.jpg"), 0xFF3366CC);
        writeJpeg(new File(root, "DCIM/Camera/b.jpg"), 0xFFCC6633);
        writeJpeg(new File(root, "Pictures/Screenshots/shot.jpg"), 0xFF66CC33);
        MediaStoreProvider.install(context);
        repository = new MediaRepository(context);
        viewModel = new GalleryViewModel(repository, new AiIndexRepository(context, 1), new AiIndexRepository(context, 5), context);
        // A collector on each flow that the helpers below read keeps its value updating while the
        // tests poll getValue().
        for (Flow<?> flow : List.of(viewModel.mediaFlow, viewModel.pendingFlow, viewModel.sortedFlow, viewModel.favoritesFlow,
                viewModel.settingsFlow, viewModel.previewsFlow, viewModel.countFlow, viewModel.configFlags, viewModel.getGroupsFlow())) {
            jobs.add(collect(flow));
        }
        // The screen's collector of the view model's events: it launches each IntentSender (here:
        // remembers it; the test then answers the system dialog).
        jobs.add(collect(FlowKt.receiveAsFlow(viewModel.events), events));
        // All three files must be listed before any test runs, so that byName can find them.
        awaitUntil(() -> media().size() == 3);
    }

    @After
    public void tearDown() {
        for (Job job : jobs) job.cancel(null);
        ViewModelTestSupport.clear(viewModel);
    }

    // ---- trash ----

    @Test
    public void moveToTrashTakesTheFileIntoTheInternalTrashAndListsIt() {
        MediaItem2 a = byName(media(), "a.jpg");
        viewModel.moveToTrash(Set.of(a.mediaId));

        // Waiting on both counts means the move has finished on both sides: the library lost a.jpg
        // and the trash gained it.
        awaitUntil(() -> media().size() == 2 && trash().size() == 1);
        assertFalse(new File(root, "DCIM/Camera/a.jpg").exists());
        MediaItem2 trashed = trash().get(0);
        assertEquals("a.jpg", trashed.name);
        assertTrue(trashed.isTrashed);
        // A trashed file moves under the storage root into .Gallery/.Trash and keeps its name.
        assertEquals(new File(root, ".Gallery/.Trash/a.jpg").getAbsolutePath(), trashed.absolutePath);
        assertTrue(new File(trashed.absolutePath).exists());
        // Kept 30 days by default.
        long inThirtyDays = System.currentTimeMillis() / 1000 + 30L * 24 * 3600;
        // dateExpires is in seconds: now/1000 plus 2,592,000 s (30 days), with 60 s of slack for
        // the time the move took.
        assertTrue(Math.abs(trashed.dateExpires - inThirtyDays) < 60);
    }

    @Test
    public void restorePutsATrashedFileBackInItsAlbum() {
        MediaItem2 b = byName(media(), "b.jpg");
        viewModel.moveToTrash(Set.of(b.mediaId));
        awaitUntil(() -> trash().size() == 1);

        viewModel.restoreFromTrash(Set.of(trash().get(0).mediaId));
        awaitUntil(() -> media().size() == 3 && trash().isEmpty());
        assertTrue(new File(root, "DCIM/Camera/b.jpg").exists());
        // Restoring puts the file back at DCIM/Camera, so it is listed again in the Camera bucket.
        assertEquals("Camera", byName(media(), "b.jpg").bucketName);
        assertFalse(new File(root, ".Gallery/.Trash/b.jpg").exists());
    }

    @Test
    public void deletingOneTrashedItemRemovesItsFileForGood() {
        viewModel.moveToTrash(Set.of(byName(media(), "shot.jpg").mediaId));
        awaitUntil(() -> trash().size() == 1);

        // deleteMedia on an item of the internal trash removes the file itself; no approval step
        // is needed before the trash empties.
        viewModel.deleteMedia(Set.of(trash().get(0).mediaId));
        awaitUntil(() -> trash().isEmpty());
        assertFalse(new File(root, ".Gallery/.Trash/shot.jpg").exists());
        // The original path stays empty too, which leaves two items in the library.
        assertFalse(new File(root, "Pictures/Screenshots/shot.jpg").exists());
        assertEquals(2, media().size());
    }

    @Test
    public void deletingSelectedSystemTrashedItemsGoesThroughTheSystemDialog() {
        // Two items another app moved to the MediaStore trash.
        systemTrash("a.jpg", "b.jpg");
        // Once the request is approved, both Camera files leave the library and appear in the
        // trash, and only shot.jpg stays listed.
        awaitUntil(() -> trash().size() == 2 && media().size() == 1);

        Set<Long> selected = new HashSet<>();
        for (MediaItem2 item : trash()) selected.add(item.mediaId);
        viewModel.deleteMedia(selected);
        // One confirmation per item; the files stay until the user allows it.
        awaitUntil(() -> MediaStoreProvider.pendingRequests().size() == 2 && events.size() == 2);
        // Each event is an IntentSender the screen would launch; until approvePending runs, both
        // items stay in the trash.
        assertTrue(events.get(0) instanceof IntentSender);
        assertEquals(2, trash().size());
        // Approving both pending requests deletes the files: the trash empties and the Camera
        // folder is left with no files.
        MediaStoreProvider.approvePending(context);
        awaitUntil(() -> trash().isEmpty());
        assertEquals(List.of("shot.jpg"), List.of(media().get(0).name));
        assertEquals(0, new File(root, "DCIM/Camera").list().length);
    }

    @Test
    public void restoringASystemTrashedItemUntrashesIt() {
        systemTrash("shot.jpg");
        awaitUntil(() -> trash().size() == 1 && media().size() == 2);

        // No approvePending call follows, so in this flow a system-trashed item returns to the
        // library without an answered dialog.
        viewModel.restoreFromTrash(Set.of(trash().get(0).mediaId));
        awaitUntil(() -> trash().isEmpty() && media().size() == 3);
        assertTrue(new File(root, "Pictures/Screenshots/shot.jpg").exists());
    }

    @Test
    public void emptyingTheTrashDeletesInternalAndSystemTrash() {
        viewModel.moveToTrash(Set.of(byName(media(), "a.jpg").mediaId));
        awaitUntil(() -> trash().size() == 1);
        systemTrash("shot.jpg");
        // The trash now mixes one internal item (a.jpg) and one system-trashed item (shot.jpg).
        awaitUntil(() -> trash().size() == 2);

        viewModel.emptyTrash();
        // emptyTrash sends one IntentSender for the two items; the test approves it and then
        // checks that both are gone.
        awaitUntil(() -> events.size() == 1);
        MediaStoreProvider.approvePending(context);
        awaitUntil(() -> trash().isEmpty());
        assertFalse(new File(root, ".Gallery/.Trash/a.jpg").exists());
        // a.jpg is deleted from the trash and shot.jpg from the system trash, so b.jpg is the only
        // file left in the library.
        assertEquals(List.of("b.jpg"), List.of(media().get(0).name));
    }

    @Test
    public void itemsTrashedLongerThanTheRetentionArePurged() {
        viewModel.moveToTrash(Set.of(byName(media(), "a.jpg").mediaId, byName(media(), "b.jpg").mediaId));
        awaitUntil(() -> trash().size() == 2);
        // Ten days pass for a.jpg: its record's trashing time (field 3) moves back.
        Set<String> records = new HashSet<>();
        // The set that getStringSet returns must not be changed in place, so every record is
        // copied into a new set. Each record is split on '|', and its first field holds the
        // URI-encoded path.
        for (String record : repository.trashPrefs.getStringSet("trash_items", Set.of())) {
            String[] fields = record.split("\\|");
            if (Uri.decode(fields[0]).endsWith("/a.jpg")) {
                // Ten days back is now minus 864,000,000 ms, so this field is in milliseconds,
                // unlike dateExpires.
                fields[2] = String.valueOf(System.currentTimeMillis() - 10L * 24 * 3600 * 1000);
            }
            records.add(String.join("|", fields));
        }
        // commit writes synchronously, so the older time is stored before the retention changes.
        repository.trashPrefs.edit().putStringSet("trash_items", records).commit();

        // With 7 days, a.jpg (10 days in the trash) is past retention and is purged, while b.jpg,
        // trashed just now, stays.
        viewModel.setTrashRetentionDays(7);
        awaitUntil(() -> trash().size() == 1);
        assertEquals("b.jpg", trash().get(0).name);
        assertFalse(new File(root, ".Gallery/.Trash/a.jpg").exists());
        assertTrue(new File(root, ".Gallery/.Trash/b.jpg").exists());
        // previewsFlow reports the 7 just set.
        assertEquals(7, (int) viewModel.previewsFlow.getValue());
    }

    // ---- favorites ----

    @Test
    public void favoriteToggleAddsToAndRemovesFromTheFavoritesList() {
        MediaItem2 shot = byName(media(), "shot.jpg");
        viewModel.toggleFavorite(shot.mediaId);
        awaitUntil(() -> favorites().size() == 1);
        assertEquals("shot.jpg", favorites().get(0).name);
        assertTrue(favorites().get(0).isFavorite);

        // A second toggle on the same id removes it, and the repository's stored favorite keys
        // empty as well.
        viewModel.toggleFavorite(shot.mediaId);
        awaitUntil(() -> favorites().isEmpty());
        assertTrue(repository.getFavoriteKeys().isEmpty());
    }

    // ---- albums ----

    @Test
    public void hiddenAlbumIsListedAsHiddenAndComesBackWhenUnhidden() {
        // Both buckets, Camera and Screenshots, must be listed before their ids can be looked up.
        awaitUntil(() -> albums().size() == 2);
        long camera = albumId("Camera");
        viewModel.setAlbumHidden(camera, true);
        // settingsFlow holds the set of hidden album ids; hiding Camera drops it from the visible
        // album list.
        awaitUntil(() -> albums().size() == 1 && ((Set<?>) viewModel.settingsFlow.getValue()).contains(camera));
        // The hidden-albums list: every album whose id is in the hidden set.
        List<String> hidden = new ArrayList<>();
        // favoritesFlow still lists Camera while sortedFlow drops it, so the hidden albums are
        // found by filtering it against the hidden set.
        for (MediaItem album : (List<MediaItem>) viewModel.favoritesFlow.getValue()) {
            if (((Set<?>) viewModel.settingsFlow.getValue()).contains(album.id)) hidden.add(album.name);
        }
        assertEquals(List.of("Camera"), hidden);
        // Camera's two photos leave the library with it, leaving shot.jpg.
        assertEquals(1, media().size());

        viewModel.setAlbumHidden(camera, false);
        awaitUntil(() -> albums().size() == 2 && media().size() == 3);
        assertTrue(((Set<?>) viewModel.settingsFlow.getValue()).isEmpty());
    }

    @Test
    public void pinToggleAddsAndRemovesTheAlbumInThePinnedSet() {
        awaitUntil(() -> albums().size() == 2);
        long screenshots = albumId("Screenshots");
        viewModel.toggleAlbumPinned(screenshots);
        // pinnedAlbumIds in configFlags holds the pinned album ids; one toggle adds Screenshots
        // and the next removes it.
        awaitUntil(() -> settings().pinnedAlbumIds.equals(Set.of(screenshots)));

        viewModel.toggleAlbumPinned(screenshots);
        awaitUntil(() -> settings().pinnedAlbumIds.isEmpty());
    }

    @Test
    public void albumCoverIsSetAndReset() {
        awaitUntil(() -> albums().size() == 2);
        long camera = albumId("Camera");
        long b = byName(media(), "b.jpg").mediaId;
        viewModel.setAlbumCover(camera, b);
        // albumCoverMediaIds maps an album id to the mediaId of its chosen cover; passing null
        // removes the entry instead of storing null.
        awaitUntil(() -> Long.valueOf(b).equals(settings().albumCoverMediaIds.get(camera)));

        viewModel.setAlbumCover(camera, null);
        awaitUntil(() -> settings().albumCoverMediaIds.isEmpty());
    }

    // ---- groups ----

    @Test
    public void groupIsCreatedFromTheSelectedAlbums() {
        awaitUntil(() -> albums().size() == 2);
        long camera = albumId("Camera");
        long screenshots = albumId("Screenshots");
        // The name is passed with surrounding spaces and comes back trimmed as "Trips".
        viewModel.createGroup("  Trips ", Set.of(camera, screenshots));

        awaitUntil(() -> groups().size() == 1 && !settings().photoTimelineAlbumIds.isEmpty());
        MediaGroup group = groups().get(0);
        assertEquals("Trips", group.name);
        assertEquals(Set.of(camera, screenshots), group.members);
        // The group's id is a negative number below -10000.
        assertTrue(group.id < -10000L);
        // Creating the group also makes it the timeline's only selection: photoTimelineAlbumIds
        // holds just the group id.
        assertEquals(Set.of(group.id), settings().photoTimelineAlbumIds);
        // A new GroupStore reads the one group back, so the group is stored and not only held by
        // the view model.
        assertEquals(1, new GroupStore(context).getGroups().size());
    }

    // ---- helpers ----

    /** Moves files to the MediaStore trash the way another app would: a trash request the user allows. */
    private void systemTrash(String... names) {
        List<Uri> uris = new ArrayList<>();
        for (String name : names) uris.add(byName(media(), name).uri);
        // createTrashRequest must return a request, and approvePending then carries it out as if
        // the user allowed it.
        assertNotNull(MediaStore.createTrashRequest(context.getContentResolver(), uris, true));
        MediaStoreProvider.approvePending(context);
    }

    /**
     * Collects without keeping the values.
     */
    private Job collect(Flow<?> flow) {
        return collect(flow, null);
    }

    /**
     * Collects in the view model's scope through ViewModelTestSupport; a non-null sink receives
     * each emitted value.
     */
    private Job collect(Flow<?> flow, List<Object> sink) {
        return ViewModelTestSupport.collect(viewModel, flow, sink);
    }

    /**
     * These accessors read the current value of a flow that setUp keeps collected; nothing waits
     * here, so callers poll with awaitUntil.
     */
    @SuppressWarnings("unchecked")
    private List<MediaItem2> media() {
        return (List<MediaItem2>) viewModel.mediaFlow.getValue();
    }

    @SuppressWarnings("unchecked")
    private List<MediaItem2> trash() {
        return (List<MediaItem2>) viewModel.pendingFlow.getValue();
    }

    @SuppressWarnings("unchecked")
    private List<MediaItem2> favorites() {
        return (List<MediaItem2>) viewModel.getFavoriteItems().getValue();
    }

    @SuppressWarnings("unchecked")
    private List<MediaItem> albums() {
        return (List<MediaItem>) viewModel.sortedFlow.getValue();
    }

    @SuppressWarnings("unchecked")
    private List<MediaGroup> groups() {
        return (List<MediaGroup>) viewModel.getGroupsFlow().getValue();
    }

    private ConfigFlags settings() {
        return (ConfigFlags) viewModel.configFlags.getValue();
    }

    /**
     * Returns the bucket id of the visible album with this name; on a miss it fails with the
     * current album list, which shows what was there.
     */
    private long albumId(String name) {
        for (MediaItem album : albums()) if (album.name.equals(name)) return album.id;
        throw new AssertionError("no album " + name + " in " + albums());
    }

    /**
     * Returns the first item with that name; every name in these files occurs once.
     */
    private static MediaItem2 byName(List<MediaItem2> items, String name) {
        for (MediaItem2 item : items) if (item.name.equals(name)) return item;
        throw new AssertionError("no " + name + " in " + items);
    }
}
