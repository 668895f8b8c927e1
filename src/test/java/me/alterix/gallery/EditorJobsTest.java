/*
 * Drives the image editor under Robolectric from the launcher on. Each test calls AppHost.device()
 * to reset the device, writes a 400 x 300 red/blue JPEG with halves, and opens it with openEditor.
 * It then acts on the editor by clicking and typing on labels through ComposeTree, saves, and
 * decodes the written file to check its size and pixel colours. The helpers wait by polling with
 * ComposeTree.settle in bounded loops, so a condition that never holds ends the wait, not the test
 * run. The only thing passed between steps is the activity.
 */
package me.alterix.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeTree;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The image editor from the app's start: a photo opened from the timeline, the viewer's menu Edit,
 * then the editor's panels over the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorJobsTest {
    /** A 400 x 300 JPEG at the storage path: the left half red, the right half blue. */
    static File halves(String path) throws Exception {
        // The path is relative to the external storage directory, so "DCIM/Camera/a.jpg" puts the
        // photo in the camera folder that the timeline shows by default.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Creates the folder on a fresh volume; when it already exists the call simply returns
        // false.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // The whole bitmap starts blue and the rectangle below repaints x 0..200 of the 400
        // columns red, so the seam runs down the exact middle.
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, 200, 300, red);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Fails here when encoding fails, instead of leaving an empty file for the editor to
            // open.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out));
        }
        // The photo is dated a minute before now, so the add-image test's g.jpg, at two minutes
        // old, is the older of the two.
        file.setLastModified(System.currentTimeMillis() - 60_000);
        return file;
    }

    /** Starts the app past the first-run screen, opens the first photo and the editor from the viewer's menu. */
    static Activity openEditor(Application app) {
        // Starts from the launcher intent and clicks Continue on the first-run screen.
        Activity activity = AppHost.startPastWelcome(app);
        // The timeline's first tile (the camera folder's photo).
        String tile = "content://media/external/images/media/";
        // Waits at most 50 rounds of 100 ms for a node with the media-store URI label, since the
        // tiles appear only after the media query returns.
        for (int i = 0; i < 50 && !ComposeTree.exists(activity, tile); i++) {
            ComposeTree.settle(100);
        }
        ComposeTree.click(activity, tile);
        ComposeTree.settle(300);
        // The overflow menu must be opened before its items exist in the tree.
        ComposeTree.click(activity, "More options");
        // Searches for Edit only inside the dropdown, not in any other node that carries the same
        // label.
        clickIn(activity, "DropdownMenu", "Edit");
        ComposeTree.settle(300);
        return activity;
    }

    /**
     * Settles 300 ms after each click so the next step sees the recomposed screen.
     */
    static void click(Activity activity, String label) {
        ComposeTree.click(activity, label);
        ComposeTree.settle(300);
    }

    /** Clicks the node labelled [label] inside the first node of kind [container]. */
    static void clickIn(Activity activity, String container, String label) {
        // Takes the first node of that kind in depth-first order, so with two containers of one
        // kind only the earlier one is searched.
        LayoutNode box = first(ComposeTree.root(activity), n -> container.equals(n.getKind()));
        // Matches either the visible text or the content description. A missing container and a
        // missing label both end in the same AssertionError, which includes the tree dump.
        LayoutNode target = box == null ? null : first(box, n -> label.equals(n.getText()) || label.equals(n.getContentDescription()));
        if (target == null) {
            throw new AssertionError("No " + label + " in " + container + ":\n" + ComposeTree.dump(activity));
        }
        // Walks from the target up through its ancestors, because the labelled text node is often
        // not the clickable one. The first ancestor that accepts a click wins.
        for (LayoutNode n = target; n != null; n = n.getParent()) {
            // An onClick property that is a zero-argument function is invoked directly, without a
            // pointer event.
            if (n.get("onClick") instanceof Function0) {
                ((Function0<?>) n.get("onClick")).invoke();
                ComposeTree.settle(300);
                return;
            }
            // Collects this node's modifier elements in chain order. The list is rebuilt for each
            // ancestor.
            List<Object> elements = new ArrayList<>();
            // A node with no Modifier contributes no elements, and the walk moves on to its
            // parent.
            if (n.modifier instanceof Modifier) {
                ((Modifier) n.modifier).foldIn(elements, (list, element) -> {
                    list.add(element);
                    return list;
                });
            }
            for (Object e : elements) {
                // An element that is an ActionHandler but returns false for "click" is skipped,
                // and the next element or the parent is tried.
                if (e instanceof LayoutNode.ActionHandler && ((LayoutNode.ActionHandler) e).handle("click")) {
                    ComposeTree.settle(300);
                    return;
                }
            }
        }
        // Reached past the root without finding any handler.
        throw new AssertionError(label + " takes no click");
    }

    /**
     * Pre-order depth-first search: it checks the node before its children and returns null when
     * nothing in the subtree matches.
     */
    static LayoutNode first(LayoutNode node, java.util.function.Predicate<LayoutNode> test) {
        if (test.test(node)) {
            return node;
        }
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = first(child, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Compares each RGB channel within 39 and ignores alpha, which absorbs JPEG error. For
     * example, (230, 20, 15) is near red because its channel differences are 25, 20 and 15.
     */
    static boolean near(int pixel, int color) {
        return Math.abs(Color.red(pixel) - Color.red(color)) < 40 && Math.abs(Color.green(pixel) - Color.green(color)) < 40
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 40;
    }

    /** Waits for an exported file (the export runs in the background). */
    static File await(File file) throws InterruptedException {
        // Polls at most 200 rounds of 50 ms. The file is returned whether or not it appeared, and
        // the caller's decode makes the check.
        for (int i = 0; i < 200 && !file.exists(); i++) {
            ComposeTree.settle(50);
        }
        // The job ends (the session closes) once the file is written and scanned.
        ComposeTree.settle(300);
        return file;
    }

    /** Waits until the screen shows the text. */
    static String awaitText(Activity activity, String text) {
        // Waits at most 100 rounds of 100 ms. It returns the dump either way, and callers assert
        // on its contents.
        for (int i = 0; i < 100 && !ComposeTree.exists(activity, text); i++) {
            ComposeTree.settle(100);
        }
        return ComposeTree.dump(activity);
    }

    /**
     * Grey means red is within 11 of green and green within 11 of blue, at any brightness. (90,
     * 95, 100) passes; pure red fails with a difference of 255.
     */
    static boolean grey(int pixel) {
        return Math.abs(Color.red(pixel) - Color.green(pixel)) < 12 && Math.abs(Color.green(pixel) - Color.blue(pixel)) < 12;
    }

    @Test
    public void cropWithRatioRotateAndResizeSavesCopy() throws Exception {
        Application app = AppHost.device();
        File source = halves("DCIM/Camera/a.jpg");
        Activity activity = openEditor(app);
        // The editor opens on the crop tool over the viewer.
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "Straighten"));
        // A 1:1 ratio on the 400 x 300 photo gives the centre 300 x 300 square, x 50..350, which
        // holds equal red and blue parts.
        click(activity, "1:1");
        // A clockwise quarter turn moves the square's left, red part to the top.
        click(activity, "Rotate 90°");
        click(activity, "Resize");
        // More digits than a long holds: the height follows without a crash.
        ComposeTree.type(activity, "Width", "12345678901234567890");
        // Typing 100 into Width makes the square's height follow to 100.
        ComposeTree.type(activity, "Width", "100");
        ComposeTree.settle(300);
        click(activity, "Apply size");
        click(activity, "OK");
        click(activity, "Save");
        click(activity, "Save copy");
        // The copy goes next to the source, with "-edited" added before the extension.
        File copy = await(new File(source.getParentFile(), "a-edited.jpg"));
        // The centre square, turned clockwise (the red left half on top), at 100 x 100.
        Bitmap saved = BitmapFactory.decodeFile(copy.getPath());
        assertEquals(100, saved.getWidth());
        assertEquals(100, saved.getHeight());
        // The top of the 100 x 100 copy is red and the bottom is blue, as the turn puts them.
        assertTrue(near(saved.getPixel(50, 10), Color.RED));
        assertTrue(near(saved.getPixel(50, 90), Color.BLUE));
        // Indexed: the editor closes and the viewer shows the saved copy from the media store.
        String screen = awaitText(activity, "a-edited.jpg");
        assertTrue(screen, screen.contains("desc=\"a-edited.jpg\""));
        assertTrue(screen, screen.contains("100x100"));
        // The crop tool's Straighten control is gone, which shows that the editor closed after the
        // save.
        assertFalse(screen, ComposeTree.exists(activity, "Straighten"));
    }

    @Test
    public void exifRotatedPhotoExportsTurnedUpright() throws Exception {
        Application app = AppHost.device();
        File source = halves("DCIM/Camera/a.jpg");
        // Orientation 6: the pixels are stored a quarter turn back from how the photo is shown.
        android.media.ExifInterface exif = new android.media.ExifInterface(source.getPath());
        exif.setAttribute(android.media.ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        // saveAttributes rewrites the file, so the modification time is set back to a minute old
        // afterwards.
        source.setLastModified(System.currentTimeMillis() - 60_000);
        Activity activity = openEditor(app);
        click(activity, "Filters");
        click(activity, "Warm");
        click(activity, "Save");
        click(activity, "Save copy");
        Bitmap saved = BitmapFactory.decodeFile(await(new File(source.getParentFile(), "a-edited.jpg")).getPath());
        // Turned clockwise as shown: 300 x 400, the red left half on top.
        assertEquals(300, saved.getWidth());
        assertEquals(400, saved.getHeight());
        // y 100 falls in the upper half of the 400-high portrait copy, which is red; y 300 falls
        // in the blue half.
        assertTrue(near(saved.getPixel(150, 100), Color.RED));
        assertTrue(near(saved.getPixel(150, 300), Color.BLUE));
    }

    @Test
    public void draggingTheCropFrameMovesTheCrop() throws Exception {
        Application app = AppHost.device();
        File source = halves("DCIM/Camera/a.jpg");
        Activity activity = openEditor(app);
        // The 1:1 frame starts as the centre square, x 50..350.
        click(activity, "1:1");
        // A press inside the frame, away from its edges, moves the whole frame (as far as the image goes).
        ComposeTree.drag(activity, "Drag the crop frame", 400f, 0f);
        ComposeTree.settle(300);
        click(activity, "Save");
        click(activity, "Save copy");
        Bitmap saved = BitmapFactory.decodeFile(await(new File(source.getParentFile(), "a-edited.jpg")).getPath());
        // The square now spans x 100..400 of the source: red up to 100, blue after.
        assertEquals(300, saved.getWidth());
        // Copy x 60 is source x 160, which is red; copy x 120 is source x 220, which is blue.
        assertTrue(near(saved.getPixel(60, 150), Color.RED));
        assertTrue(near(saved.getPixel(120, 150), Color.BLUE));
    }

    @Test
    public void monoFilterUndoRedoSavesAUniqueCopy() throws Exception {
        Application app = AppHost.device();
        File source = halves("DCIM/Camera/a.jpg");
        Activity activity = openEditor(app);
        click(activity, "Filters");
        click(activity, "Mono");
        // Checks that the Mono option button is marked selected, and after Undo that Original is,
        // so the filter change was recorded as one undoable step.
        assertTrue(selected(activity, "Mono"));
        click(activity, "Undo");
        assertTrue(selected(activity, "Original"));
        click(activity, "Redo");
        assertTrue(selected(activity, "Mono"));
        // A copy of that name exists already: the new one gets the next free name.
        assertTrue(new File(source.getParentFile(), "a-edited.jpg").createNewFile());
        click(activity, "Save");
        click(activity, "Save copy");
        // With "a-edited.jpg" taken, the copy is named "a-edited (1).jpg".
        File copy = await(new File(source.getParentFile(), "a-edited (1).jpg"));
        Bitmap saved = BitmapFactory.decodeFile(copy.getPath());
        // No crop was made, so the copy keeps the full 400 width.
        assertEquals(400, saved.getWidth());
        assertTrue(grey(saved.getPixel(100, 150)));
        assertTrue(grey(saved.getPixel(300, 150)));
        // Saving a copy leaves the source unchanged: its left half is still red.
        assertTrue(near(BitmapFactory.decodeFile(source.getPath()).getPixel(100, 150), Color.RED));
    }

    @Test
    public void brightnessAndContrastShowInSavedCopy() throws Exception {
        Application app = AppHost.device();
        File source = halves("DCIM/Camera/a.jpg");
        Activity activity = openEditor(app);
        click(activity, "Adjust");
        slide(activity, "Brightness", 0.5f);
        slide(activity, "Contrast", -0.5f);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "Contrast -0.50"));
        click(activity, "Save");
        click(activity, "Save copy");
        Bitmap saved = BitmapFactory.decodeFile(await(new File(source.getParentFile(), "a-edited.jpg")).getPath());
        // Contrast halves each channel around 128 (offset 64), brightness adds 0.5 * 92: 255 -> 237, 0 -> 110.
        assertTrue(Integer.toHexString(saved.getPixel(100, 150)), near(saved.getPixel(100, 150), Color.rgb(237, 110, 110)));
        assertTrue(Integer.toHexString(saved.getPixel(300, 150)), near(saved.getPixel(300, 150), Color.rgb(110, 110, 237)));
    }

    /** Moves the slider that follows the adjustment's label ("Brightness +0.00") to [value]. */
    static void slide(Activity activity, String adjustment, float value) {
        // The label text is the adjustment name, a space and the signed value, such as "Brightness
        // +0.00".
        LayoutNode label = ComposeTree.find(activity, adjustment + " ");
        List<LayoutNode> row = label.getParent().getChildren();
        // The slider is the label's next sibling in the row. The kind check fails fast if the
        // row's layout differs.
        LayoutNode slider = row.get(row.indexOf(label) + 1);
        assertEquals("Slider", slider.getKind());
        ((kotlin.jvm.functions.Function1<Object, ?>) slider.get("onValueChange")).invoke(value);
        ComposeTree.settle(300);
    }

    @Test
    public void addImagePicksAndCropsAPictureOntoThePhoto() throws Exception {
        Application app = AppHost.device();
        File source = halves("DCIM/Camera/a.jpg");
        // A green 64 x 48 picture in Pictures, two minutes old, that the editor's image picker can
        // list.
        AppHost.photo("Pictures/g.jpg", 0xFF00C000, System.currentTimeMillis() - 120_000);
        Activity activity = openEditor(app);
        click(activity, "Image");
        click(activity, "Add image");
        // The editor's image picker, then the crop screen of the picked picture; OK adds it.
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "Choose an image"));
        click(activity, "g.jpg");
        click(activity, "1:1");
        click(activity, "OK");
        String screen = awaitText(activity, "Image 1");
        assertTrue(screen, screen.contains("Image 1 1.0×"));
        // The picked and cropped picture is stored as a file under the app's editor_images folder;
        // exactly one should exist.
        File[] cropped = new File(app.getFilesDir(), "editor_images").listFiles();
        assertEquals(1, cropped.length);
        Bitmap picture = BitmapFactory.decodeFile(cropped[0].getPath());
        // A 1:1 crop of the 64 x 48 picture keeps the shorter side, giving 48 x 48.
        assertEquals(48, picture.getWidth());
        assertEquals(48, picture.getHeight());
        click(activity, "Save");
        click(activity, "Save copy");
        Bitmap saved = BitmapFactory.decodeFile(await(new File(source.getParentFile(), "a-edited.jpg")).getPath());
        // The square picture sits in the middle, over the line between the halves.
        assertTrue(Integer.toHexString(saved.getPixel(200, 150)), near(saved.getPixel(200, 150), 0xFF00C000));
        // The corner stays red, so the picture covers only part of the photo.
        assertTrue(near(saved.getPixel(10, 10), Color.RED));
    }

    @Test
    public void textAndBrushStrokeShowInSavedCopy() throws Exception {
        Application app = AppHost.device();
        File source = halves("DCIM/Camera/a.jpg");
        Activity activity = openEditor(app);
        click(activity, "Text");
        click(activity, "Add text");
        // Types into the field labelled with the new text's name, "Text 1".
        ComposeTree.type(activity, "Text 1", "HELLO");
        ComposeTree.settle(300);
        assertTrue(ComposeTree.dump(activity), ComposeTree.dump(activity).contains("HELLO"));
        // The typed text replaces the added one (one text of that id).
        assertFalse(ComposeTree.dump(activity), ComposeTree.exists(activity, "Text 2"));
        click(activity, "Brush");
        // Drags 120 across and 40 down on the drawing surface, which should record one stroke.
        ComposeTree.drag(activity, "Draw on the photo", 120f, 40f);
        ComposeTree.settle(300);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "1 stroke"));
        click(activity, "Save");
        click(activity, "Save copy");
        Bitmap saved = BitmapFactory.decodeFile(await(new File(source.getParentFile(), "a-edited.jpg")).getPath());
        // Neither red nor blue where the text and the stroke are drawn.
        int drawn = 0;
        // Samples every second column and row, a quarter of the pixels, and counts those that are
        // near neither red nor blue.
        for (int x = 0; x < saved.getWidth(); x += 2) {
            for (int y = 0; y < saved.getHeight(); y += 2) {
                int p = saved.getPixel(x, y);
                if (!near(p, Color.RED) && !near(p, Color.BLUE)) {
                    drawn++;
                }
            }
        }
        assertTrue("drawn pixels: " + drawn, drawn > 20);
    }

    @Test
    public void sessionIsRestoredAfterRestartAndOverwritesTheOriginal() throws Exception {
        Application app = AppHost.device();
        File source = halves("DCIM/Camera/a.jpg");
        Activity first = openEditor(app);
        click(first, "Filters");
        click(first, "Mono");
        // The app starts again: the open edit comes back over the timeline, on its tool, with its filter.
        Activity activity = AppHost.start(app, new android.content.Intent(android.content.Intent.ACTION_MAIN).setClass(app, MainActivity.class));
        String screen = awaitText(activity, "Mono");
        // The timeline's grid is still in the tree under the restored editor.
        assertTrue(screen, screen.contains("LazyVerticalGrid"));
        assertTrue(screen, selected(activity, "Filters"));
        assertTrue(screen, selected(activity, "Mono"));
        click(activity, "Save");
        click(activity, "Overwrite");
        // Overwrite runs in the background, so this polls at most 100 rounds of 50 ms until the
        // source's once-red pixel decodes grey.
        for (int i = 0; i < 100 && !grey(BitmapFactory.decodeFile(source.getPath()).getPixel(100, 150)); i++) {
            ComposeTree.settle(50);
        }
        assertTrue(grey(BitmapFactory.decodeFile(source.getPath()).getPixel(100, 150)));
        // Overwriting writes no "-edited" copy beside the source.
        assertFalse(new File(source.getParentFile(), "a-edited.jpg").exists());
    }

    @Test
    public void telegramPackImportShowsProgressErrorsAndPlacesASticker() throws Exception {
        // A temporary folder with one subfolder per pack. "cats" has a title, one PNG and a 3-byte
        // .tgs file; "moving" has only a .tgs file.
        java.nio.file.Path root = java.nio.file.Files.createTempDirectory("packs");
        java.nio.file.Path cats = java.nio.file.Files.createDirectories(root.resolve("cats"));
        java.nio.file.Files.writeString(cats.resolve("title.txt"), "Cats");
        Bitmap green = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        green.eraseColor(0xFF33AA55);
        try (FileOutputStream out = new FileOutputStream(cats.resolve("a.png").toFile())) {
            assertTrue(green.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        java.nio.file.Files.write(cats.resolve("b.tgs"), new byte[] {1, 2, 3});
        java.nio.file.Path moving = java.nio.file.Files.createDirectories(root.resolve("moving"));
        java.nio.file.Files.write(moving.resolve("a.tgs"), new byte[] {1, 2, 3});
        // The server serves the packs under root and is closed when the block ends, even if an
        // assertion fails.
        try (me.alterix.gallery.host.TelegramBotServer server = me.alterix.gallery.host.TelegramBotServer.start(root).useAsApiUrl()) {
            Application app = AppHost.device();
            File source = halves("DCIM/Camera/a.jpg");
            Activity activity = openEditor(app);
            click(activity, "Stickers");
            // A link with no pack name after it gets the "enter a link or name" error.
            ComposeTree.type(activity, "Telegram pack link or name", "https://t.me/addstickers/");
            click(activity, "Import pack");
            String screen = awaitText(activity, "Enter a Telegram sticker pack link or name.");
            assertTrue(screen, screen.contains("Sticker pack failed"));
            // A pack with only .tgs files gets the "no static stickers" error.
            ComposeTree.type(activity, "Telegram pack link or name", "moving");
            click(activity, "Import pack");
            screen = awaitText(activity, "No static stickers found in this pack.");
            assertTrue(screen, screen.contains("No static stickers found in this pack."));
            ComposeTree.type(activity, "Telegram pack link or name", "https://t.me/addstickers/cats");
            click(activity, "Import pack");
            screen = awaitText(activity, "Sticker pack ready");
            // "1/1" counts only the PNG; the .tgs file in cats is not counted.
            assertTrue(screen, screen.contains("Cats: Sticker pack ready 1/1"));
            assertTrue(screen, screen.contains("Cats (1)"));
            // The imported pack list is saved to a non-empty packs.json in the app's files.
            assertTrue(new File(app.getFilesDir(), "telegram_stickers/packs.json").length() > 0);
            // Clicking the sticker button places one sticker, which the next line checks by its
            // label.
            click(activity, "\uD83D\uDE00 1");
            assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "Placed sticker 1"));
            click(activity, "Save");
            click(activity, "Save copy");
            Bitmap saved = BitmapFactory.decodeFile(await(new File(source.getParentFile(), "a-edited.jpg")).getPath());
            // The sticker is drawn at the photo's centre, so the pixel there is the sticker's
            // green.
            assertTrue(Integer.toHexString(saved.getPixel(200, 150)), near(saved.getPixel(200, 150), 0xFF33AA55));
        }
    }

    /** True when the option button labelled [label] is the selected one. */
    static boolean selected(Activity activity, String label) {
        LayoutNode node = ComposeTree.find(activity, label);
        for (LayoutNode n = node; n != null; n = n.getParent()) {
            if ("OptionButton".equals(n.getKind())) {
                return Boolean.TRUE.equals(n.get("selected"));
            }
        }
        return false;
    }
}
