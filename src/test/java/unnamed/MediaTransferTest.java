/*
 * Writes three real JPEGs under external storage, installs the media provider and builds a
 * GalleryViewModel whose timeline (mediaFlow) and album list (sortedFlow) are kept live by
 * collector jobs that setUp starts and tearDown cancels. Each test starts a copy or move, either
 * through the picker callbacks or through the transfer functions, then polls both flows until the
 * expected counts show up and checks the files on disk. The picker navigator counts its back-stack
 * pops, so a test can see that the picker closed exactly once. Helpers read the flows' current
 * values and look items and albums up by name, failing with the whole list when a name is missing.
 */
package unnamed;

import static unnamed.ViewModelTestSupport.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavHostController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import me.alterix.gallery.host.MediaStoreProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Copy and move to an album (the album pickers' job) through GalleryViewModel and MediaRepository
 * on real JPEGs: DCIM/Camera/a.jpg and b.jpg, Pictures/Screenshots/shot.jpg.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTransferTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collector jobs started in setUp; tearDown cancels each of them before it clears the view
     * model.
     */
    private final List<Job> jobs = new ArrayList<>();
    /**
     * All asserted paths are relative to this folder; its DCIM/Camera and Pictures/Screenshots
     * subfolders become the albums Camera and Screenshots that setUp waits for.
     */
    private File root;
    private GalleryViewModel viewModel;
    /** The navigator of the picker route: counts how often the picker closes. */
    private final int[] pops = new int[1];
    /**
     * Overrides only popBackStack and returns true without calling super, so the callbacks can
     * close the picker in a test that has no navigation graph.
     */
    private final NavHostController picker = new NavHostController(context) {
        @Override
        public boolean popBackStack() {
            pops[0]++;
            return true;
        }
    };

    /**
     * Parent folders are created first because FileOutputStream fails on a missing directory;
     * asserting the compress result makes setUp fail at once instead of leaving an empty file
     * behind.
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
        // Installed only after the three files are on disk; the code below waits on the flows
        // rather than assuming the scan is immediate.
        MediaStoreProvider.install(context);
        MediaRepository repository = new MediaRepository(context);
        viewModel = new GalleryViewModel(repository, new AiIndexRepository(context, 1), new AiIndexRepository(context, 5), context);
        // The tests read both flows through getValue, so each one gets a collector here;
        // awaitUntil then polls until the three files appear in the timeline and the album list
        // holds two entries.
        for (Flow<?> flow : List.of(viewModel.mediaFlow, viewModel.sortedFlow)) jobs.add(collect(flow));
        awaitUntil(() -> media().size() == 3 && albums().size() == 2);
    }

    @After
    public void tearDown() {
        // Collectors are stopped before the view model is cleared.
        for (Job job : jobs) job.cancel(null);
        ViewModelTestSupport.clear(viewModel);
    }

    @Test
    public void copyingOneItemKeepsTheOriginalAndListsTheCopyInTheTargetAlbum() throws Exception {
        MediaItem2 a = byName(media(), "a.jpg");
        long screenshots = albumId("Screenshots");
        // The picker of route albumPicker/{mediaId}/copy answers with the chosen album's id.
        new MediaOperationCallback(viewModel, a.mediaId, "copy", picker).invoke(screenshots);
        assertEquals(1, pops[0]);

        // 3 items plus 1 copy gives 4; Screenshots goes from shot.jpg alone to shot.jpg and a.jpg,
        // so 2.
        awaitUntil(() -> media().size() == 4 && count("Screenshots") == 2);
        File original = new File(root, "DCIM/Camera/a.jpg");
        File copy = new File(root, "Pictures/Screenshots/a.jpg");
        assertTrue(original.exists());
        assertTrue(copy.exists());
        // The copy is byte-identical to its source, not a re-encoded image.
        assertTrue(Arrays.equals(Files.readAllBytes(original.toPath()), Files.readAllBytes(copy.toPath())));
        // Camera still holds both a.jpg and b.jpg, which shows the copy removed nothing.
        assertEquals(2, count("Camera"));
        List<String> inScreenshots = new ArrayList<>();
        // An item's bucketId matches the album's id, so this collects the names listed under
        // Screenshots.
        for (MediaItem2 item : media()) if (item.bucketId == screenshots) inScreenshots.add(item.name);
        assertTrue(inScreenshots.contains("a.jpg") && inScreenshots.contains("shot.jpg"));
    }

    @Test
    public void movingASelectionTakesTheFilesOutOfTheirAlbum() {
        long screenshots = albumId("Screenshots");
        List<Long> selection = List.of(byName(media(), "a.jpg").mediaId, byName(media(), "b.jpg").mediaId);
        // The batch picker reads the selection NavigatorStateLambda kept, then empties it.
        MutableState<Object> kept = SnapshotStateKt.mutableStateOf(selection, SnapshotStateKt.structuralEqualityPolicy());
        // The selection is passed through the kept state and not as an argument; the lambda reads
        // it from there before moving.
        new ArgumentLambda(viewModel, picker, kept, "move").invoke(screenshots);
        assertEquals(1, pops[0]);

        // Both Camera files leave, so the Camera album disappears: one album remains, and it holds
        // shot.jpg, a.jpg and b.jpg.
        awaitUntil(() -> count("Screenshots") == 3 && albums().size() == 1 && inAlbum("Screenshots") == 3);
        assertFalse(new File(root, "DCIM/Camera/a.jpg").exists());
        assertFalse(new File(root, "DCIM/Camera/b.jpg").exists());
        assertTrue(new File(root, "Pictures/Screenshots/a.jpg").exists());
        assertTrue(new File(root, "Pictures/Screenshots/b.jpg").exists());
        assertEquals(3, media().size());
        for (MediaItem2 item : media()) assertEquals("Screenshots", item.bucketName);
        assertTrue(((List<?>) kept.getValue()).isEmpty());
    }

    @Test
    public void aNameTakenInTheTargetAlbumGetsAFreeName() throws Exception {
        // Occupies the name a.jpg in Screenshots by writing straight to disk, with content that
        // differs from the Camera file.
        writeJpeg(new File(root, "Pictures/Screenshots/a.jpg"), 0xFF000000);
        // The repository learns about that file only after a media change, hence the rescan helper
        // instead of plain awaitUntil.
        awaitUntilRescanned(() -> count("Screenshots") == 2);
        MediaItem2 cameraA = null;
        // Two items are now named a.jpg, so the Camera one is picked by album; byName would return
        // whichever comes first.
        for (MediaItem2 item : media()) if (item.name.equals("a.jpg") && item.bucketName.equals("Camera")) cameraA = item;
        long screenshots = albumId("Screenshots");

        GalleryViewModelTransferKt.moveToAlbum(viewModel, List.of(cameraA.mediaId), screenshots);
        // Screenshots ends up with shot.jpg, a.jpg and the renamed one (3); Camera keeps only
        // b.jpg (1).
        awaitUntil(() -> count("Screenshots") == 3 && count("Camera") == 1 && inAlbum("Screenshots") == 3);
        assertTrue(new File(root, "Pictures/Screenshots/a.jpg").exists());
        assertTrue(new File(root, "Pictures/Screenshots/a (1).jpg").exists());
        assertFalse(new File(root, "DCIM/Camera/a.jpg").exists());
        // Called for its check alone: byName throws if the timeline has no item with the new name.
        byName(media(), "a (1).jpg");

        // A copy into the item's own album is a duplicate under the next free name.
        GalleryViewModelTransferKt.copyToAlbum(viewModel, List.of(byName(media(), "shot.jpg").mediaId), screenshots);
        awaitUntil(() -> count("Screenshots") == 4);
        // Copying shot.jpg into its own album cannot reuse the name, so the first free suffix,
        // (1), is taken.
        assertTrue(new File(root, "Pictures/Screenshots/shot (1).jpg").exists());
        assertTrue(new File(root, "Pictures/Screenshots/shot.jpg").exists());
    }

    // ---- helpers ----

    private Job collect(Flow<?> flow) {
        return ViewModelTestSupport.collect(viewModel, flow, null);
    }

    /**
     * A file written behind the app's back: the lists see it after the next media change. Until the
     * lists' collectors have subscribed a change signal finds no one, so it is sent again now and then.
     */
    private void awaitUntilRescanned(Supplier<Boolean> condition) {
        // A one-element array, because the lambda cannot assign a captured local.
        int[] polls = {0};
        awaitUntil(() -> {
            // Signals on polls 0, 25, 50 and so on, repeating the change without flooding it;
            // tryEmit does not suspend, so the polling lambda never blocks.
            if (polls[0]++ % 25 == 0) viewModel.store.getMediaChanges().tryEmit(Unit.INSTANCE);
            return condition.get();
        });
    }

    @SuppressWarnings("unchecked")
    private List<MediaItem2> media() {
        // Returns the flow's current snapshot, which may lag until the collectors have run;
        // callers poll with awaitUntil.
        return (List<MediaItem2>) viewModel.mediaFlow.getValue();
    }

    @SuppressWarnings("unchecked")
    private List<MediaItem> albums() {
        return (List<MediaItem>) viewModel.sortedFlow.getValue();
    }

    private int count(String albumName) {
        // A missing album counts as 0, so wait conditions can watch an album empty out without an
        // exception; albumId throws instead.
        for (MediaItem album : albums()) if (album.name.equals(albumName)) return album.count;
        return 0;
    }

    /** Items of the timeline that sit in the named album. */
    private int inAlbum(String albumName) {
        int n = 0;
        // Counts from the timeline by bucket name, so tests can check that the timeline agrees
        // with the album list's count.
        for (MediaItem2 item : media()) if (item.bucketName.equals(albumName)) n++;
        return n;
    }

    private long albumId(String name) {
        for (MediaItem album : albums()) if (album.name.equals(name)) return album.id;
        // The message carries the current album list so a failed lookup shows what was there.
        throw new AssertionError("no album " + name + " in " + albums());
    }

    private static MediaItem2 byName(List<MediaItem2> items, String name) {
        // Returns the first match only; with duplicate names the caller must filter by album
        // itself.
        for (MediaItem2 item : items) if (item.name.equals(name)) return item;
        throw new AssertionError("no " + name + " in " + items);
    }
}
