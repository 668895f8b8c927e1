/*
 * Tests the photo editor's export from start to finish on a real JPEG. setUp writes the JPEG,
 * installs the media provider and looks up the picked item through MediaRepository. It then builds
 * an EditorController whose lookup knows only that item and whose scope uses the unconfined
 * dispatcher. Export tests run the suspend export through runBlocking, decode the written file
 * again, and check its size and sampled colours with a tolerance, because JPEG shifts colours
 * slightly. Other tests drive the controller's session (undo, redo, restore from stored state) and
 * the view model built on it, pumping the main looper until background work ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import me.alterix.gallery.host.MediaStoreProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The editor's export on a real 400x300 JPEG (left half red, right half blue) in DCIM/Camera:
 * pixels are real (native graphics), and each saved file is decoded again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorExportTest {
    /**
     * The controller and every repository in these tests use this one application context, so they
     * share its storage and preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private File source;
    /**
     * Set in setUp from the gallery's own listing; the controller's lookup lambda hands back this
     * same instance.
     */
    private MediaItem2 item;
    private EditorController editor;

    @Before
    public void setUp() throws Exception {
        source = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/photo.jpg");
        // The folders may not exist in a fresh sandbox, and without them the FileOutputStream
        // below would fail.
        source.getParentFile().mkdirs();
        // Red covers x 0 to 200 and blue covers x 200 to 400, so each crop or rotation can be
        // checked by where the two colours end up.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, 200, 300, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(200, 0, 400, 300, paint);
        try (FileOutputStream out = new FileOutputStream(source)) {
            // Quality 95 keeps the decoded colours well inside near()'s tolerance.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out));
        }
        // Installed after the file is written and before the first query, so the listing can
        // include photo.jpg.
        MediaStoreProvider.install(context);
        // The picked image, as the gallery lists it.
        item = find("photo.jpg");
        // Copied to a local so the lookup lambda captures a plain long; the lambda returns null
        // for any other id.
        long id = item.mediaId;
        // The unconfined dispatcher starts launched coroutines on the calling thread and runs them
        // until their first suspension.
        editor = new EditorController(context, new MediaRepository(context), mediaId -> mediaId == id ? item : null,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
    }

    /** The item of that name in the gallery's media (null if the media store does not list it). */
    private MediaItem2 find(String name) {
        // A new repository on each call, so the listing also shows files written since setUp, such
        // as exported copies; the first exact name match wins.
        for (DateGroup group : new MediaRepository(context).groupByDate()) {
            for (MediaItem2 media : group.items) {
                if (media.name.equals(name)) {
                    return media;
                }
            }
        }
        return null;
    }

    private Uri export(PhotoEdit edit, ExportMode mode) throws InterruptedException {
        // runBlocking holds the test thread until the suspend export returns; the lambda passes
        // its continuation as the last argument, which is how a Kotlin suspend function is called
        // from Java.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> editor.export(item, edit, mode, cont));
    }

    /**
     * Each RGB channel must be within 39 of the expected value, and alpha is ignored; for example
     * a decoded (230, 20, 10) passes as red.
     */
    private static boolean near(int color, int expected) {
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }

    @Test
    public void cropRotateResizeWritesEditedCopyNextToSource() throws Exception {
        // Turned 90 degrees clockwise (300x400: red on top), half the width kept (150x400), resized to 75 wide.
        PhotoEdit edit = new PhotoEdit(new ImageTransform(90f, 1f, 0.5f, 1f, 0f, 0f, 0f, 75, 0));
        // Trace: 400x300 turned 90 degrees gives 300x400 with the red half on top; keeping half
        // the width gives 150x400; resizing to 75 wide gives 75 * 400 / 150 = 200 high.
        Uri saved = export(edit, ExportMode.SaveCopy);
        File out = new File(source.getParentFile(), "photo-edited.jpg");
        // SaveCopy writes "<name>-edited.jpg" beside the source and returns its file Uri.
        assertEquals(Uri.fromFile(out), saved);
        Bitmap result = BitmapFactory.decodeFile(out.getAbsolutePath());
        assertEquals(75, result.getWidth());
        assertEquals(200, result.getHeight());
        // Row 20 lies in the red top half and row 180 in the blue bottom half of the 200-high
        // result.
        assertTrue(near(result.getPixel(37, 20), Color.RED));
        assertTrue(near(result.getPixel(37, 180), Color.BLUE));
        // Indexed: the gallery lists the new file with its size.
        MediaItem2 indexed = find("photo-edited.jpg");
        assertEquals(75, indexed.width);
        assertEquals(200, indexed.height);
        // The source is untouched, and a second copy gets a unique name.
        assertEquals(400, BitmapFactory.decodeFile(source.getAbsolutePath()).getWidth());
        export(edit, ExportMode.SaveCopy);
        // The same export a second time finds photo-edited.jpg taken and adds " (1)" before the
        // extension.
        assertTrue(new File(source.getParentFile(), "photo-edited (1).jpg").isFile());
    }

    @Test
    public void fixedRatioCropOverwritesOriginal() throws Exception {
        // A square frame on a 400x300 image can be at most 300 wide, so the result is 300x300.
        ImageTransform square = new ImageTransform().withRatio(CropRatio.Square, 400, 300);
        export(new PhotoEdit(square), ExportMode.OverwriteOriginal);
        Bitmap result = BitmapFactory.decodeFile(source.getAbsolutePath());
        assertEquals(300, result.getWidth());
        assertEquals(300, result.getHeight());
        // Overwriting writes the edit into the source and creates no "-edited" copy.
        assertFalse(new File(source.getParentFile(), "photo-edited.jpg").exists());
    }

    @Test
    public void freeAndFixedRatioDragsShapeTheCrop() throws Exception {
        // Free: the bottom-right corner dragged half way in keeps the red top-left quarter.
        ImageTransform free = new ImageTransform().dragged(DragEdge.BottomRight, -0.5f, -0.5f, CropRatio.Free, 400, 300);
        // The returned Uri is a file Uri (as the first test checks), so its path can be decoded
        // directly.
        Bitmap quarter = BitmapFactory.decodeFile(export(new PhotoEdit(free), ExportMode.SaveCopy).getPath());
        // Half of 400 by half of 300 gives 200x150, and its centre (100, 75) lies in the red left
        // half.
        assertEquals(200, quarter.getWidth());
        assertEquals(150, quarter.getHeight());
        assertTrue(near(quarter.getPixel(100, 75), Color.RED));
        // Square: pulling the right edge in shrinks the height with it.
        ImageTransform square = new ImageTransform().withRatio(CropRatio.Square, 400, 300)
                .dragged(DragEdge.Right, -0.25f, 0f, CropRatio.Square, 400, 300);
        Bitmap squared = BitmapFactory.decodeFile(export(new PhotoEdit(square), ExportMode.SaveCopy).getPath());
        assertEquals(200, squared.getWidth());
        assertEquals(200, squared.getHeight());
        // Square: a corner pulled in mostly sideways follows the side that changed more (the width).
        ImageTransform corner = new ImageTransform().withRatio(CropRatio.Square, 400, 300)
                .dragged(DragEdge.BottomRight, -0.25f, -0.05f, CropRatio.Square, 400, 300);
        // The sideways move (-0.25) outweighs the downward one (-0.05), so the width goes from
        // 0.75 to 0.5 and the height follows: 0.5 * 400 / 300 = 2/3.
        assertEquals(0.5f, corner.cropWidth, 1e-4f);
        assertEquals(2f / 3f, corner.cropHeight, 1e-4f);
    }

    @Test
    public void monoFilterAndBrushStrokeShowInSavedFile() throws Exception {
        // A one-point stroke at (0.75, 0.5) lands on pixel (300, 150) in the blue half; the colour
        // is ARGB opaque green stored as a long.
        java.util.List<BrushStroke> strokes = java.util.Collections.singletonList(
                new BrushStroke(java.util.Collections.singletonList(new NormalizedPoint(0.75f, 0.5f)), 0xFF00FF00L, 0.2f));
        java.util.List<Object> none = java.util.Collections.emptyList();
        // The raw casts let one empty list fill three list parameters whose element types differ.
        PhotoEdit edit = new PhotoEdit(new ImageTransform(), CropRatio.Free, "mono", new ColorAdjustments(),
                (java.util.List) none, (java.util.List) none, (java.util.List) none, strokes, 0L);
        File out = new File(export(edit, ExportMode.SaveCopy).getPath());
        Bitmap result = BitmapFactory.decodeFile(out.getAbsolutePath());
        // (50, 150) was pure red; after the mono filter its red and blue channels must be within
        // 20 of each other.
        int grey = result.getPixel(50, 150);
        assertTrue(Math.abs(Color.red(grey) - Color.blue(grey)) < 20);
        assertTrue(near(result.getPixel(300, 150), Color.GREEN));
    }

    @Test
    public void imageOverlayAndTextShowInSavedFile() throws Exception {
        // 40x20 gives the aspect ratio of 2 checked below.
        File green = new File(context.getFilesDir(), "green.png");
        Bitmap overlay = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        overlay.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(green)) {
            assertTrue(overlay.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        // Objects are added to the open session, so the editor is opened on the item first.
        editor.openEditor(item.mediaId);
        ImageObject image = editor.addEditorImage(Uri.fromFile(green).toString());
        assertEquals(2f, image.aspectRatio, 0.01f);
        // Moved onto the red half; the text goes in the middle of the blue half.
        editor.updateEditorImage(new ImageObject(image.id, image.uri, image.aspectRatio, new NormalizedPoint(0.25f, 0.5f), 0f, 1f));
        TextObject text = editor.addEditorText("HELLO");
        editor.updateEditorText(new TextObject(text.id, "HELLO", new NormalizedPoint(0.75f, 0.5f), 0xFFFFFFFFL, 0xFF000000L, true, 0f, 2f));
        // The export takes the photoEdit built up in the session by the calls above.
        File out = new File(export(editor.session.getValue().photoEdit, ExportMode.SaveCopy).getPath());
        Bitmap result = BitmapFactory.decodeFile(out.getAbsolutePath());
        assertTrue(near(result.getPixel(100, 150), Color.GREEN));
        int light = 0;
        // Scans row 150 from x 240 to 359; the blue background has low red and green, so only
        // light text pixels raise the count.
        for (int x = 240; x < 360; x++) {
            if (Color.red(result.getPixel(x, 150)) > 200 && Color.green(result.getPixel(x, 150)) > 200) {
                light++;
            }
        }
        assertTrue("white text pixels across the blue half: " + light, light > 5);
    }

    @Test
    public void toolsUndoRedoAndSessionRestore() {
        // openEditor returns the new session, and the tool calls below change that session.
        assertNotNull(editor.openEditor(item.mediaId));
        editor.updateEditorFilter("warm");
        editor.addEditorText("Hello");
        assertEquals(1, editor.session.getValue().photoEdit.texts.size());
        // Undo removes the text just added; redo brings it back.
        editor.undoEditor();
        assertEquals(0, editor.session.getValue().photoEdit.texts.size());
        editor.redoEditor();
        assertEquals("Hello", editor.session.getValue().photoEdit.texts.get(0).text);

        // A second controller with its own memory restores the session the first one stored
        // through the shared context; its lookup returns the item for any id.
        EditorController restarted = new EditorController(context, new MediaRepository(context), mediaId -> item,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        EditorSession restored = restarted.restoreSession();
        assertEquals(item.mediaId, restored.mediaId);
        assertEquals("warm", restored.photoEdit.filter);
        assertEquals("Hello", restored.photoEdit.texts.get(0).text);
        // Closing clears the stored session, so a third controller finds nothing to restore.
        restarted.closeEditor();
        assertNull(new EditorController(context, new MediaRepository(context), id -> item,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined())).restoreSession());
    }

    /** Idles the main looper (the view model's scope) until the condition holds, up to 10 s. */
    private static boolean pump(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Each round advances the main looper's clock by 50 ms and runs the tasks that fall due,
        // then sleeps 20 ms of real time so other threads can make progress.
        for (int attempt = 0; attempt < 200; attempt++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    private GalleryViewModel viewModel() throws InterruptedException {
        GalleryViewModel viewModel = new GalleryViewModel(new MediaRepository(context), new AiIndexRepository(context, 1),
                new AiIndexRepository(context, 5), context);
        // Starts collecting mediaFlow in the view model's own scope; the pump below waits until
        // findMediaById knows the item, so the view model is loaded before a test uses it.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> kotlinx.coroutines.flow.FlowKt.collect(viewModel.mediaFlow, cont));
        assertTrue(pump(() -> viewModel.findMediaById(item.mediaId) != null));
        return viewModel;
    }

    @Test
    public void viewModelKeepsTheSessionAndItsExportEndsIt() throws Exception {
        GalleryViewModel first = viewModel();
        GalleryViewModelEditor.openEditor(first, item.mediaId);
        GalleryViewModelEditor.updateEditorFilter(first, "mono");
        // ExportSessionWatcher kind 2 stores the session record; kind 1 restores it in a new view model.
        assertTrue(pump(() -> first.getPreferences().prefs.getString("active_session", "").split("\\|").length == 8));
        // A fresh view model over the same context picks up the stored session.
        GalleryViewModel second = viewModel();
        EditorSession restored = GalleryViewModelEditor.getEditorSession(second).getValue();
        assertEquals(item.mediaId, restored.mediaId);
        assertEquals("mono", restored.photoEdit.filter);
        // Kind 5 ends the session once the queued export is done.
        GalleryViewModelEditor.exportActiveEditor(second, ExportMode.SaveCopy);
        // The export runs asynchronously, so the looper is pumped until the session is cleared.
        assertTrue(pump(() -> GalleryViewModelEditor.getEditorSession(second).getValue() == null));
        assertEquals(ExportStatus.Done, GalleryViewModelEditor.getExportJobs(second).getValue().get(0).status);
        assertTrue(new File(source.getParentFile(), "photo-edited.jpg").isFile());
    }

    @Test
    public void exportActiveEditorSavesAndClosesSession() {
        editor.openEditor(item.mediaId);
        // A 3:4 frame on 400x300 keeps the full 300 height and a width of 300 * 3 / 4 = 225.
        editor.updateEditorCrop(new ImageTransform().withRatio(CropRatio.Ratio3x4, 400, 300), CropRatio.Ratio3x4);
        editor.exportActiveEditor(ExportMode.SaveCopy);
        // Runs the work posted to the main looper, then spins for up to 10 s of real time until
        // lastExport is set.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        long deadline = System.currentTimeMillis() + 10_000;
        while (editor.lastExport.getValue() == null && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        Bitmap result = BitmapFactory.decodeFile(new File(source.getParentFile(), "photo-edited.jpg").getAbsolutePath());
        assertEquals(225, result.getWidth());
        assertEquals(300, result.getHeight());
        // A finished export also ends the session, and the job list records it as Done.
        assertNull(editor.session.getValue());
        assertEquals(ExportStatus.Done, editor.jobs.getValue().get(0).status);
    }
}
