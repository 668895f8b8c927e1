package me.alterix.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeTree;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import me.alterix.gallery.host.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ConfigFlags;
import unnamed.GalleryViewModel;

/** Issue 7 from the launcher: the photo timeline, the albums tab and its pages, hidden albums, copy / move / trash of media. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumJobsTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static File file(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /** The timeline's thumbnails in grid order, each as the label ComposeTree finds it by ("media/N,"). */
    private static List<String> thumbnails(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(ComposeTree.root(activity), out);
        return out;
    }

    private static void collect(LayoutNode node, List<String> out) {
        Object value = node.get("value");
        if (value != null && String.valueOf(value).startsWith("AsyncImagePainter(content://media/external/images/media/")) {
            String uri = String.valueOf(value);
            out.add("media/" + uri.substring(uri.indexOf("media/", uri.indexOf("images")) + 6, uri.indexOf(',')) + ",");
        }
        for (LayoutNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** Taps the labelled button inside the shown dialog (the action bar may carry the same label). */
    static void clickInDialog(Activity activity, String label) {
        LayoutNode dialog = findDialog(ComposeTree.root(activity));
        LayoutNode target = findLabel(dialog, label);
        for (LayoutNode n = target; n != null; n = n.getParent()) {
            if (n.get("onClick") instanceof Function0) {
                ((Function0<?>) n.get("onClick")).invoke();
                ComposeTree.settle(500);
                return;
            }
            if (n.modifier instanceof Modifier) {
                List<Object> elements = ((Modifier) n.modifier).foldIn(new ArrayList<>(), (list, element) -> {
                    list.add(element);
                    return list;
                });
                for (Object element : elements) {
                    if (element instanceof LayoutNode.ActionHandler && ((LayoutNode.ActionHandler) element).handle("click")) {
                        ComposeTree.settle(500);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("\"" + label + "\" takes no click in the dialog:\n" + ComposeTree.dump(activity));
    }

    private static LayoutNode findDialog(LayoutNode node) {
        if (Boolean.TRUE.equals(node.get("dialog"))) {
            return node;
        }
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = findDialog(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static LayoutNode findLabel(LayoutNode node, String label) {
        if (label.equals(node.getText()) || label.equals(node.getContentDescription())) {
            return node;
        }
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = findLabel(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static GalleryViewModel viewModel(Activity activity) throws Exception {
        Field map = androidx.lifecycle.ViewModelStore.class.getDeclaredField("map");
        map.setAccessible(true);
        for (ViewModel model : ((Map<String, ViewModel>) map.get(((ComponentActivity) activity).getViewModelStore())).values()) {
            if (model instanceof GalleryViewModel) {
                return (GalleryViewModel) model;
            }
        }
        throw new AssertionError("no GalleryViewModel");
    }

    @Test
    public void timelineSelectionIsCopiedMovedAndTrashed() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        AppHost.photo("DCIM/Camera/b.jpg", 0xFFCC6633, now - 3 * DAY);
        AppHost.photo("Pictures/Holiday/c.jpg", 0xFF33CC66, now);
        AppHost.photo("Pictures/Trip/t.jpg", 0xFF66CCCC, now);
        Activity activity = AppHost.startPastWelcome(app);
        assertTrue(ComposeTree.exists(activity, "Today"));
        List<String> shown = thumbnails(activity);
        assertEquals(ComposeTree.dump(activity), 2, shown.size());

        // Long press starts the selection, a tap adds to it; Copy opens the album picker.
        ComposeTree.longClick(activity, shown.get(0));
        ComposeTree.click(activity, shown.get(1));
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "2 selected"));
        ComposeTree.click(activity, "Copy");
        ComposeTree.settle(500);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "Copy to album"));
        ComposeTree.click(activity, "Holiday");
        AppHost.until(() -> file("Pictures/Holiday/a.jpg").isFile() && file("Pictures/Holiday/b.jpg").isFile());
        assertTrue(file("Pictures/Holiday/a.jpg").isFile());
        assertTrue(file("Pictures/Holiday/b.jpg").isFile());
        assertTrue(file("DCIM/Camera/a.jpg").isFile());

        // Cut moves the older photo to another album.
        ComposeTree.longClick(activity, thumbnails(activity).get(1));
        ComposeTree.click(activity, "Cut");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Trip");
        AppHost.until(() -> file("Pictures/Trip/b.jpg").isFile());
        assertTrue(file("Pictures/Trip/b.jpg").isFile());
        assertFalse(file("DCIM/Camera/b.jpg").exists());
        AppHost.until(() -> thumbnails(activity).size() == 1);
        assertEquals(ComposeTree.dump(activity), 1, thumbnails(activity).size());

        // Delete asks first, then the system's trash request; the photo leaves the camera folder.
        ComposeTree.longClick(activity, thumbnails(activity).get(0));
        ComposeTree.click(activity, "Delete");
        clickInDialog(activity, "Delete");
        MediaStoreProvider.approvePending(app);
        AppHost.until(() -> !file("DCIM/Camera/a.jpg").exists() && thumbnails(activity).isEmpty());
        assertFalse(file("DCIM/Camera/a.jpg").exists());
        assertEquals(ComposeTree.dump(activity), 0, thumbnails(activity).size());
    }

    @Test
    public void pinchChangesTheTimelineGridSize() throws Exception {
        Application app = AppHost.device();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, System.currentTimeMillis());
        Activity activity = AppHost.startPastWelcome(app);
        GalleryViewModel viewModel = viewModel(activity);
        assertEquals(2, ((ConfigFlags) viewModel.configFlags.getValue()).galleryGridSize);
        ComposeTree.pinch(activity, "Today", 0.5f);
        AppHost.until(() -> ((ConfigFlags) viewModel.configFlags.getValue()).galleryGridSize == 3);
        assertEquals(3, ((ConfigFlags) viewModel.configFlags.getValue()).galleryGridSize);
        ComposeTree.pinch(activity, "Today", 2f);
        AppHost.until(() -> ((ConfigFlags) viewModel.configFlags.getValue()).galleryGridSize == 2);
        assertEquals(2, ((ConfigFlags) viewModel.configFlags.getValue()).galleryGridSize);
    }

    @Test
    public void albumsTabOpensSmartAlbumsFoldersAndHiddenAlbums() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        AppHost.photo("Pictures/Holiday/c.jpg", 0xFF33CC66, now);
        AppHost.photo("Pictures/Holiday/d.jpg", 0xFF33CC66, now - DAY);
        AppHost.photo("Pictures/Screenshots/s.jpg", 0xFFCCCC66, now);
        Activity activity = AppHost.startPastWelcome(app);
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "2 items"));

        // A smart album: its page with the media of all folders.
        ComposeTree.click(activity, "Recent");
        ComposeTree.settle(500);
        assertEquals(ComposeTree.dump(activity), 4, thumbnails(activity).size());
        assertTrue(ComposeTree.exists(activity, "4 items"));
        ComposeTree.back(activity);
        ComposeTree.click(activity, "Screenshots");
        ComposeTree.settle(500);
        assertEquals(ComposeTree.dump(activity), 1, thumbnails(activity).size());
        ComposeTree.back(activity);

        // A folder album: its own media.
        ComposeTree.click(activity, "Holiday");
        ComposeTree.settle(500);
        assertEquals(ComposeTree.dump(activity), 2, thumbnails(activity).size());
        ComposeTree.back(activity);

        // Hidden albums lists every folder; hiding one counts it and takes its media off the timeline.
        ComposeTree.click(activity, "Hidden albums");
        ComposeTree.settle(500);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "0 hidden"));
        ComposeTree.click(activity, "Hide");
        ComposeTree.settle(500);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "1 hidden"));
        assertTrue(ComposeTree.exists(activity, "Show"));
        ComposeTree.click(activity, "Show");
        ComposeTree.settle(500);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "0 hidden"));
    }
    @Test
    public void trashListsRestoresAndEmpties() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        AppHost.photo("DCIM/Camera/b.jpg", 0xFFCC6633, now - 1000);
        Activity activity = AppHost.startPastWelcome(app);
        ComposeTree.longClick(activity, thumbnails(activity).get(0));
        ComposeTree.click(activity, thumbnails(activity).get(1));
        ComposeTree.click(activity, "Delete");
        clickInDialog(activity, "Delete");
        MediaStoreProvider.approvePending(app);
        AppHost.until(() -> !file("DCIM/Camera/a.jpg").exists() && !file("DCIM/Camera/b.jpg").exists());
        assertFalse(file("DCIM/Camera/a.jpg").exists());
        assertFalse(file("DCIM/Camera/b.jpg").exists());

        // The trash page lists both; restoring one puts it back in its folder.
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Trash");
        ComposeTree.settle(500);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "2 items"));
        ComposeTree.longClick(activity, ".Trash/a.jpg");
        ComposeTree.click(activity, "Restore");
        AppHost.until(() -> file("DCIM/Camera/a.jpg").isFile() && ComposeTree.exists(activity, "1 items"));
        assertTrue(file("DCIM/Camera/a.jpg").isFile());
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "1 items"));

        // Emptying the trash deletes the rest for good.
        ComposeTree.click(activity, "Delete all?");
        if (findDialog(ComposeTree.root(activity)) != null) {
            clickInDialog(activity, "Delete");
        }
        MediaStoreProvider.approvePending(app);
        AppHost.until(() -> ComposeTree.exists(activity, "0 items"));
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "0 items"));
        assertFalse(file("DCIM/Camera/b.jpg").exists());
    }
}
