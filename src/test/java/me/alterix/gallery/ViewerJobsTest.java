/*
 * Drives the gallery's viewer end to end under Robolectric. Each test seeds camera files on the
 * emulated storage, starts MainActivity through AppHost and opens an item. It then acts on the
 * Compose tree, either through ComposeTree or by invoking the pointer-input, slider, text-field
 * and action handlers it finds on LayoutNodes. The non-static helpers share the activity field,
 * which openViewerOnA, openViewerOnVideo or the test itself must set before any helper runs. Every
 * search flattens the tree with collect in parent-before-child order, so "first" and "last" below
 * mean that order.
 */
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import unnamed.AiIndexRepository;
import unnamed.AiMediaIndex;

/** The viewer from the app's start: a photo tapped in the timeline, or a VIEW intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerJobsTest {
    /**
     * The activity under test, set once per test and read by every non-static helper.
     */
    private Activity activity;

    /** Two camera photos a.jpg (newer, with EXIF) and b.jpg; the app started past its first-run screen, the viewer open on a.jpg. */
    private void openViewerOnA() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        File a = AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        // Writes camera and lens EXIF that the details test expects back as "Acme Snap 7",
        // "f/1.8", "ISO 200", "26 mm" and "-0.7 EV" (-7/10).
        ExifInterface exif = new ExifInterface(a.getPath());
        exif.setAttribute(ExifInterface.TAG_MAKE, "Acme");
        exif.setAttribute(ExifInterface.TAG_MODEL, "Snap 7");
        exif.setAttribute(ExifInterface.TAG_F_NUMBER, "1.8");
        exif.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, "200");
        exif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, "26/1");
        exif.setAttribute(ExifInterface.TAG_EXPOSURE_BIAS_VALUE, "-7/10");
        // The rationals are degrees, minutes and seconds: 48 + 51/60 + 30.24/3600 = 48.8584 N and
        // 2 + 17/60 + 40.20/3600 = 2.2945 E, the coordinates the details card shows.
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "48/1,51/1,3024/100");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "2/1,17/1,4020/100");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
        exif.saveAttributes();
        // Saving the attributes rewrites the file and so moves its modification time; resetting it
        // to now keeps a.jpg newer than b.jpg (now - 1000), so a.jpg stays the first tile.
        a.setLastModified(now);
        AppHost.photo("DCIM/Camera/b.jpg", 0xFFCC6633, now - 1000);
        activity = AppHost.startPastWelcome(app);
        // Index 0 is the newest tile, which is a.jpg.
        tapTile(0);
    }

    @Test
    public void timelineTapOpensViewerSwipePagesTapTogglesControls() throws Exception {
        openViewerOnA();
        assertEquals("a.jpg", fileCardName());
        assertTrue(ComposeTree.exists(activity, "Back"));
        // The pages and the thumbnail strip (whose thumbnails are Coil requests) show their photos decoded.
        assertFalse(ComposeTree.dump(activity), ComposeTree.dump(activity).contains(", error)"));
        // A negative dx pages to the next, older item and a positive one pages back, as the a.jpg
        // and b.jpg assertions show.
        swipe(-300);
        assertEquals("b.jpg", fileCardName());
        swipe(300);
        assertEquals("a.jpg", fileCardName());
        // A single tap hides the bars (Back disappears) and a second one brings them back; tap
        // pauses past the double-tap timeout so the two taps are not read as one double tap.
        tap("a.jpg");
        assertFalse(ComposeTree.exists(activity, "Back"));
        tap("a.jpg");
        assertTrue(ComposeTree.exists(activity, "Back"));
        // A double tap zooms in, which stops the pager; another zooms back out.
        ComposeTree.doubleClick(activity, "a.jpg");
        pause();
        // While the page is zoomed, this swipe leaves the viewer on a.jpg.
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
        // The dump is a single string of every node, so each check looks for an exact text
        // attribute and passes the whole tree as the failure message.
        String tree = ComposeTree.dump(activity);
        // The File card shows the folder relative to the storage root, not the absolute path.
        assertTrue(tree, tree.contains("text=\"DCIM/Camera\""));
        assertTrue(tree, tree.contains("text=\"Acme Snap 7\""));
        assertTrue(tree, tree.contains("text=\"ISO 200\""));
        assertTrue(tree, tree.contains("text=\"f/1.8\""));
        assertTrue(tree, tree.contains("text=\"-0.7 EV\""));
        assertTrue(tree, tree.contains("text=\"26 mm\""));
        assertTrue(tree, tree.contains("text=\"📍 Location\""));
        assertTrue(tree, tree.contains("text=\"48.858400, 2.294500\""));
        // Tapping the coordinates starts a VIEW intent with a geo: URI; the shadow application
        // records it instead of launching anything.
        ComposeTree.click(activity, "48.858400, 2.294500");
        Intent maps = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertTrue(maps.getDataString(), maps.getDataString().startsWith("geo:48.858"));
    }

    @Test
    public void actionsShareFavoriteDelete() throws Exception {
        openViewerOnA();
        // Share starts a chooser whose EXTRA_INTENT is the SEND intent; its EXTRA_STREAM URI is
        // kept because favorites are stored under that URI's string.
        ComposeTree.click(activity, "Share");
        Intent chooser = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);

        ComposeTree.click(activity, "Favorite");
        ComposeTree.settle(300);
        // Favorites live in the "gallery_favorites" preferences as a string set under
        // "favorite_keys"; the empty default set makes a missing set fail the check rather than
        // throw.
        assertTrue(activity.getSharedPreferences("gallery_favorites", 0).getStringSet("favorite_keys", java.util.Set.of()).contains(uri.toString()));

        // The first "Delete" click opens the confirmation dialog and the second one confirms it;
        // after that the viewer moves on to the next item, b.jpg.
        ComposeTree.click(activity, "Delete");
        ComposeTree.settle(300);
        assertTrue(ComposeTree.exists(activity, "Delete this item?"));
        ComposeTree.click(activity, "Delete");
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
        // The name typed holds a path separator; the file that appears is sea_side.jpg, so the
        // slash became an underscore and the .jpg extension was kept.
        typeInDialog("sea/side");
        ComposeTree.click(activity, "Rename");
        ComposeTree.settle(500);
        java.io.File camera = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertTrue(new java.io.File(camera, "sea_side.jpg").exists());
        assertFalse(new java.io.File(camera, "a.jpg").exists());

        ComposeTree.click(activity, "More options");
        ComposeTree.settle(300);
        // Open with starts a chooser around a VIEW intent that carries the item's MIME type.
        ComposeTree.click(activity, "Open with");
        Intent chooser = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());

        ComposeTree.click(activity, "More options");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Edit");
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
        // This is the first start on a fresh device, so the first-run screen is certainly showing
        // and Continue is clicked without a check.
        ComposeTree.click(a, "Continue");
        ComposeTree.settle(500);
        String tree = ComposeTree.dump(a);
        // The image is painted straight from the file URI, and the intent's type is shown as text.
        assertTrue(tree, tree.contains("desc=\"x.jpg\" value=AsyncImagePainter(file://"));
        assertTrue(tree, tree.contains("text=\"image/jpeg\""));
    }

    @Test
    public void detailsTagsEditNormalizedAndSavedToAiIndex() throws Exception {
        openViewerOnA();
        // Here the "Edit" label opens the tag dialog that typeInDialog and Add then fill; the
        // editor is reached through the overflow menu instead.
        ComposeTree.click(activity, "Edit");
        ComposeTree.settle(300);
        // The input has padding, a leading # and a run of spaces; it is stored as "Summer trip",
        // so the # is dropped and the spaces are trimmed and collapsed.
        typeInDialog("  #Summer   trip ");
        ComposeTree.click(activity, "Add");
        ComposeTree.settle(300);
        // The same tag in another case is not added twice; one letter is too short to be a tag.
        typeInDialog("summer TRIP");
        ComposeTree.click(activity, "Add");
        typeInDialog("x");
        ComposeTree.click(activity, "Add");
        ComposeTree.click(activity, "Done");
        ComposeTree.settle(500);
        // The chip shows the stored tag with the # put back in front.
        assertTrue(ComposeTree.exists(activity, "#Summer trip"));
        long id = mediaId("a.jpg");
        // The index row is written in the background, so the test polls the repository until
        // a.jpg's row exists.
        AppHost.until(() -> record(id) != null);
        AiMediaIndex saved = record(id);
        assertEquals(List.of("Summer trip"), saved.userTags);
        assertTrue(saved.userTagsEdited);
    }

    @Test
    public void menuSetAlbumCoverMoveAndCopyToAlbum() throws Exception {
        // All three album photos are older than b.jpg, so by modification time the timeline runs a
        // (now), b (now - 1000), u (now - 4000), t (now - 5000), s (now - 6000).
        long now = System.currentTimeMillis();
        AppHost.photo("Pictures/Trips/t.jpg", 0xFF118844, now - 5000);
        AppHost.photo("Pictures/Trips/u.jpg", 0xFF448811, now - 4000);
        AppHost.photo("Pictures/Beach/s.jpg", 0xFF884411, now - 6000);
        openViewerOnA();
        File root = android.os.Environment.getExternalStorageDirectory();
        // Read now, while t.jpg is the only file with that name.
        long t = mediaId("t.jpg");
        // The timeline runs a, b, u, t, s: t.jpg, not its album's newest, becomes the cover of Trips.
        swipe(-300);
        swipe(-300);
        swipe(-300);
        assertEquals("t.jpg", fileCardName());
        menu("Set as album cover");
        // Three right swipes return to a.jpg, the item that is moved and then copied below.
        swipe(300);
        swipe(300);
        swipe(300);
        assertEquals("a.jpg", fileCardName());

        menu("Move to album");
        assertTrue(ComposeTree.exists(activity, "Move to album"));
        // The sheet lists the albums by name; clicking Beach moves the file there.
        ComposeTree.click(activity, "Beach");
        // The move completes asynchronously, hence the polling before the file checks.
        AppHost.until(() -> new File(root, "Pictures/Beach/a.jpg").exists());
        assertTrue(new File(root, "Pictures/Beach/a.jpg").exists());
        assertFalse(new File(root, "DCIM/Camera/a.jpg").exists());
        ComposeTree.settle(500);

        menu("Copy");
        assertTrue(ComposeTree.exists(activity, "Copy to album"));
        ComposeTree.click(activity, "Trips");
        AppHost.until(() -> new File(root, "Pictures/Trips/a.jpg").exists());
        assertTrue(new File(root, "Pictures/Trips/a.jpg").exists());
        // The copy into Trips leaves the moved file in Beach in place.
        assertTrue(new File(root, "Pictures/Beach/a.jpg").exists());
        ComposeTree.settle(500);

        // Trips shows t.jpg, set as its cover, though u.jpg and now a.jpg are newer.
        ComposeTree.back(activity);
        // Back leaves the viewer for the timeline, whose Albums tab shows the album covers.
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);
        String tree = ComposeTree.dump(activity);
        // The comma after t's id pins the whole id, so an id that only shares t's leading digits
        // cannot match.
        assertTrue(tree, tree.contains("desc=\"Trips\" value=AsyncImagePainter(content://media/external/images/media/" + t + ","));
    }

    @Test
    public void pageAndStripSwipesOpenAndCloseDetailsAndLeaveTheViewer() throws Exception {
        openViewerOnA();
        // Up on the page opens the details (the bars give way); down on the page, or to the right on the details
        // strip, goes back.
        drag(unnamed.PageSwipeInput.class, 0f, -600f);
        assertFalse(ComposeTree.exists(activity, "Back"));
        drag(unnamed.PageSwipeInput.class, 0f, 600f);
        assertTrue(ComposeTree.exists(activity, "Back"));
        drag(unnamed.PageSwipeInput.class, 0f, -600f);
        assertFalse(ComposeTree.exists(activity, "Back"));
        // A 1500 px drag to the right on the details strip closes the details, bringing Back
        // again.
        drag(unnamed.DragGestureBlock.class, 1500f, 0f);
        assertTrue(ComposeTree.exists(activity, "Back"));
        // A short drag down springs back; a long one leaves the viewer for the timeline, as back does.
        drag(unnamed.PageSwipeInput.class, 0f, 40f);
        assertEquals("a.jpg", fileCardName());
        // A 1500 px drag down leaves the viewer: the File card's title is gone and the Photos tab
        // shows.
        drag(unnamed.PageSwipeInput.class, 0f, 1500f);
        assertFalse(ComposeTree.exists(activity, "📄 File"));
        assertTrue(ComposeTree.exists(activity, "Photos"));
    }

    /**
     * Drags by (dx, dy) pixels on the pointer input whose block is of the class, one event per frame (the main looper
     * runs in between, as frames would): a down, ten moves, an up where the pointer stopped.
     */
    private void drag(Class<?> block, float dx, float dy) {
        // Every node is searched and the last matching pointer input in tree order is kept.
        List<LayoutNode> all = new ArrayList<>();
        collect(ComposeTree.root(activity), all);
        androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl input = null;
        for (LayoutNode node : all) {
            if (node.modifier instanceof Modifier) {
                // foldIn lists the node's modifier chain element by element, from the outermost to
                // the innermost.
                List<Object> elements = ((Modifier) node.modifier).foldIn(new ArrayList<>(), (list, element) -> {
                    list.add(element);
                    return list;
                });
                for (Object e : elements) {
                    // The match is on the class of the handler block that the pointer input runs,
                    // not only on the modifier's type.
                    if (e instanceof androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
                            && block.isInstance(((androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl) e).pointerInputHandler)) {
                        input = (androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl) e;
                    }
                }
            }
        }
        assertTrue("No " + block.getSimpleName() + " in\n" + ComposeTree.dump(activity), input != null);
        long time = android.os.SystemClock.uptimeMillis();
        // The gesture starts at (300, 300).
        long at = androidx.compose.ui.geometry.Offset.pack(300f, 300f);
        // Step 0 is the down (pressed, previously not pressed, no move), steps 1 to 10 each move a
        // tenth of (dx, dy), and step 11 is the up in place; for dy = -600 each move is -60 px and
        // the up lands at (300, -300).
        for (int step = 0; step <= 11; step++) {
            long next = step >= 1 && step <= 10
                    ? androidx.compose.ui.geometry.Offset.plus(at, androidx.compose.ui.geometry.Offset.pack(dx / 10f, dy / 10f)) : at;
            // Each change keeps the same pointer id and carries an uptime 16 ms after the previous
            // one, plus the previous position and pressed state from which the handler takes the
            // delta.
            input.feed(new androidx.compose.ui.input.pointer.PointerEvent(List.of(new androidx.compose.ui.input.pointer.PointerInputChange(7L,
                    time + 16L * (step + 1), next, step <= 10, time + 16L * step, at, step >= 1))));
            // Advancing the main looper 16 ms between events lets the suspended handler resume and
            // frame-driven work run, as it would between real frames.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            at = next;
        }
        // Lets any fling or spring started by the release finish before the caller asserts.
        ComposeTree.settle(500);
    }

    /** Picks the entry of the viewer's overflow menu. */
    private void menu(String label) {
        // The menu items appear only after the overflow menu opens, hence the settle before the
        // second click.
        ComposeTree.click(activity, "More options");
        ComposeTree.settle(300);
        ComposeTree.click(activity, label);
        ComposeTree.settle(500);
    }

    @Test
    public void pinchZoomClampedToFiveTimesLocksPager() throws Exception {
        openViewerOnA();
        assertEquals(1f, imageScale(), 0f);
        // A factor of 20 asks for far more zoom than allowed; the scale stops at 5.
        ComposeTree.pinch(activity, "a.jpg", 20f);
        pause();
        assertEquals(5f, imageScale(), 0f);
        // At 5x the pager stays locked, so the swipe leaves the viewer on a.jpg.
        swipe(-300);
        assertEquals("a.jpg", fileCardName());
        // Pinching in stops at 1x, which frees the pager again.
        ComposeTree.pinch(activity, "a.jpg", 0.01f);
        pause();
        assertEquals(1f, imageScale(), 0f);
        swipe(-300);
        assertEquals("b.jpg", fileCardName());
    }

    /** The scale of the current page's image, as its layer blocks set it. */
    private float imageScale() {
        List<LayoutNode> all = new ArrayList<>();
        collect(ComposeTree.root(activity), all);
        for (LayoutNode node : all) {
            if ("HorizontalPager".equals(node.getKind())) {
                // The current page's image is taken as the first child of the pager's first child.
                LayoutNode image = node.getChildren().get(0).getChildren().get(0);
                // One scope receives every block, and the walk runs from the image outward to just
                // below the pager, so a scale set further out overwrites one set nearer the image.
                androidx.compose.ui.graphics.GraphicsLayerScope layer = new androidx.compose.ui.graphics.GraphicsLayerScope();
                for (LayoutNode n = image; n != node; n = n.getParent()) {
                    List<Object> elements = new ArrayList<>();
                    if (n.modifier instanceof Modifier) {
                        ((Modifier) n.modifier).foldIn(elements, (list, element) -> {
                            list.add(element);
                            return list;
                        });
                    }
                    for (Object e : elements) {
                        if (e instanceof androidx.compose.ui.graphics.BlockGraphicsLayerElement) {
                            ((androidx.compose.ui.graphics.BlockGraphicsLayerElement) e).layerBlock.invoke(layer);
                        }
                    }
                }
                return layer.getScaleX();
            }
        }
        throw new AssertionError("No pager in\n" + ComposeTree.dump(activity));
    }

    /** A 3 s camera video v.mp4 (newest) and a photo; the app started past its first-run screen, the viewer open on the video. */
    private void openViewerOnVideo() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        // The video is the newest file (now), so tile 0 opens it.
        video("DCIM/Camera/v.mp4", 3000, now);
        AppHost.photo("DCIM/Camera/b.jpg", 0xFFCC6633, now - 1000);
        activity = AppHost.startPastWelcome(app);
        tapTile(0);
        // Gives the player time to prepare and start before the test reads it.
        pause();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void videoBarPlaysPausesSeeksAndMutesThePagesPlayer() throws Exception {
        openViewerOnVideo();
        // The page's player starts playing, without sound (the auto audio setting is off by default); the bar
        // shows that player: its seek bar spans the file's 3 s and moves.
        androidx.media3.common.Player player = pagePlayer();
        assertTrue(player.isPlaying());
        assertEquals(0f, player.getVolume(), 0f);
        assertTrue(ComposeTree.exists(activity, "Pause"));
        assertTrue(ComposeTree.exists(activity, "Unmute"));
        // The range ends at the duration that video() gave the retriever, 3000 ms.
        assertEquals(3000f, ((kotlin.ranges.ClosedFloatingPointRange<Float>) seekBar().get("valueRange")).getEndInclusive(), 0f);
        // A position above zero shows that the bar follows the playing player.
        assertTrue(String.valueOf(sliderValue()), sliderValue() > 0f);
        ComposeTree.click(activity, "Pause");
        pause();
        assertFalse(player.isPlaying());
        assertTrue(ComposeTree.exists(activity, "Play"));
        // slider invokes onValueChange directly; the player seeks to exactly 1500 ms, and the bar
        // keeps that value while playback is paused.
        slider(1500f);
        assertEquals(1500L, player.getCurrentPosition());
        pause();
        assertEquals(1500f, sliderValue(), 0f);
        ComposeTree.click(activity, "Unmute");
        pause();
        assertEquals(1f, player.getVolume(), 0f);
        assertTrue(ComposeTree.exists(activity, "Mute"));
        ComposeTree.click(activity, "Mute");
        pause();
        assertEquals(0f, player.getVolume(), 0f);
        ComposeTree.click(activity, "Play");
        pause();
        assertTrue(player.isPlaying());
        // Once playing again, the position moves past the 1500 ms seek point.
        assertTrue(String.valueOf(sliderValue()), sliderValue() > 1500f);
    }

    @Test
    public void videoSoundFollowsTheAutoAudioSetting() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        video("DCIM/Camera/v.mp4", 3000, now);
        activity = AppHost.startPastWelcome(app);
        // Reaches Settings, then General, through the overflow icon and switches the sound setting
        // on; the two backs return to the timeline.
        ComposeTree.click(activity, "Rounded.MoreVert");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Rounded.Settings");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "General");
        ComposeTree.settle(300);
        ComposeTree.toggle(activity, "Play video sound");
        ComposeTree.settle(300);
        ComposeTree.back(activity);
        ComposeTree.settle(300);
        ComposeTree.back(activity);
        ComposeTree.settle(300);
        tapTile(0);
        pause();
        // With the setting on, the page's player starts at full volume and the bar offers Mute.
        assertEquals(1f, pagePlayer().getVolume(), 0f);
        assertTrue(ComposeTree.exists(activity, "Mute"));
    }

    @Test
    public void videoDetailsShowResolutionFrameRateCodecAndHdr() throws Exception {
        Application app = AppHost.device();
        // What the platform's retriever reads from an HLG HEVC camera clip at 29.97 frames a second.
        video("DCIM/Camera/v.mp4", 3000, System.currentTimeMillis(), android.media.MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/hevc",
                android.media.MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE, "29.97",
                android.media.MediaMetadataRetriever.METADATA_KEY_COLOR_TRANSFER, "7",
                android.media.MediaMetadataRetriever.METADATA_KEY_COLOR_STANDARD, "6");
        activity = AppHost.startPastWelcome(app);
        tapTile(0);
        pause();
        String tree = ComposeTree.dump(activity);
        // The track header's 320 × 240 gives 76,800 pixels, shown rounded as 0.1 MP.
        assertTrue(tree, tree.contains("text=\"320 × 240 (0.1 MP)\""));
        // The capture frame rate given to the retriever is shown as is.
        assertTrue(tree, tree.contains("text=\"29.97 FPS\""));
        assertTrue(tree, tree.contains("text=\"H.265\""));
        assertTrue(tree, tree.contains("text=\"HLG HDR\""));
        assertTrue(tree, tree.contains("text=\"BT.2020\""));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void detailsShowTheLabelsLearnedForThePhoto() throws Exception {
        Application app = AppHost.device();
        // The tiny model's files go into the app's models directory before the app starts, so
        // learning has a model to run.
        me.alterix.gallery.ai.work.TinyClipModel.writeModelFiles(me.alterix.gallery.ai.work.ModelFilesKt.modelsDirectory(app).toPath());
        AppHost.photo("DCIM/Camera/r.jpg", 0xFFE6140A, System.currentTimeMillis());
        // AI detection switched on in the first-run screen; learning started from the AI settings (the tiny model labels colours).
        activity = AppHost.start(app, new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class));
        // Instead of a click, every child of the "AI detection" label's grandparent that has an
        // onCheckedChange callback is invoked with true.
        for (LayoutNode child : ComposeTree.find(activity, "AI detection").getParent().getParent().getChildren()) {
            if (child.get("onCheckedChange") instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, ?>) child.get("onCheckedChange")).invoke(true);
            }
        }
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Continue");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Rounded.MoreVert");
        ComposeTree.click(activity, "Settings");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "AI");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Start learning");
        // Learning runs in the background until the AI settings show "Learning finished".
        AppHost.until(() -> ComposeTree.exists(activity, "Learning finished"));
        ComposeTree.back(activity);
        ComposeTree.settle(300);
        ComposeTree.back(activity);
        ComposeTree.settle(300);
        tapTile(0);
        String tree = ComposeTree.dump(activity);
        assertTrue(tree, tree.contains("text=\"Detected\""));
        // The regex accepts any whole percentage after "red", so only the label is pinned and not
        // the confidence.
        assertTrue(tree, java.util.regex.Pattern.compile("text=\"red \\d+%\"").matcher(tree).find());
    }

    /** The player of the video page on screen (the one its PlayerView shows). */
    private androidx.media3.common.Player pagePlayer() {
        List<LayoutNode> all = new ArrayList<>();
        collect(ComposeTree.root(activity), all);
        for (LayoutNode node : all) {
            // The first AndroidView hosting a PlayerView in tree order is taken as the current
            // page's.
            if ("AndroidView".equals(node.getKind()) && node.get("view") instanceof androidx.media3.ui.PlayerView) {
                return ((androidx.media3.ui.PlayerView) node.get("view")).getPlayer();
            }
        }
        throw new AssertionError("No player view in\n" + ComposeTree.dump(activity));
    }

    /** The video's seek bar position, in milliseconds. */
    private float sliderValue() {
        // Reads the slider's "value" property, which the seek bar holds in milliseconds.
        return (Float) seekBar().get("value");
    }

    private LayoutNode seekBar() {
        List<LayoutNode> all = new ArrayList<>();
        collect(ComposeTree.root(activity), all);
        for (LayoutNode node : all) {
            // The first Slider in tree order is taken as the video's seek bar.
            if ("Slider".equals(node.getKind())) {
                return node;
            }
        }
        throw new AssertionError("No seek bar in\n" + ComposeTree.dump(activity));
    }

    /** Moves the video's seek bar to the value (a position in milliseconds). */
    @SuppressWarnings("unchecked")
    private void slider(float value) {
        ((kotlin.jvm.functions.Function1<Object, ?>) seekBar().get("onValueChange")).invoke(value);
        ComposeTree.settle(300);
    }

    /**
     * A tiny MP4 (ftyp, moov with mvhd and one 320x240 video track header) lasting durationMs, at the storage
     * path. Nothing decodes frames here: the MediaStore reads the boxes, and the player's metadata retriever
     * (Robolectric's) is told the file's duration, and the other (key, value) pairs given, under the item's content URI.
     */
    private static File video(String path, int durationMs, long modified, Object... metadata) throws Exception {
        File file = new File(android.os.Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        // mvhd holds its size, type, version and flags, zero creation and modification times, a
        // timescale of 1000 units a second (so the duration field is durationMs as is), and zero
        // in the remaining bytes.
        java.nio.ByteBuffer mvhd = java.nio.ByteBuffer.allocate(108);
        mvhd.putInt(108).put("mvhd".getBytes("ISO-8859-1")).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(durationMs);
        java.nio.ByteBuffer tkhd = java.nio.ByteBuffer.allocate(92);
        // After the header and version and flags, the position jumps to byte 48, leaving zero the
        // times, track id, duration, layer, group and volume fields ahead of the matrix.
        tkhd.putInt(92).put("tkhd".getBytes("ISO-8859-1")).putInt(3).position(8 + 4 + 20 + 16);
        tkhd.putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x40000000);
        // Width and height in 16.16 fixed point close the box at 48 + 36 matrix bytes + 8 = 92.
        tkhd.putInt(320 << 16).putInt(240 << 16);
        java.nio.ByteBuffer trak = java.nio.ByteBuffer.allocate(8 + 92);
        // trak is its 8-byte header plus the 92-byte tkhd, 100 bytes.
        trak.putInt(100).put("trak".getBytes("ISO-8859-1")).put(tkhd.array());
        java.nio.ByteBuffer moov = java.nio.ByteBuffer.allocate(8 + 108 + 100);
        // moov is 8 + 108 + 100 = 216 bytes.
        moov.putInt(216).put("moov".getBytes("ISO-8859-1")).put(mvhd.array()).put(trak.array());
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // A 16-byte ftyp box is written ahead of moov.
            out.write(new byte[] {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
            out.write(moov.array());
        }
        // Writing the file sets its modification time to now, so the wanted time is applied
        // afterwards; the timeline order depends on it.
        file.setLastModified(modified);
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The item is looked up by display name among videos, so that name must be unique there.
        try (android.database.Cursor c = resolver.query(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_id"}, "_display_name=?", new String[] {file.getName()}, null)) {
            assertTrue(c.moveToFirst());
            android.net.Uri uri = android.content.ContentUris.withAppendedId(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
            // The duration is registered for a retriever opened on the item's content URI.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                    android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
            // The varargs are (Integer key, String value) pairs; an odd count runs past the
            // array's end, and other types fail the casts.
            for (int i = 0; i < metadata.length; i += 2) {
                ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                        (Integer) metadata[i], (String) metadata[i + 1]);
            }
        }
        return file;
    }

    /** The MediaStore id of the camera file. */
    private static long mediaId(String name) {
        // Only the first row with that display name is used, so the helper is called while the
        // name belongs to a single file.
        try (android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                android.provider.MediaStore.Files.getContentUri("external"), new String[] {"_id"}, "_display_name=?", new String[] {name}, null)) {
            assertTrue(c.moveToFirst());
            return c.getLong(0);
        }
    }

    /** The item's row in the AI index, read through the app's repository (null when there is none). */
    @SuppressWarnings("unchecked")
    private static AiMediaIndex record(long mediaId) {
        // A fresh repository is built on each call, and its second member is read as the flow of
        // all index rows.
        kotlinx.coroutines.flow.Flow<List<AiMediaIndex>> flow =
                (kotlinx.coroutines.flow.Flow<List<AiMediaIndex>>) new AiIndexRepository(RuntimeEnvironment.getApplication(), 5).second;
        try {
            // runBlocking waits only for the flow's first emission, a snapshot, which is why
            // callers poll with AppHost.until.
            List<AiMediaIndex> rows = (List<AiMediaIndex>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(flow, continuation));
            for (AiMediaIndex row : rows) {
                if (row.mediaId == mediaId) {
                    return row;
                }
            }
            return null;
        } catch (InterruptedException e) {
            // runBlocking can throw InterruptedException; it is rethrown as a test failure.
            throw new AssertionError(e);
        }
    }

    /** Types into the open dialog's text field. */
    @SuppressWarnings("unchecked")
    private void typeInDialog(String text) {
        List<LayoutNode> all = new ArrayList<>();
        collect(ComposeTree.root(activity), all);
        for (LayoutNode node : all) {
            // The first TextField with an onValueChange callback receives the whole text in one
            // value change, not keystroke by keystroke.
            if ("TextField".equals(node.getKind()) && node.get("onValueChange") instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, ?>) node.get("onValueChange")).invoke(text);
                ComposeTree.settle(300);
                return;
            }
        }
        throw new AssertionError("No text field in\n" + ComposeTree.dump(activity));
    }

    /** A single tap, followed by a pause longer than the double-tap timeout. */
    private void tap(String label) {
        ComposeTree.click(activity, label);
        pause();
    }

    private static void pause() {
        // 600 ms of main-looper time passes the double-tap timeout and lets pending animations
        // run, then the tree settles.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        ComposeTree.settle(300);
    }

    /** The name the details' File card shows for the current item (the first text after its title). */
    private String fileCardName() {
        return AppHost.fileCardName(activity);
    }


    /** Taps the timeline's tile at the index (newest first). */
    private void tapTile(int index) {
        List<LayoutNode> all = new ArrayList<>();
        collect(ComposeTree.root(activity), all);
        for (LayoutNode node : all) {
            // The post-decrement counts down over images painted by an AsyncImagePainter, so index
            // 0 is the first such image in tree order.
            if ("Image".equals(node.getKind()) && String.valueOf(node.get("value")).startsWith("AsyncImagePainter") && index-- == 0) {
                // Climbs to the nearest ancestor that accepts "click"; if none does, index is
                // already below zero, no later image matches and the assertion below fails.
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
            // The first pager in tree order gets a "drag" action of (dx, 0).
            if ("HorizontalPager".equals(node.getKind())) {
                handle(node, "drag", dx, 0f);
                ComposeTree.settle(300);
                return;
            }
        }
        throw new AssertionError("No pager in\n" + ComposeTree.dump(activity));
    }

    private static boolean handle(LayoutNode n, String action, Object... args) {
        // Property values are checked first, then the modifier elements; the first ActionHandler
        // that returns true ends the search, so the action runs on at most one handler.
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
        // Pre-order: a node is added before its children, which is the order every search in this
        // class relies on.
        out.add(node);
        for (LayoutNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
