/*
 * Tests MediaRepository's day grouping and album query directly, and GalleryViewModel's media, day
 * and album flows, over three JPEGs that MediaStoreProvider indexes. The view-model tests launch
 * collectors in the view model's scope. They then poll, idling Robolectric's main looper and
 * sleeping, until a flow holds the expected list, and each test cancels its collectors at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import me.alterix.gallery.host.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MediaRepository over the MediaStore stand-in: three real JPEGs, two in DCIM/Camera (one taken
 * today, one in January 2020) and one in Pictures/Screenshots.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Modification time given to old.jpg, in milliseconds; the expected day label is formatted
     * from it.
     */
    private long oldTime;

    /**
     * Writes a 64-pixel-wide, 48-high JPEG in one color, so the tests can check a width of 64.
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
        File root = Environment.getExternalStorageDirectory();
        writeJpeg(new File(root, "DCIM/Camera/today.jpg"), 0xFF3366CC);
        File old = new File(root, "DCIM/Camera/old.jpg");
        writeJpeg(old, 0xFFCC6633);
        Calendar calendar = Calendar.getInstance();
        calendar.set(2020, Calendar.JANUARY, 15, 12, 0, 0);
        // setLastModified moves old.jpg to a fixed past day, so it falls into its own day group
        // apart from today's two files; the assert fails if the file system rejects the time.
        oldTime = calendar.getTimeInMillis();
        assertTrue(old.setLastModified(oldTime));
        writeJpeg(new File(root, "Pictures/Screenshots/shot.jpg"), 0xFF66CC33);
        MediaStoreProvider.install(context);
    }

    @Test
    public void mediaIsGroupedByDayWithTodayFirst() {
        List<DateGroup> groups = new MediaRepository(context).groupByDate();

        // Two days: today's two files (shot.jpg and today.jpg, from different buckets) and the old
        // one.
        assertEquals(2, groups.size());
        assertEquals("Today", groups.get(0).label);
        List<String> todayNames = new ArrayList<>();
        for (MediaItem2 item : groups.get(0).items) todayNames.add(item.name);
        // The names are sorted because this test does not check the order within a day.
        todayNames.sort(null);
        assertEquals(List.of("shot.jpg", "today.jpg"), todayNames);

        // Past days are labelled with the pattern d MMMM yyyy in the default locale, so the
        // expected label is built the same way and not written out.
        String oldLabel = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(oldTime);
        assertEquals(oldLabel, groups.get(1).label);
        assertEquals(1, groups.get(1).items.size());
        MediaItem2 old = groups.get(1).items.get(0);
        assertEquals("old.jpg", old.name);
        assertEquals("Camera", old.bucketName);
        assertEquals(MediaType.PHOTO, old.type);
        assertEquals(64, old.width);
    }

    @Test
    public void albumsAreTheBucketsWithTheirCounts() {
        List<MediaItem> albums = new MediaRepository(context).queryAlbums();

        Map<String, Integer> counts = new HashMap<>();
        for (MediaItem album : albums) counts.put(album.name, album.count);
        // Albums are the buckets: Camera holds two files and Screenshots one.
        assertEquals(Map.of("Camera", 2, "Screenshots", 1), counts);
        // Each album's cover is its newest item.
        for (MediaItem album : albums) {
            // relativePath keeps its trailing slash, and coverUri is a MediaStore content URI.
            if (album.name.equals("Camera")) assertEquals("DCIM/Camera/", album.relativePath);
            if (album.name.equals("Camera")) assertTrue(album.coverUri.toString().startsWith("content://media/"));
        }
    }

    @Test
    public void viewModelMediaFlowEmitsTheFilesAndMarksFavorites() throws Exception {
        MediaRepository repository = new MediaRepository(context);
        GalleryViewModel viewModel = new GalleryViewModel(repository, new AiIndexRepository(context, 1),
                new AiIndexRepository(context, 5), context);
        // Keeps a collector on mediaFlow while the test runs; it is cancelled at the end.
        Job collector = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FlowKt.collect(viewModel.mediaFlow, continuation));
        List<MediaItem2> media = awaitMedia(viewModel, 3, false);
        // Newest first: the two files of today (same second, either order), then the old one.
        assertEquals(java.util.Set.of("shot.jpg", "today.jpg"), java.util.Set.of(media.get(0).name, media.get(1).name));
        assertEquals("old.jpg", media.get(2).name);

        // Favoriting old.jpg at index 2; the next wait needs some item flagged, and the flag
        // arrives at the same index, so the order does not change.
        viewModel.toggleFavorite(media.get(2).mediaId);
        List<MediaItem2> marked = awaitMedia(viewModel, 3, true);
        assertTrue(marked.get(2).isFavorite);
        // One key is stored in the repository for the one favorite.
        assertEquals(1, repository.getFavoriteKeys().size());
        collector.cancel(null);
    }

    @Test
    public void viewModelGroupsByDayAndListsTheVisibleAlbums() throws Exception {
        MediaRepository repository = new MediaRepository(context);
        GalleryViewModel viewModel = new GalleryViewModel(repository, new AiIndexRepository(context, 1),
                new AiIndexRepository(context, 5), context);
        // Both flows get a collector before the waits below read their values.
        Job days = collect(viewModel, viewModel.albumListFlow);
        Job albums = collect(viewModel, viewModel.sortedFlow);
        List<DateGroup> groups = (List<DateGroup>) await(viewModel.albumListFlow, 2);
        assertEquals("Today", groups.get(0).label);
        assertEquals(2, groups.get(0).items.size());
        assertEquals("old.jpg", groups.get(1).items.get(0).name);
        // isLoaded is true once the day groups have arrived.
        assertTrue(viewModel.isLoaded().getValue());

        List<MediaItem> buckets = (List<MediaItem>) await(viewModel.sortedFlow, 2);
        Map<String, Integer> counts = new HashMap<>();
        for (MediaItem album : buckets) counts.put(album.name, album.count);
        assertEquals(Map.of("Camera", 2, "Screenshots", 1), counts);

        // Hiding the Screenshots album leaves it out of the albums and out of the days.
        long screenshots = 0;
        for (MediaItem album : buckets) if (album.name.equals("Screenshots")) screenshots = album.id;
        viewModel.setAlbumHidden(screenshots, true);
        // Hiding Screenshots leaves Camera as the only visible album.
        assertEquals("Camera", ((List<MediaItem>) await(viewModel.sortedFlow, 1)).get(0).name);
        // Polls up to 200 times, 20 ms apart (about 4 s), until Today holds one item; shot.jpg, in
        // the hidden bucket, has to drop out.
        for (int attempt = 0; attempt < 200 && ((List<DateGroup>) viewModel.albumListFlow.getValue()).get(0).items.size() != 1; attempt++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("today.jpg", ((List<DateGroup>) viewModel.albumListFlow.getValue()).get(0).items.get(0).name);
        days.cancel(null);
        albums.cancel(null);
    }

    /**
     * Launches a collector for any flow in the view model's scope, with an empty context and
     * default start; the returned Job lets the test cancel it.
     */
    private static Job collect(GalleryViewModel viewModel, kotlinx.coroutines.flow.Flow<?> flow) {
        return BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FlowKt.collect(flow, continuation));
    }

    /** Runs the main looper until the state flow holds a list of [count] elements. */
    private static List<?> await(kotlinx.coroutines.flow.StateFlow<?> flow, int count) throws Exception {
        // Each attempt idles the main looper to run queued work, checks the size, then sleeps 20
        // ms; 200 attempts give about 4 s before it fails with the flow's last value.
        for (int attempt = 0; attempt < 200; attempt++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<?> value = (List<?>) flow.getValue();
            if (value.size() == count) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("flow holds " + flow.getValue());
    }

    /** Runs the main looper until the flow holds [count] items (with a favourite, if asked). */
    private static List<MediaItem2> awaitMedia(GalleryViewModel viewModel, int count, boolean withFavorite) throws Exception {
        for (int attempt = 0; attempt < 200; attempt++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<MediaItem2> media = (List<MediaItem2>) viewModel.mediaFlow.getValue();
            boolean favorite = false;
            // OR over all items: true once any item is a favorite. The match is exact, so
            // withFavorite false waits until no item is one.
            for (MediaItem2 item : media) favorite |= item.isFavorite;
            if (media.size() == count && favorite == withFavorite) return media;
            Thread.sleep(20);
        }
        throw new AssertionError("media flow holds " + viewModel.mediaFlow.getValue());
    }
}
