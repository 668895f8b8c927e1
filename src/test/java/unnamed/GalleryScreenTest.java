/*
 * Composes GalleryScreen in a Robolectric activity over a real GalleryViewModel and four small
 * JPEGs with set modification times, recording in lists what the screen hands to its host
 * callbacks. The tests check day grouping, opening, selection, sharing and deletion. The grid is
 * read by walking the Compose layout tree: nodes with a CombinedClickableElement count as tiles,
 * and Text nodes with a ClickableElement count as day headers. A tile's file name is found by
 * matching its image painter's model against the view model's media URIs. Tiles are tapped by
 * calling their click handler with "click" or "longClick", and labelled controls go through
 * ComposeTree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.CombinedClickableElement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeTree;

import coil3.compose.AsyncImagePainter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import me.alterix.gallery.host.MediaStoreProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The photo timeline (GalleryUiComponents.GalleryScreen) composed in an activity over a real view
 * model and real JPEGs under the MediaStore stand-in: DCIM/Camera/new.jpg and earlier.jpg (today),
 * DCIM/Camera/old.jpg (5 March 2024) and Pictures/Screenshots/shot.jpg (today, outside the camera
 * folders the timeline shows by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private GalleryViewModel viewModel;
    private ComponentActivity activity;
    /** What the screen handed to its host, per callback. */
    private final List<MediaItem2> opened = new ArrayList<>();
    /**
     * Each list is copied on receipt, so later changes to the list the screen handed over cannot
     * alter the record.
     */
    private final List<List<MediaItem2>> shared = new ArrayList<>();
    private final List<List<MediaItem2>> deleted = new ArrayList<>();
    /**
     * One entry for each time the screen reports selection mode starting (true) or ending (false).
     */
    private final List<Boolean> selectionReports = new ArrayList<>();

    /**
     * A 64x48 picture in one colour; the modification time set afterwards places the file on the
     * day the tests expect.
     */
    private static void writeJpeg(File file, int color, long modified) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out));
        }
        // setLastModified returns false when the time could not be set, which would break the
        // grouping checks.
        assertTrue(file.setLastModified(modified));
    }

    @Before
    public void setUp() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        long now = System.currentTimeMillis();
        // Midnight today; earlier.jpg is dated 5 s before now but never before midnight, so it
        // stays under Today even just after midnight and never sorts above new.jpg.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        writeJpeg(new File(root, "DCIM/Camera/earlier.jpg"), 0xFF3366CC, Math.max(day.getTimeInMillis(), now - 5000));
        writeJpeg(new File(root, "DCIM/Camera/new.jpg"), 0xFFCC6633, now);
        Calendar march = Calendar.getInstance();
        march.set(2024, Calendar.MARCH, 5, 12, 0, 0);
        writeJpeg(new File(root, "DCIM/Camera/old.jpg"), 0xFF66CC33, march.getTimeInMillis());
        writeJpeg(new File(root, "Pictures/Screenshots/shot.jpg"), 0xFF999999, now);
        MediaStoreProvider.install(context);
        viewModel = new GalleryViewModel(new MediaRepository(context), new AiIndexRepository(context, 1), new AiIndexRepository(context, 5), context);

        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        GalleryViewModel vm = viewModel;
        ComponentActivityKt.setContent(activity, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // Callbacks the tests do not inspect are no-ops; the rest append to the recording
            // lists.
            GalleryUiComponents.GalleryScreen(vm, new PaddingValuesImpl(0f, 0f, 0f, 0f), SelectionState.NONE,
                    f0(() -> { }),
                    f1(item -> opened.add((MediaItem2) item)),
                    f1(items -> { }),
                    f1(items -> shared.add(new ArrayList<>((List<MediaItem2>) items))),
                    f1(items -> { }),
                    f1(items -> deleted.add(new ArrayList<>((List<MediaItem2>) items))),
                    f0(() -> { }), f0(() -> { }), f0(() -> { }),
                    f1(selecting -> selectionReports.add((Boolean) selecting)),
                    f1(scrolling -> { }),
                    composer, 0, 0);
            return Unit.INSTANCE;
        });
        // Waits until all three camera tiles and the older day's header are shown, and on failure
        // reports the tree dump.
        assertTrue(ComposeTree.dump(activity), pump(() -> tiles().size() == 3 && ComposeTree.exists(activity, "5 March 2024")));
    }

    @After
    public void tearDown() {
        // Clearing a ViewModelStore clears every view model in it, which cancels the
        // viewModelScope coroutines this test started.
        androidx.lifecycle.ViewModelStore store = new androidx.lifecycle.ViewModelStore();
        store.put("gallery", viewModel);
        store.clear();
    }

    private static Function0<Unit> f0(Runnable action) {
        return () -> {
            action.run();
            return Unit.INSTANCE;
        };
    }

    @SuppressWarnings("unchecked")
    private static Function1<Object, Unit> f1(java.util.function.Consumer<Object> action) {
        return value -> {
            action.accept(value);
            return Unit.INSTANCE;
        };
    }

    private static boolean pump(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int attempt = 0; attempt < 300; attempt++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            ComposeTree.idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    private static void settle() {
        for (int i = 0; i < 10; i++) {
            ComposeTree.idle();
        }
    }

    /**
     * Pre-order, so the list follows the tree's order, which entries() reports as the grid order.
     */
    private static void collect(LayoutNode node, List<LayoutNode> out) {
        out.add(node);
        for (LayoutNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** The grid's entries in order: header titles and the file names of the tiles' pictures. */
    private List<String> entries() {
        List<LayoutNode> all = new ArrayList<>();
        collect(ComposeTree.root(activity), all);
        List<String> out = new ArrayList<>();
        for (LayoutNode node : all) {
            // Tiles are checked first; any other clickable Text that has a parent is taken as a
            // header.
            if (clickHandler(node) != null) {
                out.add(name(picture(node)));
            } else if ("Text".equals(node.getKind()) && node.getParent() != null && clickable(node)) {
                out.add("# " + node.getText());
            }
        }
        return out;
    }

    private static boolean clickable(LayoutNode node) {
        List<Object> elements = new ArrayList<>();
        // foldIn visits each modifier element in chain order and collects it into the list; nodes
        // without a Modifier give an empty list.
        if (node.modifier instanceof Modifier) {
            ((Modifier) node.modifier).foldIn(elements, (list, element) -> {
                list.add(element);
                return list;
            });
        }
        for (Object element : elements) {
            if (element instanceof androidx.compose.foundation.ClickableElement) {
                return true;
            }
        }
        return false;
    }

    /** A tile's click handler (its combinedClickable), or null for other nodes. */
    private static CombinedClickableElement clickHandler(LayoutNode node) {
        List<Object> elements = new ArrayList<>();
        if (node.modifier instanceof Modifier) {
            ((Modifier) node.modifier).foldIn(elements, (list, element) -> {
                list.add(element);
                return list;
            });
        }
        for (Object element : elements) {
            // Returns the first combinedClickable in the chain.
            if (element instanceof CombinedClickableElement) {
                return (CombinedClickableElement) element;
            }
        }
        return null;
    }

    /** The painter of a tile's picture. */
    private static AsyncImagePainter picture(LayoutNode tile) {
        for (LayoutNode child : tile.getChildren()) {
            if ("Image".equals(child.getKind())) {
                // An Image node keeps its painter under the "value" property.
                return (AsyncImagePainter) child.get("value");
            }
        }
        throw new AssertionError("No picture in " + tile);
    }

    private String name(AsyncImagePainter painter) {
        // Flattens every date group and matches the item's URI against the painter's model; an
        // unmatched model is returned as its string.
        for (MediaItem2 item : viewModel.getMediaGroups().getValue().stream().flatMap(g -> g.items.stream()).toList()) {
            if (item.uri.equals(painter.getModel())) {
                return item.name;
            }
        }
        return String.valueOf(painter.getModel());
    }

    private List<LayoutNode> tiles() {
        List<LayoutNode> all = new ArrayList<>();
        collect(ComposeTree.root(activity), all);
        List<LayoutNode> out = new ArrayList<>();
        for (LayoutNode node : all) {
            if (clickHandler(node) != null) {
                out.add(node);
            }
        }
        return out;
    }

    private LayoutNode tile(String fileName) {
        for (LayoutNode tile : tiles()) {
            if (fileName.equals(name(picture(tile)))) {
                return tile;
            }
        }
        throw new AssertionError("No tile " + fileName + " in " + entries());
    }

    private void tap(String fileName) {
        // handle reports whether the gesture was taken; a false result fails the test at once.
        assertTrue(clickHandler(tile(fileName)).handle("click"));
        settle();
    }

    private void press(String fileName) {
        assertTrue(clickHandler(tile(fileName)).handle("longClick"));
        settle();
    }

    private void click(String label) {
        ComposeTree.click(activity, label);
        settle();
    }

    @Test
    public void theCameraPhotosAreGroupedByDayNewestFirstUnderToday() {
        // Headers are prefixed with "#", and within each day the newest file comes first.
        assertEquals(List.of("# Today", "new.jpg", "earlier.jpg", "# 5 March 2024", "old.jpg"), entries());
        // The tiles show the decoded JPEGs.
        Bitmap bitmap = picture(tile("old.jpg")).getBitmap();
        assertNotNull(bitmap);
        assertEquals(64, bitmap.getWidth());
        assertEquals(48, bitmap.getHeight());
        // Nothing selected: the title bar reads "Photos".
        assertTrue(ComposeTree.exists(activity, "Photos"));
        assertFalse(ComposeTree.exists(activity, "selected"));
    }

    @Test
    public void allAlbumsModeAddsTheScreenshot() throws Exception {
        viewModel.setPhotoTimelineAlbumMode(PhotoTimelineAlbumMode.All);
        // The All mode adds the screenshot to the camera photos, making four tiles.
        assertTrue(pump(() -> tiles().size() == 4));
        // shot.jpg and new.jpg share the same timestamp, so only membership is checked within
        // Today, not order.
        List<String> today = entries().subList(0, 4);
        assertEquals("# Today", today.get(0));
        assertTrue(today.toString(), today.containsAll(List.of("new.jpg", "earlier.jpg", "shot.jpg")));
    }

    @Test
    public void tappingATileOpensIt() {
        tap("old.jpg");
        assertEquals(1, opened.size());
        assertEquals("old.jpg", opened.get(0).name);
        // Both paths go through Uri.fromFile so they are compared in the same form.
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/old.jpg")).getPath(),
                Uri.fromFile(new File(opened.get(0).absolutePath)).getPath());
        // A plain tap opens the photo without ever reporting selection mode.
        assertFalse(selectionReports.contains(Boolean.TRUE));
    }

    @Test
    public void aLongPressStartsASelectionThatTapsToggleAndBackClears() {
        press("new.jpg");
        assertTrue(ComposeTree.exists(activity, "1 selected"));
        assertEquals(Boolean.TRUE, selectionReports.get(selectionReports.size() - 1));

        // While selecting, a tap toggles instead of opening.
        tap("old.jpg");
        assertTrue(ComposeTree.exists(activity, "2 selected"));
        tap("new.jpg");
        assertTrue(ComposeTree.exists(activity, "1 selected"));
        assertTrue(opened.isEmpty());

        ComposeTree.back(activity);
        settle();
        assertTrue(ComposeTree.exists(activity, "Photos"));
        assertEquals(Boolean.FALSE, selectionReports.get(selectionReports.size() - 1));
    }

    @Test
    public void aHeaderSelectsItsDayAndShareAndDeleteHandTheSelectionToTheHost() {
        // Clicking a day header selects every photo of that day, here new.jpg and earlier.jpg.
        click("Today");
        assertTrue(ComposeTree.exists(activity, "2 selected"));

        click("Share");
        assertEquals(1, shared.size());
        // The shared list keeps grid order, newest first.
        assertEquals(List.of("new.jpg", "earlier.jpg"), shared.get(0).stream().map(item -> item.name).toList());

        // Delete asks first; confirming hands the items over and ends the selection.
        click("Delete");
        assertTrue(deleted.isEmpty());
        assertTrue(ComposeTree.exists(activity, "Delete selected items?"));
        assertTrue(ComposeTree.exists(activity, "2 items will be deleted."));
        LayoutNode dialog = ComposeTree.find(activity, "Delete selected items?");
        // Climbs to the node marked as a dialog; the search below stays inside it because the
        // toolbar also has a "Delete" label.
        while (!Boolean.TRUE.equals(dialog.get("dialog"))) {
            dialog = dialog.getParent();
        }
        List<LayoutNode> inDialog = new ArrayList<>();
        collect(dialog, inDialog);
        LayoutNode confirm = inDialog.stream().filter(n -> "Delete".equals(n.getText())).findFirst().orElseThrow();
        ((Function0<?>) clickFunction(confirm)).invoke();
        settle();
        assertEquals(1, deleted.size());
        assertEquals(List.of("new.jpg", "earlier.jpg"), deleted.get(0).stream().map(item -> item.name).toList());
        assertFalse(ComposeTree.exists(activity, "Delete selected items?"));
        assertTrue(ComposeTree.exists(activity, "Photos"));
    }

    /** The onClick of a clickable text (its ClickableElement). */
    private static Object clickFunction(LayoutNode node) {
        // Unlike clickable(), this assumes the node's modifier is a Modifier and fails with a cast
        // error otherwise.
        List<Object> elements = new ArrayList<>();
        ((Modifier) node.modifier).foldIn(elements, (list, element) -> {
            list.add(element);
            return list;
        });
        for (Object element : elements) {
            if (element instanceof androidx.compose.foundation.ClickableElement) {
                return ((androidx.compose.foundation.ClickableElement) element).onClick;
            }
        }
        throw new AssertionError("Not clickable: " + node);
    }
}
