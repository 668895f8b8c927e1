package me.alterix.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeTree;
import androidx.compose.ui.platform.ComposeView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import me.alterix.gallery.ai.index.AiIndexDatabase;
import me.alterix.gallery.ai.work.ModelFilesKt;
import me.alterix.gallery.ai.work.TinyClipModel;
import me.alterix.gallery.host.ModelServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import kotlinx.coroutines.flow.StateFlow;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AiIndexRepository;
import unnamed.AiLearningStatus;
import unnamed.AiLearningStatusStore;
import unnamed.AiMediaIndex;
import unnamed.LabelScore;
import unnamed.ModelDownloadProgress;
import unnamed.ProgressResult;

/**
 * The AI jobs from the app's start: AI detection switched on in the first-run screen, the models
 * downloaded from the AI settings (local model server), learning over real photos through ONNX
 * Runtime (the tiny test model, whose labels are colours), the smart-search tab and the search
 * screen finding the photos, the learning notification opening the AI settings, the thermal stop.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiJobsTest {
    private static final List<String> MODEL_FILES = List.of("mobileclip_object_embeddings.json",
            "mobileclip_prompt_embeddings.json", "mobileclip_s0_image.ort", "required_operators.config");

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private Activity activity;

    /** The process-wide AI state starts afresh, as in a new app process (tests share one class loader). */
    @Before
    public void freshProcess() {
        AiLearningStatusStore.publish(new AiLearningStatus(0, "", false));
        ModelDownloadProgress.publish(new ProgressResult());
        closeIndex();
    }

    @After
    public void tearDown() {
        System.clearProperty(ModelServer.URL_PROPERTY);
        // The composition ends with the test, so it does not recompose (and reopen the index) later.
        if (activity != null) {
            ComposeView.of(activity).disposeComposition();
        }
        closeIndex();
    }

    /** The AI index database is a process-wide singleton over the app's database file. */
    private static void closeIndex() {
        synchronized (AiIndexDatabase.LOCK) {
            if (AiIndexDatabase.INSTANCE != null) {
                AiIndexDatabase.INSTANCE.close();
                AiIndexDatabase.INSTANCE = null;
            }
        }
    }

    @Test
    public void modelsDownloadFromTheAiSettingsAndABadZipFails() throws Exception {
        Application app = AppHost.device();
        Path files = TinyClipModel.writeModelFiles(temp.newFolder("files").toPath());
        Path zip = TinyClipModel.zip(files, temp.getRoot().toPath().resolve("models.zip"));
        try (ModelServer server = ModelServer.start(zip).useAsModelsUrl()) {
            activity = startWithAi(app);
            openAiSettings(activity);
            ComposeTree.click(activity, "Download models");
            waitFor(activity, "AI models ready");
            assertEquals(1, server.downloads());
            // Finished: learning may start, the download may start again.
            assertTrue(ComposeTree.find(activity, "Start learning").getParent().isEnabled());
            assertTrue(ComposeTree.find(activity, "Download models").getParent().isEnabled());
            File installed = ModelFilesKt.modelsDirectory(app);
            for (String name : MODEL_FILES) {
                assertArrayEquals(name, Files.readAllBytes(files.resolve(name)), Files.readAllBytes(new File(installed, name).toPath()));
            }

            // A zip without the model files: the panel shows the failure, the installed models stay.
            try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
                out.putNextEntry(new ZipEntry("models/readme.txt"));
                out.write("no models here".getBytes());
                out.closeEntry();
            }
            ComposeTree.click(activity, "Download models");
            waitFor(activity, "Model download failed");
            assertEquals(2, server.downloads());
            assertArrayEquals(Files.readAllBytes(files.resolve("mobileclip_s0_image.ort")),
                    Files.readAllBytes(new File(installed, "mobileclip_s0_image.ort").toPath()));
        }
    }

    @Test
    public void aModelDownloadIsCancelledFromTheAiSettings() throws Exception {
        Application app = AppHost.device();
        Path zip = TinyClipModel.zip(TinyClipModel.writeModelFiles(temp.newFolder("files").toPath()), temp.getRoot().toPath().resolve("models.zip"));
        // A slow network: the server sends half the zip, then waits.
        try (ModelServer server = ModelServer.start(zip).useAsModelsUrl().holdAfter((int) Files.size(zip) / 2)) {
            activity = startWithAi(app);
            openAiSettings(activity);
            ComposeTree.click(activity, "Download models");
            waitFor(activity, "Downloading AI models");

            ComposeTree.click(activity, "Cancel download");
            waitFor(activity, "Model download cancelled");
            assertEquals(WorkInfo.State.CANCELLED, lastWork(app, "ai_model_download").getState());
            assertTrue(ComposeTree.find(activity, "Download models").getParent().isEnabled());
            // The rest of the zip arrives after the cancel: nothing is installed, the cache is cleared.
            server.release();
            File download = new File(app.getCacheDir(), "ai-models-download.zip");
            AppHost.until(() -> !download.exists());
            assertFalse(download.exists());
            for (String name : MODEL_FILES) {
                assertFalse(name, new File(ModelFilesKt.modelsDirectory(app), name).exists());
            }
            assertTrue(ComposeTree.exists(activity, "Model download cancelled"));
        }
    }

    @Test
    public void learningIndexesThePhotosAndItsNotificationOpensTheAiSettings() throws Exception {
        Application app = AppHost.device();
        TinyClipModel.writeModelFiles(ModelFilesKt.modelsDirectory(app).toPath());
        long red = photo("DCIM/Camera/red.jpg", 0xE6140A, 1);
        long blue = photo("DCIM/Camera/blue.jpg", 0x0F19DC, 2);
        activity = startWithAi(app);
        openAiSettings(activity);

        ComposeTree.click(activity, "Start learning");
        // The progress notification (id 42) is shown while learning runs.
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification shown = null;
        long deadline = System.currentTimeMillis() + 60_000;
        while (!ComposeTree.exists(activity, "Learning finished") && System.currentTimeMillis() < deadline) {
            if (shown == null) {
                shown = Shadows.shadowOf(notifications).getNotification(42);
            }
            ComposeTree.idle();
            Thread.sleep(5);
        }
        waitFor(activity, "Learning finished");

        List<AiMediaIndex> records = records(app);
        assertEquals(2, records.size());
        for (AiMediaIndex record : records) {
            String colour = record.mediaId == red ? "red" : "blue";
            assertTrue(record.mediaId == red || record.mediaId == blue);
            assertEquals(colour, ((LabelScore) record.objectDetections.get(0)).label);
            assertEquals(TinyClipModel.DIM, record.semanticEmbedding.length);
            assertTrue(record.semanticText, record.semanticText.contains(colour + ".jpg"));
        }

        // A photo removed from the device leaves the index on the next learning run.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/blue.jpg").delete());
        // The panel says "finished" a moment before the work ends; a request meanwhile is kept out (KEEP).
        StateFlow<?> work = (StateFlow<?>) androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWorkFlow("ai_photo_learning");
        AppHost.until(() -> ((List<?>) work.getValue()).stream().allMatch(info -> ((androidx.work.WorkInfo) info).getState().isFinished()));
        ComposeTree.click(activity, "Start learning");
        waitFor(activity, "Learning finished");
        records = records(app);
        assertEquals(1, records.size());
        assertEquals(red, records.get(0).mediaId);

        // Tapping the notification opens the AI settings of the running app.
        assertNotNull(shown);
        assertEquals("ai_learning", shown.getChannelId());
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("me.alterix.gallery.action.OPEN_AI_SETTINGS", tap.getAction());
        ComposeTree.back(activity);
        ComposeTree.settle(300);
        ComposeTree.back(activity);
        ComposeTree.settle(300);
        assertFalse(ComposeTree.exists(activity, "AI learning"));
        ((MainActivity) activity).onNewIntent(tap);
        ComposeTree.settle(500);
        assertTrue(ComposeTree.exists(activity, "AI learning"));
        assertTrue(ComposeTree.exists(activity, "Learning finished"));
    }

    /** A photo's record keeps the learning switches it was learned with: a changed switch learns it again. */
    @Test
    public void aLearnedPhotoIsLearnedAgainWhenALearningSwitchChanges() throws Exception {
        Application app = AppHost.device();
        TinyClipModel.writeModelFiles(ModelFilesKt.modelsDirectory(app).toPath());
        photo("DCIM/Camera/red.jpg", 0xE6140A, 1);
        activity = startWithAi(app);
        openAiSettings(activity);
        ComposeTree.click(activity, "Start learning");
        waitFor(activity, "Learning finished");
        assertEquals(TinyClipModel.DIM, records(app).get(0).semanticEmbedding.length);
        AppHost.until(() -> lastWork(app, "ai_photo_learning").getState().isFinished());

        ComposeTree.toggle(activity, "Semantic search");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Start learning");
        AppHost.until(() -> lastWork(app, "ai_photo_learning").getState().isFinished());

        assertEquals(0, records(app).get(0).semanticEmbedding.length);
    }

    @Test
    public void learningIsStoppedFromTheAiSettings() throws Exception {
        Application app = AppHost.device();
        TinyClipModel.writeModelFiles(ModelFilesKt.modelsDirectory(app).toPath());
        photo("DCIM/Camera/red.jpg", 0xE6140A, 1);
        photo("DCIM/Camera/blue.jpg", 0x0F19DC, 2);
        activity = startWithAi(app);
        openAiSettings(activity);
        ComposeTree.click(activity, "Start learning");
        // Stopped as soon as the worker runs: it shows its notification.
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        long deadline = System.currentTimeMillis() + 30_000;
        while (Shadows.shadowOf(notifications).getNotification(42) == null && System.currentTimeMillis() < deadline) {
            ComposeTree.idle();
            Thread.sleep(2);
        }

        ComposeTree.click(activity, "Stop");
        AppHost.until(() -> ComposeTree.find(activity, "Start learning").getParent().isEnabled());

        assertEquals(WorkInfo.State.CANCELLED, lastWork(app, "ai_photo_learning").getState());
        ComposeTree.settle(300);
        assertTrue(ComposeTree.exists(activity, "Learning stopped"));
        assertTrue(ComposeTree.find(activity, "Start learning").getParent().isEnabled());
        assertNull(Shadows.shadowOf(notifications).getNotification(42));
    }

    /** With AI detection off the worker leaves the index alone and ends without a report: the panel ends too. */
    @Test
    public void startingLearningWithAiDetectionOffEndsAtOnce() throws Exception {
        Application app = AppHost.device();
        TinyClipModel.writeModelFiles(ModelFilesKt.modelsDirectory(app).toPath());
        photo("DCIM/Camera/red.jpg", 0xE6140A, 1);
        activity = AppHost.startPastWelcome(app);
        openAiSettings(activity);

        ComposeTree.click(activity, "Start learning");
        AppHost.until(() -> lastWork(app, "ai_photo_learning").getState().isFinished());
        ComposeTree.settle(300);

        assertEquals(WorkInfo.State.SUCCEEDED, lastWork(app, "ai_photo_learning").getState());
        assertFalse(ComposeTree.exists(activity, "Starting learning"));
        assertTrue(ComposeTree.exists(activity, "Ready"));
        assertTrue(ComposeTree.find(activity, "Start learning").getParent().isEnabled());
        assertTrue(records(app).isEmpty());
    }

    /** Starts the app with AI on, learns the photos from the AI settings and goes back to the timeline. */
    private static Activity learnAndReturnToTheTimeline(Application app) {
        Activity started = startWithAi(app);
        openAiSettings(started);
        ComposeTree.click(started, "Start learning");
        waitFor(started, "Learning finished");
        ComposeTree.back(started);
        ComposeTree.settle(300);
        ComposeTree.back(started);
        ComposeTree.settle(300);
        return started;
    }

    @Test
    public void searchFindsLearnedPhotosByLabelAndByQuery() throws Exception {
        Application app = AppHost.device();
        TinyClipModel.writeModelFiles(ModelFilesKt.modelsDirectory(app).toPath());
        long red = photo("DCIM/Camera/red.jpg", 0xE6140A, 1);
        long blue = photo("DCIM/Camera/blue.jpg", 0x0F19DC, 2);
        activity = learnAndReturnToTheTimeline(app);

        // The smart-search tab: one chip per detected label (at or above the threshold), its photo as cover.
        ComposeTree.click(activity, "Smart search");
        ComposeTree.settle(500);
        assertEquals(media(red), ComposeTree.find(activity, "red").get("value").toString().split("[(,]")[1]);
        assertEquals(media(blue), ComposeTree.find(activity, "blue").get("value").toString().split("[(,]")[1]);
        assertFalse(ComposeTree.exists(activity, "green"));
        ComposeTree.click(activity, "red");
        ComposeTree.settle(500);
        assertTrue(ComposeTree.exists(activity, "1 items"));
        assertEquals(List.of(media(red)), images(activity));
        ComposeTree.back(activity);
        ComposeTree.settle(300);

        // The search screen from the timeline's search button: the query ranks the red photo first.
        ComposeTree.click(activity, "Photos");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Rounded.Search");
        ComposeTree.settle(500);
        typeInField(activity, "red");
        pressSearchKey(activity);
        List<String> found = images(activity);
        assertFalse(ComposeTree.dump(activity), found.isEmpty());
        assertEquals(media(red), found.get(0));
        assertFalse(ComposeTree.exists(activity, "0 results"));
        // Back first clears the query, then leaves the screen.
        ComposeTree.back(activity);
        ComposeTree.settle(300);
        assertEquals("", String.valueOf(findKind(ComposeTree.root(activity), "TextField").get("value")));
        ComposeTree.back(activity);
        ComposeTree.settle(300);
        assertTrue(ComposeTree.exists(activity, "Today"));
    }

    /**
     * The first search of a start ranks by the prompt embeddings: a grey photo carries every colour
     * label as the red one does, and is newer, so only the "red" prompt puts the red photo first.
     */
    @Test
    public void theFirstSearchAfterTheStartRanksByThePrompt() throws Exception {
        Application app = AppHost.device();
        TinyClipModel.writeModelFiles(ModelFilesKt.modelsDirectory(app).toPath());
        long red = photo("DCIM/Camera/red.jpg", 0xE6140A, 1, System.currentTimeMillis() - 5_000L);
        long grey = photo("DCIM/Camera/grey.jpg", 0x808080, 2);
        activity = learnAndReturnToTheTimeline(app);

        ComposeTree.click(activity, "Rounded.Search");
        ComposeTree.settle(500);
        typeInField(activity, "red");
        pressSearchKey(activity);
        assertEquals(List.of(media(red), media(grey)), images(activity));
    }

    @Test
    public void learningStopsWhenTheDeviceIsCritical() throws Exception {
        Application app = AppHost.device();
        TinyClipModel.writeModelFiles(ModelFilesKt.modelsDirectory(app).toPath());
        photo("DCIM/Camera/red.jpg", 0xE6140A, 1);
        activity = startWithAi(app);
        openAiSettings(activity);
        Shadows.shadowOf(app.getSystemService(PowerManager.class)).setCurrentThermalStatus(PowerManager.THERMAL_STATUS_CRITICAL);

        ComposeTree.click(activity, "Start learning");
        waitFor(activity, "Paused: the device is warm (critical)");

        assertTrue(records(app).isEmpty());
        // Stopped, not running: learning may be started again.
        assertTrue(ComposeTree.find(activity, "Start learning").getParent().isEnabled());
    }

    @Test
    public void aPhotoSavedWhileAiIsOnIsLearnedWithoutStartingLearning() throws Exception {
        Application app = AppHost.device();
        TinyClipModel.writeModelFiles(ModelFilesKt.modelsDirectory(app).toPath());
        long red = photo("DCIM/Camera/red.jpg", 0xE6140A, 1);
        activity = startWithAi(app);
        // Neither the photos already there nor switching AI on schedule learning.
        StateFlow<?> work = (StateFlow<?>) androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWorkFlow("ai_photo_learning");
        assertTrue(((List<?>) work.getValue()).isEmpty());

        // A camera saves a photo and the media scanner tells the MediaStore's observers.
        long blue = photo("DCIM/Camera/blue.jpg", 0x0F19DC, 2);
        MediaScannerConnection.scanFile(app, new String[] {new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/blue.jpg").getPath()}, null, null);
        long deadline = System.currentTimeMillis() + 60_000;
        while (records(app).size() < 2 && System.currentTimeMillis() < deadline) {
            ComposeTree.settle(200);
        }
        assertEquals(java.util.Set.of(red, blue), records(app).stream().map(record -> record.mediaId).collect(java.util.stream.Collectors.toSet()));
    }

    /**
     * Learning pauses after 300 new photos; the panel's Continue then forces a pass that learns every
     * photo again, unchanged ones too. A hidden album's photos leave the index on the next learning.
     */
    @Test
    public void aPausedLearningIsForcedOnAndHiddenAlbumsLeaveTheIndex() throws Exception {
        Application app = AppHost.device();
        TinyClipModel.writeModelFiles(ModelFilesKt.modelsDirectory(app).toPath());
        for (int i = 0; i < 300; i++) {
            AppHost.photo("DCIM/Camera/p" + i + ".jpg", 0xFFE6140A, 1_000_000L + i);
        }
        AppHost.photo("Pictures/Trip/t.jpg", 0xFF0F19DC, 1_000_000L);
        activity = startWithAi(app);
        openAiSettings(activity);
        ComposeTree.click(activity, "Start learning");
        waitFor(activity, "Learning paused after 300 new items. Tap Start to continue.");
        assertEquals(300, records(app).size());

        // A learned record made stale: only a forced pass learns its unchanged photo again.
        AiMediaIndex learned = records(app).get(0);
        AiIndexRepository index = new AiIndexRepository(app, 5);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> index.save(new AiMediaIndex(learned.mediaId,
                learned.signature, "stale", learned.semanticEmbedding, learned.objectLabels, learned.personLabels, learned.ocrText,
                learned.objectDetections, learned.personDetections, learned.userTags, learned.userTagsEdited), continuation));
        assertTrue(records(app).stream().anyMatch(record -> "stale".equals(record.semanticText)));
        AppHost.until(() -> lastWork(app, "ai_photo_learning").getState().isFinished());
        ComposeTree.click(activity, "Continue");
        waitFor(activity, "Learning finished");
        List<AiMediaIndex> records = records(app);
        assertEquals(301, records.size());
        assertFalse(records.stream().anyMatch(record -> "stale".equals(record.semanticText)));
        assertTrue(records.stream().anyMatch(record -> record.semanticText.contains("t.jpg")));

        // Trip hidden from the albums tab: the next learning removes its photo's record.
        AppHost.until(() -> lastWork(app, "ai_photo_learning").getState().isFinished());
        java.util.UUID forced = lastWork(app, "ai_photo_learning").getId();
        ComposeTree.back(activity);
        ComposeTree.settle(300);
        ComposeTree.back(activity);
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);
        ComposeTree.longClick(activity, "Trip");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Hide");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Photos");
        ComposeTree.settle(300);
        openAiSettings(activity);
        ComposeTree.click(activity, "Start learning");
        AppHost.until(() -> !lastWork(app, "ai_photo_learning").getId().equals(forced) && lastWork(app, "ai_photo_learning").getState().isFinished());
        records = records(app);
        assertEquals(300, records.size());
        assertFalse(records.stream().anyMatch(record -> record.semanticText.contains("t.jpg")));
    }

    /** Opens the search screen from the timeline, runs each query with the keyboard's search key, then back clears the query. */
    private static void searchAndClearTheQuery(Activity activity, String... queries) {
        ComposeTree.click(activity, "Rounded.Search");
        ComposeTree.settle(500);
        for (String query : queries) {
            typeInField(activity, query);
            pressSearchKey(activity);
        }
        ComposeTree.back(activity);
        ComposeTree.settle(300);
    }

    /** Searches run from the search screen are listed on its landing page: five, newest first, no duplicates. */
    @Test
    public void theSearchScreenListsTheFiveNewestSearchesWithoutDuplicates() throws Exception {
        Application app = AppHost.device();
        activity = AppHost.startPastWelcome(app);
        // Back clears the query: the landing page lists the recent searches.
        searchAndClearTheQuery(activity, "red", "blue", "cat", "dog", "sun", "RED");
        assertEquals(ComposeTree.dump(activity), List.of("RED", "sun", "dog", "cat", "blue"), recentSearches(activity));

        // They are kept for the next start of the app.
        ComposeView.of(activity).disposeComposition();
        activity = AppHost.start(app, new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class));
        ComposeTree.click(activity, "Rounded.Search");
        ComposeTree.settle(500);
        assertEquals(ComposeTree.dump(activity), List.of("RED", "sun", "dog", "cat", "blue"), recentSearches(activity));
    }

    /** The landing page's recent searches take clicks: a search runs again from its row, the "Delete all?" chip clears them. */
    @Test
    public void aRecentSearchRunsAgainAndTheDeleteAllChipClearsThem() throws Exception {
        Application app = AppHost.device();
        activity = AppHost.startPastWelcome(app);
        searchAndClearTheQuery(activity, "red", "blue");
        ComposeTree.click(activity, "red");
        ComposeTree.settle(500);
        assertEquals("red", String.valueOf(findKind(ComposeTree.root(activity), "TextField").get("value")));
        ComposeTree.back(activity);
        ComposeTree.settle(300);
        assertEquals(ComposeTree.dump(activity), List.of("red", "blue"), recentSearches(activity));
        ComposeTree.click(activity, "Delete all?");
        ComposeTree.settle(300);
        assertFalse(ComposeTree.dump(activity), ComposeTree.exists(activity, "Recent"));
    }

    // ---- the app's start ----

    /** Starts from the launcher, switches AI detection on in the first-run screen and continues. */
    @SuppressWarnings("unchecked")
    private static Activity startWithAi(Application app) {
        Activity activity = AppHost.start(app, new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class));
        // The switch sits beside the "AI detection" title in its row.
        LayoutNode row = ComposeTree.find(activity, "AI detection").getParent().getParent();
        for (LayoutNode child : row.getChildren()) {
            if (child.get("onCheckedChange") instanceof Function1) {
                ((Function1<Object, ?>) child.get("onCheckedChange")).invoke(true);
            }
        }
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Continue");
        ComposeTree.settle(500);
        assertTrue(ComposeTree.exists(activity, "Smart search"));
        return activity;
    }

    private static void openAiSettings(Activity activity) {
        ComposeTree.click(activity, "Rounded.MoreVert");
        ComposeTree.click(activity, "Settings");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "AI");
        ComposeTree.settle(300);
    }

    /**
     * A 320x240 JPEG of one colour with pixel noise (so it passes the search's 20 KB / 96 px photo
     * filter, as a camera photo does); returns its MediaStore id.
     */
    private static long photo(String path, int rgb, long seed) throws Exception {
        return photo(path, rgb, seed, System.currentTimeMillis());
    }

    /** The same, added to the device at the given time. */
    private static long photo(String path, int rgb, long seed, long added) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Random random = new Random(seed);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                int r = clamp((rgb >> 16 & 0xFF) + random.nextInt(61) - 30);
                int g = clamp((rgb >> 8 & 0xFF) + random.nextInt(61) - 30);
                int b = clamp((rgb & 0xFF) + random.nextInt(61) - 30);
                bitmap.setPixel(x, y, 0xFF000000 | r << 16 | g << 8 | b);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out));
        }
        assertTrue(file.length() >= 20 * 1024);
        assertTrue(file.setLastModified(added));
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_id"}, "_data = ?", new String[] {file.getPath()}, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getLong(0);
        }
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    private static String media(long id) {
        return "content://media/external/images/media/" + id;
    }

    /** The URIs of the images shown, in order. */
    private static List<String> images(Activity activity) {
        List<String> uris = new ArrayList<>();
        collectImages(ComposeTree.root(activity), uris);
        return uris;
    }

    private static void collectImages(LayoutNode node, List<String> uris) {
        Object value = node.get("value");
        if ("Image".equals(node.getKind()) && value != null && value.toString().startsWith("AsyncImagePainter(")) {
            uris.add(value.toString().split("[(,]")[1]);
        }
        for (LayoutNode child : node.getChildren()) {
            collectImages(child, uris);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<AiMediaIndex> records(Application app) throws Exception {
        Flow<List<AiMediaIndex>> flow = (Flow<List<AiMediaIndex>>) new AiIndexRepository(app, 5).second;
        return (List<AiMediaIndex>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    /** The newest work under the unique name. */
    private static WorkInfo lastWork(Application app, String name) {
        List<?> infos = (List<?>) ((StateFlow<?>) WorkManager.getInstance(app).getWorkInfosForUniqueWorkFlow(name)).getValue();
        return (WorkInfo) infos.get(infos.size() - 1);
    }

    /** Types into the screen's text field (its label is also the screen's title, so it is found by kind). */
    @SuppressWarnings("unchecked")
    private static void typeInField(Activity activity, String text) {
        LayoutNode field = findKind(ComposeTree.root(activity), "TextField");
        ((Function1<Object, ?>) field.get("onValueChange")).invoke(text);
        ComposeTree.settle(300);
    }

    /** The keyboard's action key in the screen's text field (Search on the search screen). */
    @SuppressWarnings("unchecked")
    private static void pressSearchKey(Activity activity) {
        LayoutNode field = findKind(ComposeTree.root(activity), "TextField");
        int ime = ((KeyboardOptions) field.get("keyboardOptions")).imeAction;
        KeyboardActionScope scope = imeAction -> { };
        ((Function1<Object, ?>) ((KeyboardActions) field.get("keyboardActions")).actionFor(ime)).invoke(scope);
        ComposeTree.settle(500);
    }

    /** The texts the search landing page lists under "Recent", in order. */
    private static List<String> recentSearches(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(ComposeTree.root(activity), texts);
        int start = texts.indexOf("Recent");
        return start < 0 ? List.of() : texts.subList(start + 1, texts.indexOf("Delete all?"));
    }

    private static void collectTexts(LayoutNode node, List<String> texts) {
        if ("Text".equals(node.getKind()) && node.getText() != null) {
            texts.add(node.getText());
        }
        for (LayoutNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }

    private static LayoutNode findKind(LayoutNode node, String kind) {
        if (kind.equals(node.getKind())) {
            return node;
        }
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = findKind(child, kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Settles until a node shows the text (work runs on background threads), at most 60 s. */
    private static void waitFor(Activity activity, String text) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!ComposeTree.exists(activity, text)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("No \"" + text + "\" in:\n" + ComposeTree.dump(activity));
            }
            ComposeTree.settle(200);
        }
    }
}
