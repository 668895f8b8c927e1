/*
 * Composes EditorPanels.render in a Robolectric activity over a real GalleryViewModel with an open
 * editor session, wiring each panel callback to the matching GalleryViewModelEditor member. Tests
 * drive the UI through ComposeTree (clicks, typing, drags) or call a slider's callback directly,
 * then assert on the session the view model holds. setUp writes a 400x300 JPEG (red left half,
 * green right half), starts the view model's media collection, waits for the photo and opens the
 * editor before setting content, so every test starts with an open session. Java lambdas become
 * Kotlin function types through f0, f1 and f2, while settle and pump give recomposition and
 * coroutines time to catch up after each action.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeTree;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.alterix.gallery.host.MediaStoreProvider;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The editor panels composed in an activity over a real view model: their controls change the
 * open session through the view model's editor members, and the panels follow the session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorPanelsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private File source;
    private GalleryViewModel viewModel;
    private MediaItem2 item;
    private ComponentActivity activity;

    @After
    public void tearDown() {
        // Clears the view model after each test so the coroutines in its scope stop before the
        // next test builds a new one.
        ViewModelTestSupport.clear(viewModel);
    }

    @Before
    public void setUp() throws Exception {
        source = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/panels.jpg");
        source.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // Green first, then red over the left half; the export test only checks that a file is
        // written.
        new Canvas(bitmap).drawColor(Color.GREEN);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, 200, 300, paint);
        try (FileOutputStream out = new FileOutputStream(source)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out));
        }
        MediaStoreProvider.install(context);
        viewModel = new GalleryViewModel(new MediaRepository(context), new AiIndexRepository(context, 1), new AiIndexRepository(context, 5), context);
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> kotlinx.coroutines.flow.FlowKt.collect(viewModel.mediaFlow, cont));
        // find goes through the view model, so it stays null until the collected flow has loaded
        // the photo.
        assertTrue(pump(() -> find("panels.jpg") != null));
        item = find("panels.jpg");
        // The panels render only while a session exists, so the session is opened before the
        // content is set.
        assertNotNull(GalleryViewModelEditor.openEditor(viewModel, item.mediaId));

        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        GalleryViewModel vm = viewModel;
        ComponentActivityKt.setContent(activity, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // collectAsState subscribes the composition to each flow, so the panels recompose
            // whenever the session, the sticker packs or the install progress change.
            EditorSession session = (EditorSession) SnapshotStateKt.collectAsState(GalleryViewModelEditor.getEditorSession(vm), composer).getValue();
            List packs = (List) SnapshotStateKt.collectAsState(GalleryViewModelEditor.getStickerPacks(vm), composer).getValue();
            StickerInstallProgress progress = (StickerInstallProgress) SnapshotStateKt.collectAsState(GalleryViewModelEditor.getStickerInstallProgress(vm), composer).getValue();
            // The replace group brackets the conditional content so the panels can appear and
            // disappear as the session turns null or not.
            composer.startReplaceGroup(1);
            if (session != null) {
                // The callbacks EditorScreen passes: the view model's editor members.
                EditorPanels.render(session, item,
                        f0(() -> GalleryViewModelEditor.closeEditor(vm)),
                        f1(tool -> GalleryViewModelEditor.selectEditorTool(vm, (EditorTool) tool)),
                        f1(colors -> GalleryViewModelEditor.updateEditorColor(vm, (ColorAdjustments) colors)),
                        f2((transform, ratio) -> GalleryViewModelEditor.updateEditorCrop(vm, (ImageTransform) transform, (CropRatio) ratio)),
                        f2((transform, ratio) -> GalleryViewModelEditor.commitEditorCropPreview(vm, (ImageTransform) transform, (CropRatio) ratio)),
                        f1(filter -> GalleryViewModelEditor.updateEditorFilter(vm, (String) filter)),
                        f0(() -> GalleryViewModelEditor.addEditorText(vm, "Hello")),
                        f1(text -> GalleryViewModelEditor.updateEditorText(vm, (TextObject) text)),
                        f1(id -> GalleryViewModelEditor.deleteEditorText(vm, (String) id)),
                        f0(() -> { }),
                        f1(image -> GalleryViewModelEditor.updateEditorImage(vm, (ImageObject) image)),
                        f1(id -> GalleryViewModelEditor.deleteEditorImage(vm, (String) id)),
                        packs, packs, progress,
                        f1(input -> GalleryViewModelEditor.installTelegramStickerPack(vm, (String) input)),
                        f1(name -> GalleryViewModelEditor.deleteTelegramStickerPack(vm, (String) name)),
                        f1(sticker -> GalleryViewModelEditor.addEditorSticker(vm, (Sticker) sticker)),
                        f1(sticker -> GalleryViewModelEditor.updateEditorSticker(vm, (StickerObject) sticker)),
                        f1(id -> GalleryViewModelEditor.deleteEditorSticker(vm, (String) id)),
                        f1(stroke -> GalleryViewModelEditor.addEditorBrushStroke(vm, (BrushStroke) stroke)),
                        f0(() -> GalleryViewModelEditor.undoEditor(vm)),
                        f0(() -> GalleryViewModelEditor.redoEditor(vm)),
                        f1(mode -> GalleryViewModelEditor.exportActiveEditor(vm, (ExportMode) mode)),
                        androidx.compose.foundation.layout.c.c, composer, 72);
            }
            // Must pair with startReplaceGroup whether or not the session branch ran.
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        });
        // Lets the first frames compose before any test reads the tree.
        settle();
    }

    /**
     * Adapts a Runnable to Kotlin's Function0 by returning Unit after running it; f1 and f2 do the
     * same for one and two arguments.
     */
    private static Function0<Unit> f0(Runnable action) {
        return () -> {
            action.run();
            return Unit.INSTANCE;
        };
    }

    private static Function1<Object, Unit> f1(java.util.function.Consumer<Object> action) {
        return value -> {
            action.accept(value);
            return Unit.INSTANCE;
        };
    }

    private static Function2<Object, Object, Unit> f2(java.util.function.BiConsumer<Object, Object> action) {
        return (a, b) -> {
            action.accept(a, b);
            return Unit.INSTANCE;
        };
    }

    private MediaItem2 find(String name) {
        for (DateGroup group : new MediaRepository(context).groupByDate()) {
            for (MediaItem2 media : group.items) {
                if (media.name.equals(name)) {
                    // Returns the view model's own copy, which is null until its media has loaded.
                    return viewModel.findMediaById(media.mediaId);
                }
            }
        }
        return null;
    }

    private static boolean pump(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 1500 rounds: 75 s of looper time and at least 30 s of real sleep, for slower work
        // such as exports and sticker imports.
        for (int attempt = 0; attempt < 1500; attempt++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    private static void settle() {
        // Ten idle passes let chained changes finish, where one recomposition updates state that
        // triggers another.
        for (int i = 0; i < 10; i++) {
            ComposeTree.idle();
        }
    }

    private void click(String label) {
        // Settles after each click so the next assertion sees the updated session and tree.
        ComposeTree.click(activity, label);
        settle();
    }

    private EditorSession session() {
        return GalleryViewModelEditor.getEditorSession(viewModel).getValue();
    }

    private static void collect(LayoutNode node, String kind, List<LayoutNode> out) {
        // Depth-first, with each node checked before its children.
        if (kind.equals(node.getKind())) {
            out.add(node);
        }
        for (LayoutNode child : node.getChildren()) {
            collect(child, kind, out);
        }
    }

    @Test
    public void toolsFilterUndoAndRedoGoThroughTheViewModel() {
        String screen = ComposeTree.dump(activity);
        // The dump lists node texts in quotes, so each label is matched with its quotes.
        for (String text : new String[]{"Crop", "Adjust", "Filters", "Text", "Image", "Stickers", "Brush", "Free", "1:1", "16:9", "Straighten", "Save"}) {
            assertTrue(text + " in\n" + screen, screen.contains("\"" + text + "\""));
        }
        // The Undo label's parent is the button, which stays disabled while the history is empty.
        assertFalse("nothing to undo yet", ComposeTree.find(activity, "Undo").getParent().isEnabled());

        click("Filters");
        assertEquals(EditorTool.Filter, session().tool);
        assertTrue(ComposeTree.dump(activity).contains("\"Mono\""));
        click("Mono");
        assertEquals("mono", session().photoEdit.filter);
        // The chosen filter's button is marked with the "selected" property.
        assertTrue(ComposeTree.find(activity, "Mono").getParent().get("selected").equals(Boolean.TRUE));

        click("Undo");
        // Undo goes back to the "none" filter the session started with.
        assertEquals("none", session().photoEdit.filter);
        click("Redo");
        assertEquals("mono", session().photoEdit.filter);
    }

    @Test
    public void cropRatioRotateAndOkCommitTheFrame() {
        click("1:1");
        ImageTransform square = session().photoEdit.transform;
        assertEquals(CropRatio.Square, session().photoEdit.ratio);
        // A 400x300 photo: the square frame is three quarters of its width.
        assertEquals(0.75f, square.cropWidth, 1e-4f);
        assertEquals(1f, square.cropHeight, 1e-4f);

        click("Rotate 90°");
        assertEquals(90f, session().photoEdit.transform.rotation, 1e-4f);

        List<LayoutNode> sliders = new ArrayList<>();
        collect(ComposeTree.root(activity), "Slider", sliders);
        // Only the straighten slider is on screen; calling its onValueChange with 12 has the same
        // effect as dragging it there.
        assertEquals(1, sliders.size());
        ((Function1) sliders.get(0).get("onValueChange")).invoke(12f);
        settle();
        assertEquals(12f, session().photoEdit.transform.angle, 1e-4f);

        // OK keeps the straighten angle while switching the tool.
        click("OK");
        // The confirmed crop moves on to the colour tools.
        assertEquals(EditorTool.Adjust, session().tool);
        assertEquals(12f, session().photoEdit.transform.angle, 1e-4f);
        assertTrue(ComposeTree.dump(activity).contains("\"Brightness +0.00\""));
    }

    @Test
    public void textAndBrushAddOverlays() {
        click("Text");
        click("Add text");
        assertEquals(1, session().photoEdit.texts.size());
        // Types into the field labelled with the new text's default caption.
        ComposeTree.type(activity, "Text 1", "Hi there");
        settle();
        assertEquals("Hi there", session().photoEdit.texts.get(0).text);
        click("Blue");
        // The Blue swatch sets the selected text's colour to 0xFF007AFF.
        assertEquals(0xFF007AFFL, session().photoEdit.texts.get(0).color);

        click("Brush");
        click("Blue");
        // The drag moves right and down, so the stroke's last point is greater than its first on
        // both axes.
        ComposeTree.drag(activity, "Draw on the photo", 120f, 40f);
        settle();
        List<BrushStroke> strokes = session().photoEdit.strokes;
        assertEquals(1, strokes.size());
        assertEquals(0xFF007AFFL, strokes.get(0).color);
        assertTrue(strokes.get(0).points.size() > 2);
        NormalizedPoint first = strokes.get(0).points.get(0);
        NormalizedPoint last = strokes.get(0).points.get(strokes.get(0).points.size() - 1);
        assertTrue(last.x > first.x && last.y > first.y);
        assertTrue(ComposeTree.dump(activity).contains("\"1 stroke\""));
    }

    @Test
    public void saveCopyExportsAndClosesTheSession() throws Exception {
        click("Filters");
        click("Mono");
        click("Save");
        // Save first opens a dialog offering the export modes.
        assertTrue(ComposeTree.dump(activity).contains("[dialog]"));
        click("Save copy");
        // The export is asynchronous; the session becomes null only once it is done.
        assertTrue(pump(() -> session() == null));
        assertTrue(new File(source.getParentFile(), "panels-edited.jpg").isFile());
        settle();
        // With no session, the panels are no longer composed.
        assertFalse(ComposeTree.exists(activity, "Filters"));
        assertNull(session());
    }

    @Test
    public void stickerImportShowsTheFailure() throws Exception {
        click("Stickers");
        // A link with nothing after the pack path, so no pack name can be read from it.
        ComposeTree.type(activity, "Telegram pack link or name", "https://t.me/addstickers/");
        settle();
        click("Import pack");
        // A link without a pack name fails before any request.
        assertTrue(pump(() -> {
            // Settles inside the condition so the error text can be composed during each round.
            settle();
            return ComposeTree.exists(activity, "Enter a Telegram sticker pack link or name.");
        }));
        assertTrue(ComposeTree.dump(activity).contains("Sticker pack failed"));
    }
}
