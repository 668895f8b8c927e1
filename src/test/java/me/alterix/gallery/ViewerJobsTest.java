package me.alterix.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.ExifInterface;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeTree;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** The viewer from the app's start: a photo tapped in the timeline, or a VIEW intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerJobsTest {
    private Activity activity;

    /** Two camera photos a.jpg (newer, with EXIF) and b.jpg; the app started past its first-run screen, the viewer open on a.jpg. */
    private void openViewerOnA() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        File a = AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        ExifInterface exif = new ExifInterface(a.getPath());
        exif.setAttribute(ExifInterface.TAG_MAKE, "Acme");
        exif.setAttribute(ExifInterface.TAG_MODEL, "Snap 7");
        exif.setAttribute(ExifInterface.TAG_F_NUMBER, "1.8");
        exif.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, "200");
        exif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, "26/1");
        exif.setAttribute(ExifInterface.TAG_EXPOSURE_BIAS_VALUE, "-7/10");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "48/1,51/1,3024/100");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "2/1,17/1,4020/100");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
        exif.saveAttributes();
        a.setLastModified(now);
        AppHost.photo("DCIM/Camera/b.jpg", 0xFFCC6633, now - 1000);
        activity = AppHost.startPastWelcome(app);
        tapTile(0);
    }

    @Test
    public void timelineTapOpensViewerSwipePagesTapTogglesControls() throws Exception {
        openViewerOnA();
        assertEquals("a.jpg", fileCardName());
        assertTrue(ComposeTree.exists(activity, "Back"));
        swipe(-300);
        assertEquals("b.jpg", fileCardName());
        swipe(300);
        assertEquals("a.jpg", fileCardName());
        tap("a.jpg");
        assertFalse(ComposeTree.exists(activity, "Back"));
        tap("a.jpg");
        assertTrue(ComposeTree.exists(activity, "Back"));
        // A double tap zooms in, which stops the pager; another zooms back out.
        ComposeTree.doubleClick(activity, "a.jpg");
        pause();
        swipe(-300);
        assertEquals("a.jpg", fileCardName());
        ComposeTree.doubleClick(activity, "a.jpg");
        pause();
        swipe(-300);
        assertEquals("b.jpg", fileCardName());
    }

    @Test
    public void detailsShowFileExifAndLocation() throws Exception {
        openViewerOnA();
        String tree = ComposeTree.dump(activity);
        assertTrue(tree, tree.contains("text=\"DCIM/Camera/\""));
        assertTrue(tree, tree.contains("text=\"Acme Snap 7\""));
        assertTrue(tree, tree.contains("text=\"ISO 200\""));
        assertTrue(tree, tree.contains("text=\"f/1.8\""));
        assertTrue(tree, tree.contains("text=\"-0.7 EV\""));
        assertTrue(tree, tree.contains("text=\"26 mm\""));
        assertTrue(tree, tree.contains("text=\"48.85840, 2.29450\""));
        ComposeTree.click(activity, "48.85840, 2.29450");
        Intent maps = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertTrue(maps.getDataString(), maps.getDataString().startsWith("geo:48.858"));
    }

    @Test
    public void actionsShareFavoriteDelete() throws Exception {
        openViewerOnA();
        ComposeTree.click(activity, "Share");
        Intent chooser = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);

        ComposeTree.click(activity, "Favorite");
        ComposeTree.settle(300);
        assertTrue(activity.getSharedPreferences("gallery_favorites", 0).getStringSet("favorite_keys", java.util.Set.of()).contains(uri.toString()));

        ComposeTree.click(activity, "Delete");
        ComposeTree.settle(300);
        assertTrue(ComposeTree.exists(activity, "Delete this item?"));
        clickInDialog("Delete");
        ComposeTree.settle(500);
        assertFalse(ComposeTree.exists(activity, "Delete this item?"));
        assertEquals("b.jpg", fileCardName());
    }

    @Test
    public void menuRenameSanitizesAndEditOpensEditor() throws Exception {
        openViewerOnA();
        ComposeTree.click(activity, "More options");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Rename");
        ComposeTree.settle(300);
        typeInDialog("sea/side");
        clickInDialog("Rename");
        ComposeTree.settle(500);
        java.io.File camera = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertTrue(new java.io.File(camera, "sea_side.jpg").exists());
        assertFalse(new java.io.File(camera, "a.jpg").exists());

        ComposeTree.click(activity, "More options");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Open with");
        Intent chooser = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());

        ComposeTree.click(activity, "More options");
        ComposeTree.settle(300);
        clickInDialog("Edit");
        ComposeTree.settle(500);
        // The editor's panels open over the viewer on the item.
        assertTrue(ComposeTree.exists(activity, "Straighten"));
        assertTrue(ComposeTree.exists(activity, "Filters"));
    }

    @Test
    public void externalViewIntentShowsUriWithType() throws Exception {
        Application app = AppHost.device();
        File file = AppHost.photo("Download/x.jpg", 0xFF112233, System.currentTimeMillis());
        Activity a = AppHost.start(app, new Intent(Intent.ACTION_VIEW).setClass(app, MainActivity.class)
                .setDataAndType(android.net.Uri.fromFile(file), "image/jpeg"));
        ComposeTree.click(a, "Continue");
        ComposeTree.settle(500);
        String tree = ComposeTree.dump(a);
        assertTrue(tree, tree.contains("desc=\"x.jpg\" value=AsyncImagePainter(file://"));
        assertTrue(tree, tree.contains("text=\"image/jpeg\""));
    }

    /** Types into the open dialog's text field. */
    @SuppressWarnings("unchecked")
    private void typeInDialog(String text) {
        List<LayoutNode> all = new ArrayList<>();
        collect(ComposeTree.root(activity), all);
        for (LayoutNode node : all) {
            if ("TextField".equals(node.getKind()) && node.get("onValueChange") instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, ?>) node.get("onValueChange")).invoke(text);
                ComposeTree.settle(300);
                return;
            }
        }
        throw new AssertionError("No text field in\n" + ComposeTree.dump(activity));
    }

    /** Clicks the labelled node inside the open dialog or menu. */
    private void clickInDialog(String label) {
        List<LayoutNode> all = new ArrayList<>();
        collect(ComposeTree.root(activity), all);
        for (LayoutNode node : all) {
            if (Boolean.TRUE.equals(node.get("dialog"))) {
                List<LayoutNode> inside = new ArrayList<>();
                collect(node, inside);
                for (LayoutNode n : inside) {
                    if (label.equals(n.getText())) {
                        for (LayoutNode p = n; p != node.getParent(); p = p.getParent()) {
                            Object onClick = p.get("onClick");
                            if (onClick instanceof kotlin.jvm.functions.Function0) {
                                ((kotlin.jvm.functions.Function0<?>) onClick).invoke();
                                ComposeTree.settle(300);
                                return;
                            }
                            if (handle(p, "click")) {
                                ComposeTree.settle(300);
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new AssertionError("No \"" + label + "\" in a dialog:\n" + ComposeTree.dump(activity));
    }

    /** A single tap, followed by a pause longer than the double-tap timeout. */
    private void tap(String label) {
        ComposeTree.click(activity, label);
        pause();
    }

    private static void pause() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        ComposeTree.settle(300);
    }

    /** The name the details' File card shows for the current item. */
    private String fileCardName() {
        LayoutNode title = ComposeTree.find(activity, "File");
        List<LayoutNode> siblings = title.getParent().getChildren();
        return siblings.get(siblings.indexOf(title) + 1).getText();
    }

    /** Taps the timeline's tile at the index (newest first). */
    private void tapTile(int index) {
        List<LayoutNode> all = new ArrayList<>();
        collect(ComposeTree.root(activity), all);
        for (LayoutNode node : all) {
            if ("Image".equals(node.getKind()) && String.valueOf(node.get("value")).startsWith("AsyncImagePainter") && index-- == 0) {
                for (LayoutNode n = node; n != null; n = n.getParent()) {
                    if (handle(n, "click")) {
                        ComposeTree.settle(500);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("No tile in\n" + ComposeTree.dump(activity));
    }

    /** A horizontal drag on the viewer's pager. */
    private void swipe(float dx) {
        List<LayoutNode> all = new ArrayList<>();
        collect(ComposeTree.root(activity), all);
        for (LayoutNode node : all) {
            if ("HorizontalPager".equals(node.getKind())) {
                handle(node, "drag", dx, 0f);
                ComposeTree.settle(300);
                return;
            }
        }
        throw new AssertionError("No pager in\n" + ComposeTree.dump(activity));
    }

    private static boolean handle(LayoutNode n, String action, Object... args) {
        List<Object> elements = new ArrayList<>(n.props.values());
        if (n.modifier instanceof Modifier) {
            ((Modifier) n.modifier).foldIn(elements, (list, element) -> {
                list.add(element);
                return list;
            });
        }
        for (Object e : elements) {
            if (e instanceof LayoutNode.ActionHandler && ((LayoutNode.ActionHandler) e).handle(action, args)) {
                return true;
            }
        }
        return false;
    }

    private static void collect(LayoutNode node, List<LayoutNode> out) {
        out.add(node);
        for (LayoutNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
