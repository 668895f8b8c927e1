/*
 * Runs AiLearningWorker end to end under Robolectric with native graphics. Two solid-colour JPEGs
 * are written to external storage and registered through MediaStoreProvider, the tiny model is
 * installed directly, and the AI detection setting is switched on. Learning is then enqueued
 * twice: the first run must index both photos with the expected signature, embedding size and
 * colour label, and the second must skip both. Records are read back through AiIndexRepository's
 * flow, and worker logs through ShadowLog, which setUp clears.
 */
package me.alterix.gallery.ai.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import me.alterix.gallery.host.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import unnamed.AiIndexRepository;
import unnamed.AiMediaIndex;
import unnamed.LabelScore;
import unnamed.SettingsStore;

/** The AI workers run through WorkManager as the app enqueues them, against the local stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiWorkersTest {
    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ShadowLog.clear();
    }

    @Test
    public void learningIndexesPhotosAndSkipsUnchangedOnes() throws Exception {
        // Grants the image read permission under Robolectric so the app is allowed to read the
        // photos.
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Writes the model straight into the installed models directory, skipping the download
        // worker.
        TinyClipModel.writeModelFiles(ModelFilesKt.modelsDirectory(context).toPath());
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // Near-pure red and blue fills, so each photo's embedding lies closest to its own entry
        // among TinyClipModel's red, green and blue label embeddings.
        writeJpeg(new File(camera, "red.jpg"), new Color(230, 20, 10));
        writeJpeg(new File(camera, "blue.jpg"), new Color(15, 25, 220));
        MediaStoreProvider.install(context);
        enableAiDetection();

        WorkInfo first = runLearning();

        assertEquals(WorkInfo.State.SUCCEEDED, first.getState());
        // The -1 default makes a missing "progress" key fail the check instead of passing as 0.
        assertEquals(100, first.getOutputData().getInt("progress", -1));
        Map<Long, String[]> photos = photos();
        List<AiMediaIndex> records = records();
        assertEquals(2, records.size());
        for (AiMediaIndex record : records) {
            // Every record's mediaId must match a real MediaStore row.
            String[] photo = photos.get(record.mediaId);
            assertNotNull(photo);
            // The stored signature must equal the key photos() builds from the same row.
            assertEquals(photo[1], record.signature);
            assertEquals(TinyClipModel.DIM, record.semanticEmbedding.length);
            // Takes the display name up to the first dot, for example "red.jpg" gives "red".
            String colour = photo[0].substring(0, photo[0].indexOf('.'));
            assertEquals(colour, ((LabelScore) record.objectDetections.get(0)).label);
            // A top score of 100 is expected for the matching colour label.
            assertEquals(100, ((LabelScore) record.objectDetections.get(0)).score);
            assertEquals(colour, record.objectLabels.get(0));
            // The record's text is passed as the failure message, so a mismatch shows what was
            // stored.
            assertTrue(record.semanticText, record.semanticText.contains(photo[0]));
        }
        // The worker must have created the "ai_learning" notification channel.
        assertNotNull(context.getSystemService(NotificationManager.class).getNotificationChannel("ai_learning"));
        // The worker's summary log line must report both photos learned and none skipped.
        assertTrue(logged("learned=2, skipped=0"));

        WorkInfo second = runLearning();

        assertEquals(WorkInfo.State.SUCCEEDED, second.getState());
        // Both photos are unchanged since the first run, so both must be skipped.
        assertTrue(logged("learned=0, skipped=2"));
        // Skipping must not add or drop records.
        assertEquals(2, records().size());
    }

    private WorkInfo runLearning() throws Exception {
        // force_learning is false in both runs; the second run's skipped=2 expectation is made
        // under that input.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AiLearningWorker.class)
                .setInputData(new Data.Builder().putBoolean("force_learning", false).build())
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork("ai_photo_learning", ExistingWorkPolicy.REPLACE, request);
        return AiModelDownloadTest.awaitFinished(context, "ai_photo_learning");
    }

    @SuppressWarnings("unchecked")
    private List<AiMediaIndex> records() throws Exception {
        // Takes the first emission of the repository's record flow, that is, the index as it
        // stands when called.
        Flow<List<AiMediaIndex>> flow = (Flow<List<AiMediaIndex>>) new AiIndexRepository(context, 5).second;
        return (List<AiMediaIndex>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    @SuppressWarnings("unchecked")
    private void enableAiDetection() throws Exception {
        // Obtains the preferences DataStore through the same delegate the app's settings use.
        DataStore<Preferences> store = (DataStore<Preferences>) SettingsStore.delegate.getValue(context, SettingsStore.properties[0]);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.updateData((prefs, c) -> {
            MutablePreferences edited = ((Preferences) prefs).toMutablePreferences();
            // The key is cast through a wildcard to Key<Object> so Java accepts a Boolean value
            // for it.
            edited.set((Preferences.Key<Object>) (Preferences.Key<?>) AiIndexRepository.AI_DETECTION_ENABLED, true);
            return edited;
        }, continuation));
    }

    /** Display name and learning key (id, date modified, size; embeddings, labels and people learned) by MediaStore id. */
    private Map<Long, String[]> photos() {
        Map<Long, String[]> photos = new HashMap<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_id", "_display_name", "date_modified", "_size"}, null, null, null)) {
            while (cursor.moveToNext()) {
                // Builds the key from the row's id, date_modified and size, for example id 1, date
                // 1700, size 2048 gives "8:1:1700:2048:true:true:true".
                photos.put(cursor.getLong(0), new String[] {cursor.getString(1), "8:" + cursor.getLong(0) + ":" + cursor.getLong(2) + ":" + cursor.getLong(3) + ":true:true:true"});
            }
        }
        return photos;
    }

    private static boolean logged(String text) {
        // True if any line logged under the worker's tag contains the text as a substring.
        return ShadowLog.getLogsForTag("AiLearningWorker").stream().anyMatch(item -> item.msg.contains(text));
    }

    private static void writeJpeg(File file, Color colour) throws Exception {
        // DCIM/Camera may not exist yet on the Robolectric external storage.
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // Every pixel gets the same colour, so every pooled block of the model sees it.
                image.setRGB(x, y, colour.getRGB());
            }
        }
        // ImageIO.write returns false when no writer handles the format, so a silent skip fails
        // here.
        assertTrue(ImageIO.write(image, "jpg", file));
    }
}
