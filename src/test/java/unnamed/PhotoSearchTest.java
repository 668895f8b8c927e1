/*
 * Writes three noisy JPEGs, installs the media provider and a prompt-embedding file, then builds a
 * GalleryViewModel and collects its timeline and search index flows on GlobalScope. Once the
 * timeline lists the three photos, setUp maps names to media ids and saves one index record per
 * photo, then idles the main looper until the search index holds three records and both prompt
 * embeddings are loaded. Each test runs SearchTask against fresh state holders under runBlocking
 * and reads the list it wrote; the recent-search test then inspects the view model's _idsState.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import me.alterix.gallery.host.MediaStoreProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search (MediaSearchJob #13 through GalleryViewModel.search): three photos in the MediaStore
 * stand-in, their records saved to the AI index (mode 5) with labels and embeddings, and prompt
 * embeddings in the model folder.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoSearchTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private GalleryViewModel viewModel;
    /**
     * Started on GlobalScope in setUp, so they outlive any runBlocking call; tearDown cancels
     * each.
     */
    private final List<Job> collectors = new ArrayList<>();
    /**
     * Filled from the timeline in setUp; save looks names up here, so it must run after this map
     * is filled or the record gets a null id.
     */
    private final Map<String, Long> ids = new HashMap<>();

    /** A noisy JPEG, so it passes the search's 20 KB / 96 px photo filter. */
    private static void writePhoto(File file, long seed) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        // A fixed seed gives the same bytes on every run, so file sizes and results are
        // reproducible.
        Random random = new Random(seed);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                // OR-ing in 0xFF000000 makes each pixel opaque; nextInt(0xFFFFFF) yields an RGB
                // value from 0 to 0xFFFFFE.
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out));
        }
    }

    /**
     * Blocks the test thread until the suspend block finishes; Java passes the continuation it
     * receives into the Kotlin suspend function.
     */
    private static Object await(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Up to 200 rounds of idling the main looper then sleeping 20 ms, about 4 s at most; the final
     * assert turns a timeout into a failure rather than a silent continue.
     */
    private void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Under Robolectric, work posted to the main looper runs only when the test idles it.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void setUp() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        writePhoto(new File(root, "DCIM/Camera/beach_sunset.jpg"), 1);
        writePhoto(new File(root, "DCIM/Camera/IMG_0001.jpg"), 2);
        writePhoto(new File(root, "DCIM/Camera/kitten_photo.jpg"), 3);
        MediaStoreProvider.install(context);
        // Prompt embeddings as the model download installs them.
        File models = new File(context.getFilesDir(), "ai_models");
        models.mkdirs();
        // Two prompts with orthogonal three-dimensional vectors, so a record's similarity to "cat"
        // is simply its first component.
        Files.writeString(new File(models, "mobileclip_prompt_embeddings.json").toPath(),
                "{\"prompts\":[{\"query\":\"cat\",\"embedding\":[1,0,0]},{\"query\":\"dog\",\"embedding\":[0,1,0]}]}",
                StandardCharsets.UTF_8);

        AiIndexRepository index = new AiIndexRepository(context, 5);
        viewModel = new GalleryViewModel(new MediaRepository(context), new AiIndexRepository(context, 1), index, context);
        // The search screen collects these while it is shown.
        collectors.add(FlowKt.launchIn(viewModel.mediaFlow, GlobalScope.INSTANCE));
        collectors.add(FlowKt.launchIn(GalleryViewModelSearchKt.getSearchIndex(viewModel), GlobalScope.INSTANCE));
        // Ids exist only after the timeline is loaded, and the records below need them.
        idleUntil(() -> ((List<?>) viewModel.mediaFlow.getValue()).size() == 3);
        for (Object item : (List<?>) viewModel.mediaFlow.getValue()) {
            ids.put(((MediaItem2) item).name, ((MediaItem2) item).mediaId);
        }

        // Similarity to the cat prompt: beach 0.9, IMG 0.5, kitten 0; label scores: beach 90,
        // kitten 40, IMG none.
        save(index, "beach_sunset.jpg", List.of(new LabelScore("cat", 90)), new float[] {0.9f, 0.1f, 0f});
        save(index, "IMG_0001.jpg", List.of(), new float[] {0.5f, 0.5f, 0f});
        save(index, "kitten_photo.jpg", List.of(new LabelScore("cat", 40)), new float[] {0f, 0f, 1f});
        // Searching before both the records and the prompt list have arrived would rank against
        // partial data.
        idleUntil(() -> ((List<?>) GalleryViewModelSearchKt.getSearchIndex(viewModel).getValue()).size() == 3
                && GalleryViewModelSearchKt.getQueryEmbeddings(viewModel).getValue().size() == 2);
    }

    private void save(AiIndexRepository index, String name, List<LabelScore> labels, float[] embedding) throws Exception {
        List<String> labelNames = new ArrayList<>();
        for (LabelScore label : labels) labelNames.add(label.label);
        AiMediaIndex record = new AiMediaIndex(ids.get(name), "1:1", "", embedding, labelNames, List.of(), "",
                labels, List.of(), List.of(), false);
        // The raw Continuation cast bridges the Java lambda's generic type to the Kotlin suspend
        // signature.
        await((scope, continuation) -> index.save(record, (Continuation) continuation));
    }

    @After
    public void tearDown() {
        for (Job job : collectors) job.cancel(null);
    }

    /** Runs the search screen's search effect (SearchTask) for the query; the results it writes. */
    @SuppressWarnings("unchecked")
    private List<SearchResult> search(String query) throws Exception {
        // Starts empty; SearchTask writes its results here, and the method returns whatever was
        // written.
        MutableState<Object> results = SnapshotStateKt.mutableStateOf(List.of(), SnapshotStateKt.structuralEqualityPolicy());
        SearchTask task = new SearchTask(viewModel, SnapshotStateKt.mutableStateOf(query, SnapshotStateKt.structuralEqualityPolicy()),
                SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()), results, null);
        // runBlocking returns only after the whole search effect has finished, so the results are
        // final.
        await((scope, continuation) -> task.invoke(scope, (Continuation) continuation));
        return (List<SearchResult>) results.getValue();
    }

    private static List<String> names(List<SearchResult> results) {
        List<String> names = new ArrayList<>();
        for (SearchResult result : results) names.add(result.item.name);
        return names;
    }

    @Test
    public void queryRanksByLabelsAndPromptSimilarity() throws Exception {
        List<SearchResult> results = search("Cat");
        // beach: label 1000 but semantic 0.9 * 900 + 420 = 1230; kitten: label 1000; IMG: semantic 870.
        assertEquals(List.of("beach_sunset.jpg", "kitten_photo.jpg", "IMG_0001.jpg"), names(results));
        // The top result's labels hold the query as typed and the stored label it matched.
        assertEquals(List.of("Cat", "cat"), results.get(0).labels);
        assertFalse(results.get(0).isNameFallback);
        // A query of spaces only yields no results at all.
        assertTrue(search("   ").isEmpty());
    }

    @Test
    public void fileNamesAreTheFallback() throws Exception {
        // "beach" matches no label or prompt, so only the file name finds the photo.
        List<SearchResult> results = search("beach");
        assertEquals(List.of("beach_sunset.jpg"), names(results));
        assertTrue(results.get(0).isNameFallback);
        assertEquals(List.of("beach_sunset.jpg", "cat"), results.get(0).labels);
    }

    @Test
    public void recentSearchesKeepFiveNewestFirstWithoutDuplicates() throws Exception {
        // Six queries into a list of five: "one", the oldest, drops out.
        for (String query : List.of("one", "two", "three", "four", "five", "six")) {
            search(query);
        }
        // Trimmed to "Two", it replaces the earlier "two" despite the case and moves to the front:
        // six, five, four, three, two becomes Two, six, five, four, three.
        search("Two ");
        List<String> recent = new ArrayList<>();
        for (GroupEntry entry : viewModel._idsState.getValue()) recent.add(entry.key);
        assertEquals(List.of("Two", "six", "five", "four", "three"), recent);
    }
}
