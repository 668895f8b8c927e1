/*
 * Tests the worker that fetches and installs the AI model files. Each test serves a zip through
 * ModelServer, enqueues AiModelDownloadWorker as unique work, and blocks until WorkManager reports
 * a finished state. It then checks the installed files, the shared ModelDownloadProgress state and
 * any cache leftovers. tearDown clears the models URL property so it does not carry into the next
 * test. awaitFinished is package-visible so AiWorkersTest can wait on its own unique work the same
 * way.
 */
package me.alterix.gallery.ai.work;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import me.alterix.gallery.host.ModelServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.ModelDownloadProgress;
import unnamed.ProgressResult;

/** The model download runs through WorkManager as the app enqueues it, against the local model server. */
@RunWith(RobolectricTestRunner.class)
public class AiModelDownloadTest {
    /**
     * The download must install these names; the success test compares each one byte for byte with
     * the generated file and also expects the directory to hold exactly this many entries.
     */
    private static final List<String> MODEL_FILES = List.of("mobileclip_object_embeddings.json",
            "mobileclip_prompt_embeddings.json", "mobileclip_s0_image.ort", "required_operators.config");

    /**
     * Gives each test a fresh folder for the generated files and the served zip.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Drops log lines captured by earlier tests.
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        System.clearProperty(ModelServer.URL_PROPERTY);
    }

    @Test
    public void modelDownloadInstallsTheFourFiles() throws Exception {
        Path files = TinyClipModel.writeModelFiles(temp.newFolder("files").toPath());
        // TinyClipModel.zip stores every file under a models/ prefix, so the worker has to place
        // them flat for the checks below to pass.
        Path zip = TinyClipModel.zip(files, temp.getRoot().toPath().resolve("models.zip"));
        // The try block closes the server before the installed files are read; the download count
        // is checked while it is still open.
        try (ModelServer server = ModelServer.start(zip).useAsModelsUrl()) {
            WorkInfo info = runDownload();

            assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
            // The worker must have fetched the zip exactly once.
            assertEquals(1, server.downloads());
        }
        File installed = ModelFilesKt.modelsDirectory(context);
        for (String name : MODEL_FILES) {
            assertArrayEquals(name, Files.readAllBytes(files.resolve(name)), Files.readAllBytes(new File(installed, name).toPath()));
        }
        // Four entries and nothing more, so the models/ folder from the zip must not appear as a
        // nested directory.
        assertEquals(MODEL_FILES.size(), installed.list().length);
        assertEquals(new ProgressResult(100, "AI models ready", false), ModelDownloadProgress.getState().getValue());
        // On success, both the downloaded zip and its extraction directory in the cache must be
        // gone.
        assertFalse(new File(context.getCacheDir(), "ai-models-download.zip").exists());
        assertFalse(new File(context.getCacheDir(), "ai-models-download").exists());
    }

    @Test
    public void badZipFailsWithTheFailureMessage() throws Exception {
        Path zip = temp.getRoot().toPath().resolve("models.zip");
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
            // The only entry's name climbs two directories with "../../"; the test expects the
            // work to end FAILED rather than write it.
            out.putNextEntry(new ZipEntry("../../required_operators.config"));
            out.write("ai.onnx;13;MatMul\n".getBytes());
            out.closeEntry();
        }
        try (ModelServer server = ModelServer.start(zip).useAsModelsUrl()) {
            WorkInfo info = runDownload();

            assertEquals(WorkInfo.State.FAILED, info.getState());
        }
        // A failed run leaves progress at 0 with the failure text.
        assertEquals(new ProgressResult(0, "Model download failed", false), ModelDownloadProgress.getState().getValue());
        // Nothing from the bad zip may appear among the installed model files.
        assertFalse(new File(ModelFilesKt.modelsDirectory(context), "mobileclip_s0_image.ort").exists());
    }

    private WorkInfo runDownload() throws Exception {
        // As GalleryUiComponents.enqueueModelDownload does.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AiModelDownloadWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        // REPLACE cancels any earlier request under the same name, so each test waits on its own
        // run.
        WorkManager.getInstance(context).enqueueUniqueWork("ai_model_download", ExistingWorkPolicy.REPLACE, request);
        return awaitFinished(context, "ai_model_download");
    }

    /** Collects the unique work's infos until its work has finished (the workers' tests share it). */
    @SuppressWarnings("unchecked")
    static WorkInfo awaitFinished(Application context, String name) throws Exception {
        // Emits the current list of WorkInfo for the unique name each time it changes.
        Flow<List<WorkInfo>> flow = WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow(name);
        // Waits for the first list whose last entry is finished (succeeded, failed or cancelled);
        // the empty check avoids indexing before the work is recorded, and withTimeout throws
        // after 120 seconds instead of hanging.
        List<WorkInfo> infos = (List<WorkInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> TimeoutKt.withTimeout(120_000L, (inner, c) -> FlowKt.first(flow,
                        (list, c2) -> !list.isEmpty() && list.get(list.size() - 1).getState().isFinished(), c), continuation));
        // Returns that same last entry, the one the predicate found finished.
        return infos.get(infos.size() - 1);
    }
}
