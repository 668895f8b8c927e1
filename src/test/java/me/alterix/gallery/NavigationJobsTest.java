package me.alterix.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeTree;
import androidx.compose.ui.platform.ComposeView;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import me.alterix.gallery.ai.index.AiIndexDatabase;
import me.alterix.gallery.ai.work.ModelFilesKt;
import me.alterix.gallery.ai.work.TinyClipModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AiIndexRepository;
import unnamed.AiMediaIndex;
import unnamed.LabelScore;

/**
 * From the launcher: the routes of the navigation graph, each opened by the app's own
 * button, tile, menu or intent, its arguments shown by its screen, and the system back (the
 * activity's back dispatcher) showing the screen before again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NavigationJobsTest {
    private static final String VIEWER = "viewer/{mediaId}?albumId={albumId}&source={source}&sourceValue={sourceValue}";

    private Activity activity;

    /** The composition and the AI index (a process-wide database) end with the test. */
    @After
    public void tearDown() {
        if (activity != null) {
            ComposeView.of(activity).disposeComposition();
        }
        synchronized (AiIndexDatabase.LOCK) {
            if (AiIndexDatabase.INSTANCE != null) {
                AiIndexDatabase.INSTANCE.close();
                AiIndexDatabase.INSTANCE = null;
            }
        }
    }

    /** The route pattern of the entry the NavHost shows. */
    private String route() {
        return String.valueOf(EditorJobsTest.first(ComposeTree.root(activity), n -> "NavHost".equals(n.getKind())).get("route"));
    }

    /** A node showing the text (not a description). */
    private LayoutNode text(String text) {
        return EditorJobsTest.first(ComposeTree.root(activity), n -> text.equals(n.getText()));
    }

    /** Taps the label; the route and the text its arguments give are shown. */
    private void open(String label, String route, String shown) {
        ComposeTree.click(activity, label);
        ComposeTree.settle(500);
        check(route, shown);
    }

    /** The system back; the route and text of the screen before are shown again. */
    private void back(String route, String shown) {
        ComposeTree.back(activity);
        ComposeTree.settle(500);
        check(route, shown);
    }

    private void check(String route, String shown) {
        AppHost.until(() -> route.equals(route()) && text(shown) != null);
        assertEquals(ComposeTree.dump(activity), route, route());
        assertNotNull(ComposeTree.dump(activity), text(shown));
    }

    /** Picks the entry of the viewer's overflow menu. */
    private void menu(String label, String route, String shown) {
        overflow("More options", label, route, shown);
    }

    /** An overflow button (by its description), then an entry of its menu. */
    private void overflow(String button, String label, String route, String shown) {
        ComposeTree.click(activity, button);
        ComposeTree.settle(300);
        EditorJobsTest.clickIn(activity, "DropdownMenu", label);
        ComposeTree.settle(500);
        check(route, shown);
    }

    /** The pages of the viewer's pager: the items of the source its arguments name. */
    private int pages() {
        return EditorJobsTest.first(ComposeTree.root(activity), n -> "HorizontalPager".equals(n.getKind())).getChildren().size();
    }

    /** The label of the page's first thumbnail (its MediaStore item, "media/N,"). */
    private String firstTile() {
        String value = String.valueOf(EditorJobsTest.first(ComposeTree.root(activity),
                n -> String.valueOf(n.get("value")).startsWith("AsyncImagePainter(content://media/")).get("value"));
        return value.substring(value.indexOf("media/", value.indexOf("images")), value.indexOf(',') + 1);
    }

    @Test
    public void routesOpenFromTheirButtonsAndBackReturns() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        AppHost.photo("DCIM/Camera/b.jpg", 0xFFCC6633, now - 1000);
        AppHost.photo("Pictures/Holiday/c.jpg", 0xFF33CC66, now - 2000);
        activity = AppHost.startPastWelcome(app);
        check("photo", "Today");

        // The timeline's search and settings (no query, no category: the empty field, the category list).
        open("Rounded.Search", "searchUi?query={query}", "Search");
        back("photo", "Today");
        ComposeTree.click(activity, "Rounded.MoreVert");
        open("Rounded.Settings", "settings?category={category}", "Album style");
        back("photo", "Today");

        // The viewer on the tapped photo (mediaId: its File card), the one-item album pickers (operation: the title).
        open(firstTile(), VIEWER, "a.jpg");
        assertEquals(2, pages());
        menu("Copy", "albumPicker/{mediaId}/{operation}", "Copy to album");
        back(VIEWER, "a.jpg");
        menu("Move to album", "albumPicker/{mediaId}/{operation}", "Move to album");
        back(VIEWER, "a.jpg");

        // The editor over the viewer: Add image opens its picker, a picture its crop screen (mediaId: the title).
        menu("Edit", VIEWER, "Crop");
        ComposeTree.click(activity, "Image");
        ComposeTree.settle(300);
        open("Add image", "editorImagePicker", "Choose an image");
        open("c.jpg", "editorImageCrop/{mediaId}", "c.jpg");
        back("editorImagePicker", "Choose an image");
        back(VIEWER, "Add image");
        // Back closes the editor's panels first, then leaves the viewer.
        back(VIEWER, "a.jpg");
        assertNull(text("Add image"));
        back("photo", "Today");

        // A selection's Cut: the batch album picker (operation: the title).
        ComposeTree.longClick(activity, firstTile());
        ComposeTree.settle(300);
        open("Cut", "batchAlbumPicker/{operation}", "Move to album");
        back("photo", "Today");

        // The albums tab and its pages; an album's photo opens the viewer on that album only (albumId, source).
        open("Albums", "album", "Holiday");
        open("Holiday", "album/{albumId}", "1 items");
        open(firstTile(), VIEWER, "c.jpg");
        assertEquals(1, pages());
        back("album/{albumId}", "1 items");
        back("album", "Holiday");
        open("Recent", "collection/{collection}", "3 items");
        back("album", "Holiday");
        open("All albums", "allAlbums", "1 albums");
        open("Holiday", "album/{albumId}", "1 items");
        back("allAlbums", "1 albums");
        back("album", "Holiday");
        open("Album groups", "allGroups", "0 groups");
        back("album", "Holiday");
        open("Hidden albums", "hiddenAlbums", "0 hidden");
        back("album", "Holiday");
        open("Trash", "trash", "0 items");
        back("album", "Holiday");
        open("Search", "searchUi?query={query}", "Search");
        back("album", "Holiday");
        back("photo", "Today");

        // A VIEW intent for a file the MediaStore does not serve: the external viewer with its uri and type.
        File x = AppHost.photo("Download/x.jpg", 0xFF112233, now);
        ((MainActivity) activity).onNewIntent(new Intent(Intent.ACTION_VIEW).setClass(app, MainActivity.class)
                .setDataAndType(Uri.fromFile(x), "image/jpeg"));
        check("externalViewer?uri={uri}&mimeType={mimeType}", "image/jpeg");
        assertEquals(Uri.fromFile(x), ((coil3.compose.AsyncImagePainter) ComposeTree.find(activity, "x.jpg").get("value")).getModel());
        back("photo", "Today");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void smartSearchRoutesOpenFromItsTab() throws Exception {
        Application app = AppHost.device();
        TinyClipModel.writeModelFiles(ModelFilesKt.modelsDirectory(app).toPath());
        AppHost.photo("DCIM/Camera/red.jpg", 0xFFE6140A, System.currentTimeMillis());
        activity = AppHost.start(app, new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class));
        // AI detection switched on in the first-run screen shows the smart-search tab.
        ((Function1<Object, ?>) EditorJobsTest.first(ComposeTree.find(activity, "AI detection").getParent().getParent(),
                n -> n.get("onCheckedChange") != null).get("onCheckedChange")).invoke(true);
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Continue");
        ComposeTree.settle(500);
        open("Smart search", "search", "No albums found");

        // Its prompt opens the settings on the AI category (category=ai); learning there labels the photo.
        open("Scan your photos to search them", "settings?category={category}", "Start learning");
        ComposeTree.click(activity, "Start learning");
        for (long end = System.currentTimeMillis() + 60_000; text("Learning finished") == null && System.currentTimeMillis() < end; ) {
            ComposeTree.settle(200);
        }
        // Back leaves the category for the category list first (the screen's own back handler), then the route.
        back("settings?category={category}", "Album style");
        back("search", "red");

        // A label's album (label: the title).
        open("red", "object/{label}", "red");
        check("object/{label}", "1 items");
        back("search", "red");

        // The top bar's overflow menu opens the label pages.
        overflow("Rounded.MoreVert", "Objects", "allObjects", "Objects");
        open("red", "object/{label}", "1 items");
        back("allObjects", "Objects");
        back("search", "red");

        // A person saved on the learned photo (the host's FaceDetector finds none): its tile on allPeople opens person/{label}.
        AiIndexRepository index = new AiIndexRepository(app, 5);
        AiMediaIndex learned = ((List<AiMediaIndex>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first((Flow<?>) index.second, continuation))).get(0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> index.save(new AiMediaIndex(learned.mediaId,
                learned.signature, learned.semanticText, learned.semanticEmbedding, learned.objectLabels, CollectionsKt.listOf("Ann B"),
                learned.ocrText, learned.objectDetections, CollectionsKt.listOf(new LabelScore("Ann B", 90)), learned.userTags,
                learned.userTagsEdited), continuation));
        overflow("Rounded.MoreVert", "People", "allPeople", "Ann B");
        open("Ann B", "person/{label}", "Ann B");
        check("person/{label}", "1 items");
        assertEquals("media/" + learned.mediaId + ",", firstTile());
        back("allPeople", "Ann B");
        back("search", "red");
        back("photo", "Today");
    }
}
