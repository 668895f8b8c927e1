/*
 * Robolectric UI tests that seed emulated external storage with dated photos, launch the gallery
 * past its welcome screen and drive its Compose UI by visible labels through ComposeTree. Results
 * are checked both on screen and on disk. Each test starts from AppHost.device() and adds photos
 * with AppHost.photo. After a click that starts work, each test waits with ComposeTree.settle or
 * AppHost.until before asserting. Thumbnails and album covers are read from the image painter's
 * content URI and reduced to a "media/N," label that the same click helpers accept, so a list read
 * from the tree can be fed straight back into clicks. Trash, permanent delete and favorite steps
 * are each followed by MediaStoreProvider.approvePending before the test waits for their effect.
 */
package me.alterix.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeTree;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.alterix.gallery.host.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ConfigFlags;
import unnamed.GalleryViewModel;

/** From the launcher: the photo timeline, the albums tab and its pages, hidden albums, copy / move / trash of media. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumJobsTest {
    /**
     * One day in milliseconds, 24 * 60 * 60 * 1000 = 86,400,000; photo dates and trash records are
     * shifted by multiples of it, so 3 * DAY puts a photo under a different day header than one
     * dated now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Resolves a path against the external storage root, so a test can check on disk where the
     * app's copy, move, trash and restore put a file, e.g. file("Pictures/Holiday/a.jpg").
     */
    private static File file(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /** The timeline's thumbnails in grid order, each as the label ComposeTree finds it by ("media/N,"). */
    private static List<String> thumbnails(Activity activity) {
        // Walks depth-first from the activity's Compose root, so the list follows tree order,
        // which the tests use as grid order with the newest photo first.
        List<String> out = new ArrayList<>();
        collect(ComposeTree.root(activity), out);
        return out;
    }

    /**
     * Adds a label for each node whose "value" is an image painter for a MediaStore image, then
     * recurses into every child, so thumbnails inside pickers and sheets are included too.
     */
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

    @Test
    public void timelineSelectionIsCopiedMovedAndTrashed() throws Exception {
        // Four photos over two days: a and b in the camera folder, and one each in Holiday and
        // Trip, the albums used as copy and move targets below.
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        AppHost.photo("DCIM/Camera/b.jpg", 0xFFCC6633, now - 3 * DAY);
        AppHost.photo("Pictures/Holiday/c.jpg", 0xFF33CC66, now);
        AppHost.photo("Pictures/Trip/t.jpg", 0xFF66CCCC, now);
        // startPastWelcome opens the main activity beyond its first-run screen; from here each
        // step addresses a node by its visible text or a thumbnail label.
        Activity activity = AppHost.startPastWelcome(app);
        assertTrue(ComposeTree.exists(activity, "Today"));
        List<String> shown = thumbnails(activity);
        // Only the two camera photos appear on the timeline, so shown.get(0) is a (now) and
        // shown.get(1) is b (three days back); the dump is the failure message, printing the tree
        // when the count is off.
        assertEquals(ComposeTree.dump(activity), 2, shown.size());

        // Long press starts the selection, a tap adds to it; Copy opens the album picker.
        ComposeTree.longClick(activity, shown.get(0));
        ComposeTree.click(activity, shown.get(1));
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "2 selected"));
        ComposeTree.click(activity, "Copy");
        // The picker sheet needs time to appear before its title can be found.
        ComposeTree.settle(500);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "Copy to album"));
        ComposeTree.click(activity, "Holiday");
        // Copying runs in the background, so the test polls for both copies; the original a.jpg
        // must still be in the camera folder afterwards.
        AppHost.until(() -> file("Pictures/Holiday/a.jpg").isFile() && file("Pictures/Holiday/b.jpg").isFile());
        assertTrue(file("Pictures/Holiday/a.jpg").isFile());
        assertTrue(file("Pictures/Holiday/b.jpg").isFile());
        assertTrue(file("DCIM/Camera/a.jpg").isFile());

        // Cut moves the older photo to another album.
        ComposeTree.longClick(activity, thumbnails(activity).get(1));
        // The long press above starts a new selection of only b, taken from a freshly read grid;
        // Cut moves it rather than copying it.
        ComposeTree.click(activity, "Cut");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Trip");
        AppHost.until(() -> file("Pictures/Trip/b.jpg").isFile());
        assertTrue(file("Pictures/Trip/b.jpg").isFile());
        // A move leaves no source file, unlike the copy above.
        assertFalse(file("DCIM/Camera/b.jpg").exists());
        // The timeline drops to one thumbnail once b leaves the camera folder; neither the copy of
        // b in Holiday nor the moved b in Trip adds to it.
        AppHost.until(() -> thumbnails(activity).size() == 1);
        assertEquals(ComposeTree.dump(activity), 1, thumbnails(activity).size());

        // Delete asks first, then the system's trash request; the photo leaves the camera folder.
        ComposeTree.longClick(activity, thumbnails(activity).get(0));
        // Delete is clicked twice: the first click opens the confirmation, whose confirm button
        // carries the same label, and the second accepts it.
        ComposeTree.click(activity, "Delete");
        ComposeTree.click(activity, "Delete");
        ComposeTree.settle(500);
        // The trash goes through a system request that stays pending until this call approves it,
        // so without it the file would stay and the wait below would not be met.
        MediaStoreProvider.approvePending(app);
        // Both conditions are polled together because the grid may refresh later than the file
        // leaves the disk.
        AppHost.until(() -> !file("DCIM/Camera/a.jpg").exists() && thumbnails(activity).isEmpty());
        assertFalse(file("DCIM/Camera/a.jpg").exists());
        assertEquals(ComposeTree.dump(activity), 0, thumbnails(activity).size());
    }

    @Test
    public void pinchChangesTheTimelineGridSize() throws Exception {
        Application app = AppHost.device();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, System.currentTimeMillis());
        Activity activity = AppHost.startPastWelcome(app);
        // The view model is read from the activity so the stored grid size can be checked directly
        // rather than by counting columns; it starts at 2.
        GalleryViewModel viewModel = AppHost.viewModel(activity);
        assertNotNull(viewModel);
        assertEquals(2, ((ConfigFlags) viewModel.configFlags.getValue()).galleryGridSize);
        // A pinch with scale 0.5 on the Today header raises galleryGridSize from 2 to 3; the scale
        // of 2 below brings it back to 2.
        ComposeTree.pinch(activity, "Today", 0.5f);
        // The new value reaches configFlags asynchronously, so the test polls it before asserting.
        AppHost.until(() -> ((ConfigFlags) viewModel.configFlags.getValue()).galleryGridSize == 3);
        assertEquals(3, ((ConfigFlags) viewModel.configFlags.getValue()).galleryGridSize);
        ComposeTree.pinch(activity, "Today", 2f);
        AppHost.until(() -> ((ConfigFlags) viewModel.configFlags.getValue()).galleryGridSize == 2);
        assertEquals(2, ((ConfigFlags) viewModel.configFlags.getValue()).galleryGridSize);
    }

    @Test
    public void albumPageMenuGroupsByDayOrShowsOneFlatGrid() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("Pictures/Holiday/c.jpg", 0xFF33CC66, now);
        AppHost.photo("Pictures/Holiday/d.jpg", 0xFF33CC66, now - 3 * DAY);
        // The header text expected for the photo dated three days back, formatted in the default
        // locale so month names match what the app shows.
        String older = new java.text.SimpleDateFormat("d MMMM yyyy", java.util.Locale.getDefault()).format(new java.util.Date(now - 3 * DAY));
        Activity activity = AppHost.startPastWelcome(app);
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Holiday");
        ComposeTree.settle(500);

        // Off from the start: one flat grid, no day headers.
        assertEquals(ComposeTree.dump(activity), 2, thumbnails(activity).size());
        assertFalse(ComposeTree.exists(activity, "Today"));
        assertFalse(ComposeTree.exists(activity, older));

        // The page's menu -> Group by date: one header per day, newest first.
        ComposeTree.click(activity, "Grid size");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Group by date");
        AppHost.until(() -> ComposeTree.exists(activity, "Today"));
        // names keeps only the two header texts in tree order, so this checks that each day has a
        // header and that today's comes first; the count stays 2 because grouping only adds
        // headers.
        assertEquals(ComposeTree.dump(activity), java.util.Arrays.asList("Today", older), names(activity, "Today", older));
        assertEquals(2, thumbnails(activity).size());

        // Again: back to the flat grid.
        ComposeTree.click(activity, "Grid size");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Group by date");
        // The same entry turns grouping off; the test waits for Today to vanish, and the older
        // header must be gone too.
        AppHost.until(() -> !ComposeTree.exists(activity, "Today"));
        assertFalse(ComposeTree.dump(activity), ComposeTree.exists(activity, older));
        assertEquals(2, thumbnails(activity).size());
    }

    @Test
    public void albumsTabOpensSmartAlbumsFoldersAndHiddenAlbums() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        AppHost.photo("Pictures/Holiday/c.jpg", 0xFF33CC66, now);
        AppHost.photo("Pictures/Holiday/d.jpg", 0xFF33CC66, now - DAY);
        AppHost.photo("Pictures/Screenshots/s.jpg", 0xFFCCCC66, now);
        AppHost.photo("Download/e.jpg", 0xFFCC3366, now);
        Activity activity = AppHost.startPastWelcome(app);
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);
        // Holiday is the only folder holding two photos, so the "2 items" count is expected from
        // its tile.
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "2 items"));

        // A smart album: its page with the media of all folders.
        ComposeTree.click(activity, "Recent");
        ComposeTree.settle(500);
        // Recent spans all five seeded photos across the four folders.
        assertEquals(ComposeTree.dump(activity), 5, thumbnails(activity).size());
        assertTrue(ComposeTree.exists(activity, "5 items"));
        ComposeTree.back(activity);
        ComposeTree.click(activity, "Screenshots");
        ComposeTree.settle(500);
        // Screenshots holds only the photo in Pictures/Screenshots.
        assertEquals(ComposeTree.dump(activity), 1, thumbnails(activity).size());
        ComposeTree.back(activity);
        // The default layout lists no Download folder among the albums; its shortcut opens its photos.
        ComposeTree.click(activity, "Downloads");
        ComposeTree.settle(500);
        // The Downloads page shows e.jpg alone.
        assertEquals(ComposeTree.dump(activity), 1, thumbnails(activity).size());
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "1 items"));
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
        // The first Hide button in the list is clicked, whichever folder's row it is on; the
        // counter then reads 1 hidden, and that row offers Show, which undoes it.
        ComposeTree.click(activity, "Hide");
        ComposeTree.settle(500);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "1 hidden"));
        assertTrue(ComposeTree.exists(activity, "Show"));
        ComposeTree.click(activity, "Show");
        ComposeTree.settle(500);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "0 hidden"));
    }
    @Test
    public void albumPageSelectionIsSharedOrCopiedAndThenEnds() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("Pictures/Holiday/c.jpg", 0xFF33CC66, now);
        AppHost.photo("Pictures/Trip/t.jpg", 0xFF66CCCC, now);
        Activity activity = AppHost.startPastWelcome(app);
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Holiday");
        ComposeTree.settle(500);

        // Share hands the selected photos to the system's chooser, then the selection ends (ItemIdsLoadingLambda).
        ComposeTree.longClick(activity, thumbnails(activity).get(0));
        // One long press gives a selection of exactly one.
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "1 selected"));
        // A tap while selecting toggles the photo off again (ItemSelectionAction).
        ComposeTree.click(activity, thumbnails(activity).get(0));
        // Tapping the same thumbnail during selection removes it, so the count label disappears.
        assertFalse(ComposeTree.dump(activity), ComposeTree.exists(activity, "1 selected"));
        ComposeTree.longClick(activity, thumbnails(activity).get(0));
        ComposeTree.click(activity, "Share");
        ComposeTree.settle(500);
        // Robolectric records the activity the app starts instead of launching it, so the next
        // started intent shows the share went to a chooser.
        assertEquals(Intent.ACTION_CHOOSER, Shadows.shadowOf(app).getNextStartedActivity().getAction());
        // Sharing ends the selection.
        assertFalse(ComposeTree.dump(activity), ComposeTree.exists(activity, "1 selected"));

        // Copy hands their ids to the album picker; the photo lands in the chosen album.
        ComposeTree.longClick(activity, thumbnails(activity).get(0));
        ComposeTree.click(activity, "Copy");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Trip");
        // Copying c into Trip leaves the original in Holiday, as the next two asserts check.
        AppHost.until(() -> file("Pictures/Trip/c.jpg").isFile());
        assertTrue(file("Pictures/Trip/c.jpg").isFile());
        assertTrue(file("Pictures/Holiday/c.jpg").isFile());
    }

    @Test
    public void trashListsRestoresAndEmpties() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        // Two camera photos one second apart, so a is first and b second in the grid, and both are
        // trashed together below.
        AppHost.photo("DCIM/Camera/b.jpg", 0xFFCC6633, now - 1000);
        Activity activity = AppHost.startPastWelcome(app);
        ComposeTree.longClick(activity, thumbnails(activity).get(0));
        ComposeTree.click(activity, thumbnails(activity).get(1));
        ComposeTree.click(activity, "Delete");
        ComposeTree.click(activity, "Delete");
        ComposeTree.settle(500);
        MediaStoreProvider.approvePending(app);
        // After approval both photos must leave the camera folder.
        AppHost.until(() -> !file("DCIM/Camera/a.jpg").exists() && !file("DCIM/Camera/b.jpg").exists());
        assertFalse(file("DCIM/Camera/a.jpg").exists());
        assertFalse(file("DCIM/Camera/b.jpg").exists());

        // The trash page lists both; restoring one puts it back in its folder.
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Trash");
        ComposeTree.settle(500);
        // The trash page lists both trashed photos.
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "2 items"));
        // A trashed photo is addressed by the ".Trash/a.jpg" text the trash page shows for it.
        ComposeTree.longClick(activity, ".Trash/a.jpg");
        ComposeTree.click(activity, "Restore");
        // Restore needs no approval step here; the test waits for a.jpg back in its folder and the
        // count down to one.
        AppHost.until(() -> file("DCIM/Camera/a.jpg").isFile() && ComposeTree.exists(activity, "1 items"));
        assertTrue(file("DCIM/Camera/a.jpg").isFile());
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "1 items"));

        // Emptying the trash deletes the rest for good.
        ComposeTree.click(activity, "Delete all?");
        // The confirmation is clicked only when the dump shows a dialog, so the step works whether
        // or not the app asks first.
        if (ComposeTree.dump(activity).contains("[dialog]")) {
            ComposeTree.click(activity, "Delete");
            ComposeTree.settle(500);
        }
        // Permanent deletion also goes through a pending system request.
        MediaStoreProvider.approvePending(app);
        AppHost.until(() -> ComposeTree.exists(activity, "0 items"));
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "0 items"));
        // b is gone from its folder for good, while the restored a is untouched.
        assertFalse(file("DCIM/Camera/b.jpg").exists());
    }

    @Test
    public void trashOlderThanTheRetentionGoesAtTheStartAndWhenTheSettingShortens() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        AppHost.photo("DCIM/Camera/b.jpg", 0xFFCC6633, now - 1000);
        Activity first = AppHost.startPastWelcome(app);
        ComposeTree.longClick(first, thumbnails(first).get(0));
        ComposeTree.click(first, thumbnails(first).get(1));
        ComposeTree.click(first, "Delete");
        ComposeTree.click(first, "Delete");
        ComposeTree.settle(500);
        MediaStoreProvider.approvePending(app);
        // Trashed files land in .Gallery/.Trash under the storage root, which is where the
        // retention checks below look.
        AppHost.until(() -> file(".Gallery/.Trash/a.jpg").isFile() && file(".Gallery/.Trash/b.jpg").isFile());
        // The first activity is finished so that the launch below runs the app's start-up again,
        // where trash past its retention is removed.
        first.finish();
        ComposeTree.settle(300);

        // Weeks later (the trash records dated back): at the start the photo trashed 40 days ago goes, the one of 10 days stays.
        trashedAgo(app, "a.jpg", 40 * DAY);
        trashedAgo(app, "b.jpg", 10 * DAY);
        // A plain launcher intent to MainActivity stands for a fresh start.
        Activity activity = AppHost.start(app, new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class));
        AppHost.until(() -> !file(".Gallery/.Trash/a.jpg").exists());
        assertFalse(file(".Gallery/.Trash/a.jpg").exists());
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Trash");
        ComposeTree.settle(500);
        // Only b is left in the trash after the start-up pass.
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "1 items"));

        // Settings -> General -> Keep deleted items -> 7 days: the other one goes too.
        ComposeTree.back(activity);
        ComposeTree.click(activity, "Photos");
        ComposeTree.settle(300);
        // Icons are found by their icon names, e.g. "Rounded.MoreVert" for the overflow menu.
        ComposeTree.click(activity, "Rounded.MoreVert");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Rounded.Settings");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "General");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Keep deleted items");
        ComposeTree.settle(300);
        // Seven days is shorter than b's ten, so b goes as soon as the setting changes, without a
        // restart.
        ComposeTree.click(activity, "7 days");
        AppHost.until(() -> !file(".Gallery/.Trash/b.jpg").exists());
        assertFalse(file(".Gallery/.Trash/b.jpg").exists());
    }

    /** Dates the internal trash's record of the file back by the given time, as if it had been trashed that long ago. */
    private static void trashedAgo(Application app, String name, long ago) {
        // The trash records live in the "gallery_trash" preferences (mode 0, private) under
        // "trash_items"; each is a '|'-separated string whose first field is a URI-encoded
        // location and whose third field is a time in milliseconds.
        android.content.SharedPreferences prefs = app.getSharedPreferences("gallery_trash", 0);
        // A new set is built because the set returned by getStringSet must not be modified in
        // place.
        java.util.Set<String> records = new java.util.HashSet<>();
        for (String record : prefs.getStringSet("trash_items", java.util.Collections.emptySet())) {
            // Limit -1 keeps trailing empty fields, so joining restores the record with only the
            // date changed: "a|b||" stays four fields instead of two.
            String[] fields = record.split("\\|", -1);
            // Matching "/" + name against the decoded location makes "a.jpg" match
            // ".../.Trash/a.jpg" but not ".../ba.jpg".
            if (android.net.Uri.decode(fields[0]).endsWith("/" + name)) {
                // With ago = 40 * DAY = 3,456,000,000 ms, the record reads as trashed 40 days
                // before now.
                fields[2] = String.valueOf(System.currentTimeMillis() - ago);
            }
            // Records that do not match are kept unchanged.
            records.add(String.join("|", fields));
        }
        // commit writes synchronously, so the new dates are stored before the test launches the
        // app again.
        prefs.edit().putStringSet("trash_items", records).commit();
    }

    @Test
    public void newAlbumFromTheAlbumsTabGetsThePickedPhotos() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        AppHost.photo("Pictures/Holiday/c.jpg", 0xFF33CC66, now - 1000);
        Activity activity = AppHost.startPastWelcome(app);
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "New album");
        ComposeTree.settle(500);
        // A character a file name can't hold becomes '_' in the album's folder, made under DCIM.
        ComposeTree.type(activity, "", "Party: Rome");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Save");
        ComposeTree.settle(500);
        // The camera photo: the picker's thumbnail that is not Holiday's cover on the page below.
        AppHost.until(() -> coverOf(activity, "Holiday") != null);
        List<String> picked = thumbnails(activity);
        // remove(Object) drops one occurrence per call, so two calls clear Holiday's photo whether
        // it appears once or twice; the first label left is the camera photo a.jpg.
        picked.remove(coverOf(activity, "Holiday"));
        picked.remove(coverOf(activity, "Holiday"));
        ComposeTree.click(activity, picked.get(0));
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Done");
        // "Party: Rome" becomes "Party_ Rome" both on disk and on the tile, and the picked photo
        // is copied, so a.jpg stays in the camera folder.
        AppHost.until(() -> file("DCIM/Party_ Rome/a.jpg").isFile() && ComposeTree.exists(activity, "Party_ Rome"));
        assertTrue(file("DCIM/Party_ Rome/a.jpg").isFile());
        assertTrue(file("DCIM/Camera/a.jpg").isFile());
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "Party_ Rome"));
    }

    @Test
    public void newGroupGroupPageAndTheAlbumOptionsSheet() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        AppHost.photo("Pictures/Holiday/c.jpg", 0xFF33CC66, now - 1000);
        AppHost.photo("Pictures/Trip/t.jpg", 0xFF66CCCC, now - 3000);
        Activity activity = AppHost.startPastWelcome(app);
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);

        // New album -> Group -> name -> pick the folders -> Done: the group's tile.
        newGroup(activity, "Travel", "Trip");
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "Travel"));

        // Long press opens the options sheet: Pin marks the album.
        assertFalse(ComposeTree.exists(activity, "Rounded.CheckCircle"));
        ComposeTree.longClick(activity, "Holiday");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Pin");
        ComposeTree.settle(500);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "Rounded.CheckCircle"));

        // Add to group lists the groups; the group then holds both folders' photos (its tile a mosaic of their covers).
        ComposeTree.longClick(activity, "Holiday");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Add to group");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Travel");
        ComposeTree.settle(500);
        // Travel now holds Trip's t and Holiday's c, so its tile counts two items.
        AppHost.until(() -> ComposeTree.exists(activity, "2 items"));
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "2 items"));

        // The group's page lists its member albums.
        ComposeTree.click(activity, "Travel");
        ComposeTree.settle(500);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "2 albums"));
        // The group's page lists its members in tree order, Holiday before Trip.
        assertEquals(java.util.Arrays.asList("Holiday", "Trip"), names(activity, "Holiday", "Trip"));

        // Its menu renames it: the page and the albums tab show the new name.
        ComposeTree.click(activity, "More options");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Rename");
        ComposeTree.settle(500);
        // The rename field is found by its current text, the group's old name.
        ComposeTree.type(activity, "Travel", "Journeys");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Save");
        ComposeTree.settle(500);
        AppHost.until(() -> ComposeTree.exists(activity, "Journeys"));
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "Journeys"));
        ComposeTree.back(activity);
        ComposeTree.settle(500);

        // Hide takes the album off the tab and counts it under Hidden albums.
        AppHost.until(() -> ComposeTree.exists(activity, "Hidden albums"));
        // countOf reads the text right after the "Hidden albums" label, its count of hidden
        // albums.
        assertEquals(ComposeTree.dump(activity), "0", countOf(activity, "Hidden albums"));
        ComposeTree.longClick(activity, "Trip");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Hide");
        ComposeTree.settle(500);
        AppHost.until(() -> "1".equals(countOf(activity, "Hidden albums")));
        assertEquals(ComposeTree.dump(activity), "1", countOf(activity, "Hidden albums"));
        // Hiding Trip drops its tile from the tab, while the renamed group stays.
        assertFalse(ComposeTree.exists(activity, "Trip"));
        assertTrue(ComposeTree.exists(activity, "Journeys"));
    }

    @Test
    public void albumPageTrashesItsPhotoAndAGroupLeftWithoutPhotosStaysInThePicker() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        AppHost.photo("Pictures/Trip/t.jpg", 0xFF66CCCC, now - 3000);
        Activity activity = AppHost.startPastWelcome(app);
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);
        // Travel holds only Trip, so trashing t leaves the group without any photo.
        newGroup(activity, "Travel", "Trip");

        // The album page's selection -> Delete -> Delete moves its one photo to the trash.
        ComposeTree.click(activity, "Trip");
        ComposeTree.settle(500);
        ComposeTree.longClick(activity, thumbnails(activity).get(0));
        ComposeTree.click(activity, "Delete");
        ComposeTree.click(activity, "Delete");
        ComposeTree.settle(500);
        MediaStoreProvider.approvePending(app);
        AppHost.until(() -> !file("Pictures/Trip/t.jpg").exists());
        // The trashed photo is now in the internal trash folder.
        assertTrue(file(".Gallery/.Trash/t.jpg").isFile());
        ComposeTree.back(activity);
        ComposeTree.settle(500);

        // The next group's picker still lists Travel, now with no photo and no cover.
        openGroupPicker(activity, "Second");
        // The new group's picker opens with nothing selected and still lists Travel, although it
        // has no photo and so no cover.
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "0 selected"));
        assertTrue(ComposeTree.exists(activity, "Travel"));
    }

    /** New album -> Group -> the name -> Save: the new group's album picker, from the albums tab. */
    private static void openGroupPicker(Activity activity, String name) {
        // Each click opens a new dialog or sheet, so each is followed by a settle.
        ComposeTree.click(activity, "New album");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Group");
        ComposeTree.settle(500);
        ComposeTree.type(activity, "", name);
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Save");
        ComposeTree.settle(500);
    }

    /** New album -> Group -> the name -> Save -> the folders picked -> Done, from the albums tab. */
    private static void newGroup(Activity activity, String name, String... folders) {
        openGroupPicker(activity, name);
        // The folder picker lists plain folders, none labelled a smart album.
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, folders[0]));
        // names returns every occurrence of "Smart album", so a size of 0 means no row carries
        // that label.
        assertEquals(ComposeTree.dump(activity), 0, names(activity, "Smart album").size());
        // Each folder is tapped once to add it to the group before Done.
        for (String folder : folders) {
            ComposeTree.click(activity, folder);
            ComposeTree.settle(500);
        }
        ComposeTree.click(activity, "Done");
        ComposeTree.settle(500);
        // The group's tile, found by its name, marks the group as created.
        AppHost.until(() -> ComposeTree.exists(activity, name));
    }

    @Test
    public void groupPageSetsAndResetsMemberCoversHidesMembersAndDeletesTheGroup() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("Pictures/Holiday/c.jpg", 0xFF33CC66, now - 1000);
        AppHost.photo("Pictures/Holiday/d.jpg", 0xFF33CC66, now - 2000);
        AppHost.photo("Pictures/Trip/t.jpg", 0xFF66CCCC, now - 3000);
        Activity activity = AppHost.startPastWelcome(app);
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);
        newGroup(activity, "Travel", "Holiday", "Trip");
        ComposeTree.click(activity, "Travel");
        ComposeTree.settle(500);
        // Both members, Holiday and Trip, are listed on the group's page.
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "2 albums"));

        // A member's options -> Edit -> Edit -> the older photo: the member's tile shows it; Reset brings the newest back.
        AppHost.until(() -> coverOf(activity, "Holiday") != null);
        String newest = coverOf(activity, "Holiday");
        setOlderCoverThenReset(activity, newest);

        // Hide takes the member off the group's page; Show under Hidden albums brings it back.
        ComposeTree.longClick(activity, "Trip");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Hide");
        ComposeTree.settle(500);
        AppHost.until(() -> !ComposeTree.exists(activity, "Trip"));
        // Hiding Trip leaves one member on the group's page.
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "1 albums"));
        ComposeTree.back(activity);
        ComposeTree.click(activity, "Hidden albums");
        ComposeTree.settle(500);
        // Trip is the only hidden album, so the single Show button brings it back.
        ComposeTree.click(activity, "Show");
        ComposeTree.settle(500);
        ComposeTree.back(activity);
        ComposeTree.click(activity, "Travel");
        // Reopening the group must list both members again.
        AppHost.until(() -> ComposeTree.exists(activity, "2 albums"));
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "Trip"));

        // The menu's Delete group asks first; the group goes, its albums stay.
        ComposeTree.click(activity, "More options");
        ComposeTree.settle(500);
        // Delete group opens a confirmation whose Delete button removes only the group.
        ComposeTree.click(activity, "Delete group");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Delete");
        ComposeTree.settle(500);
        AppHost.until(() -> !ComposeTree.exists(activity, "Travel"));
        assertFalse(ComposeTree.dump(activity), ComposeTree.exists(activity, "Travel"));
        assertTrue(ComposeTree.exists(activity, "Holiday"));
        // Deleting the group leaves Trip's photo on disk.
        assertTrue(file("Pictures/Trip/t.jpg").isFile());
    }

    /** The album names in the order the page shows them. */
    private static List<String> names(Activity activity, String... names) {
        // retainAll keeps every matching entry in tree order, duplicates included, so the size
        // counts tiles: two unmerged Holiday folders give ["Holiday", "Holiday"].
        List<String> all = new ArrayList<>();
        collectTexts(ComposeTree.root(activity), all);
        all.retainAll(java.util.Arrays.asList(names));
        return all;
    }

    private static void collectTexts(LayoutNode node, List<String> out) {
        // Nodes without text are skipped, but their children are still visited.
        if (node.getText() != null) {
            out.add(node.getText());
        }
        for (LayoutNode child : node.getChildren()) {
            collectTexts(child, out);
        }
    }

    /** The album tile's cover, as the label ComposeTree finds it by ("media/N,"). */
    private static String coverOf(Activity activity, String name) {
        // The node labelled with the album's name carries the tile's painter as its "value"; with
        // no value, String.valueOf gives "null", which fails the prefix check and returns null, so
        // callers can poll until the cover loads.
        String value = String.valueOf(ComposeTree.find(activity, name).get("value"));
        // Cuts from the "media/" after "images" up to and including the first comma, e.g.
        // "media/42,", so results compare equal to thumbnails labels.
        return value.startsWith("AsyncImagePainter(content://media/") ? value.substring(value.indexOf("media/", value.indexOf("images")), value.indexOf(',') + 1) : null;
    }

    /** The count next to a shortcut tile's name (the row's next text). */
    private static String countOf(Activity activity, String name) {
        List<String> all = new ArrayList<>();
        collectTexts(ComposeTree.root(activity), all);
        // Text order is depth-first, so the count is the entry right after the name: ["Favorites",
        // "1", ...] gives "1".
        int i = all.indexOf(name);
        // A missing name or a name that is the last text gives null, which "1".equals(...) treats
        // as not yet matched.
        return i < 0 || i + 1 >= all.size() ? null : all.get(i + 1);
    }

    @Test
    public void albumCoverAndAllAlbumsLayoutSortAndReverse() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("Pictures/Holiday/c.jpg", 0xFF33CC66, now - 1000);
        AppHost.photo("Pictures/Holiday/d.jpg", 0xFF33CC66, now - 2000);
        AppHost.photo("Pictures/Trip/t.jpg", 0xFF66CCCC, now - 3000);
        Activity activity = AppHost.startPastWelcome(app);
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);

        // Options -> Edit cover -> Edit -> a photo -> Save: the album's tile shows that photo.
        AppHost.until(() -> coverOf(activity, "Holiday") != null && coverOf(activity, "Trip") != null);
        // Holiday's newest photo is c, one second old, and that is its default cover.
        String newest = coverOf(activity, "Holiday");
        // Options -> Edit cover: the older photo; Reset: the newest photo is the cover again.
        assertEquals(ComposeTree.dump(activity), 1, setOlderCoverThenReset(activity, newest));

        // All albums: newest first, Descending reverses, List view / Grid view switch the layout, Name sorts by name.
        ComposeTree.click(activity, "All albums");
        ComposeTree.settle(500);
        // The default order is newest first: Holiday's newest (1 s ago) comes before Trip's (3 s
        // ago).
        assertEquals(java.util.Arrays.asList("Holiday", "Trip"), names(activity, "Holiday", "Trip"));
        ComposeTree.click(activity, "Descending");
        ComposeTree.settle(500);
        assertEquals(ComposeTree.dump(activity), java.util.Arrays.asList("Trip", "Holiday"), names(activity, "Holiday", "Trip"));
        assertTrue(ComposeTree.exists(activity, "Ascending"));
        // The grid layout shows no item counts, while the list layout below shows them.
        assertFalse(ComposeTree.exists(activity, "2 items"));
        ComposeTree.click(activity, "List view");
        ComposeTree.settle(500);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "2 items"));
        assertTrue(ComposeTree.exists(activity, "Grid view"));
        // The "Date" button opens the sort choices, and picking Name orders the tiles
        // alphabetically, Holiday before Trip.
        ComposeTree.click(activity, "Date");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Name");
        ComposeTree.settle(500);
        assertEquals(ComposeTree.dump(activity), java.util.Arrays.asList("Holiday", "Trip"), names(activity, "Holiday", "Trip"));
    }

    @Test
    public void allAlbumsMergesSameNamedFoldersUntilTheSettingIsOff() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("Pictures/Holiday/c.jpg", 0xFF33CC66, now - 1000);
        AppHost.photo("Pictures/Holiday/d.jpg", 0xFF33CC66, now - 2000);
        AppHost.photo("DCIM/Holiday/h.jpg", 0xFF66CCCC, now - 3000);
        Activity activity = AppHost.startPastWelcome(app);
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);

        // Merge albums is on from the start: one Holiday tile for both folders, and its page holds all their photos.
        ComposeTree.click(activity, "All albums");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "List view");
        ComposeTree.settle(500);
        // With merging on, the two Holiday folders under Pictures and DCIM share one tile counting
        // 3 items in 2 albums.
        assertEquals(ComposeTree.dump(activity), 1, names(activity, "Holiday").size());
        assertTrue(ComposeTree.exists(activity, "3 items - 2 albums"));
        ComposeTree.click(activity, "Holiday");
        ComposeTree.settle(500);
        assertTrue(ComposeTree.dump(activity), ComposeTree.exists(activity, "3 items"));
        // The merged page holds all three photos and names its two source folders.
        assertTrue(ComposeTree.exists(activity, "2 folders"));

        // Settings -> General -> Merge albums off: each folder has its own tile.
        ComposeTree.back(activity);
        ComposeTree.back(activity);
        ComposeTree.click(activity, "Photos");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Rounded.MoreVert");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Rounded.Settings");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "General");
        ComposeTree.settle(300);
        // The switch is found by its row label and flipped off.
        ComposeTree.toggle(activity, "Merge albums");
        ComposeTree.settle(300);
        ComposeTree.back(activity);
        ComposeTree.back(activity);
        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "All albums");
        ComposeTree.settle(500);
        // With merging off, each Holiday folder has its own tile, so the label appears twice.
        assertEquals(ComposeTree.dump(activity), 2, names(activity, "Holiday").size());
    }

    @Test
    public void favoriteFromTheViewerIsListedInFavorites() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        AppHost.photo("DCIM/Camera/b.jpg", 0xFFCC6633, now - 1000);
        Activity activity = AppHost.startPastWelcome(app);
        // The test waits for both thumbnails so that index 0 is reliably the newest, a.jpg.
        AppHost.until(() -> thumbnails(activity).size() == 2);
        String newest = thumbnails(activity).get(0);
        // Tapping a thumbnail outside selection opens the viewer.
        ComposeTree.click(activity, newest);
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Favorite");
        ComposeTree.settle(500);
        // Marking a favorite also goes through a pending system request.
        MediaStoreProvider.approvePending(app);
        ComposeTree.settle(500);
        ComposeTree.back(activity);
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Albums");
        // The Favorites tile and its count appear only after the change reaches the Albums tab, so
        // both are polled.
        AppHost.until(() -> ComposeTree.exists(activity, "Favorites") && "1".equals(countOf(activity, "Favorites")));
        assertEquals(ComposeTree.dump(activity), "1", countOf(activity, "Favorites"));
        ComposeTree.click(activity, "Favorites");
        ComposeTree.settle(500);
        // The Favorites page shows exactly the photo favorited in the viewer.
        assertEquals(ComposeTree.dump(activity), java.util.Collections.singletonList(newest), thumbnails(activity));
        assertTrue(ComposeTree.exists(activity, "1 items"));
    }

    /**
     * Holiday's options -> Edit -> Edit cover picks its older photo (neither the newest nor Trip's
     * cover) and saves it as the cover; then Edit -> Reset makes the newest the cover again.
     * Returns how many distinct photos the cover picker offered besides those two.
     */
    private static int setOlderCoverThenReset(Activity activity, String newest) {
        // Edit is clicked twice, first in Holiday's options sheet and then on the next screen, to
        // reach the cover picker.
        ComposeTree.longClick(activity, "Holiday");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Edit");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Edit");
        ComposeTree.settle(500);
        List<String> choices = thumbnails(activity);
        // removeAll drops every occurrence of the newest cover and of Trip's cover, so the first
        // label left is an older Holiday photo, d.jpg in these tests.
        choices.removeAll(java.util.Arrays.asList(newest, coverOf(activity, "Trip")));
        String older = choices.get(0);
        ComposeTree.click(activity, older);
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Save");
        ComposeTree.settle(500);
        // The tile's cover changes asynchronously after Save, so the test polls for the chosen
        // photo.
        AppHost.until(() -> older.equals(coverOf(activity, "Holiday")));
        assertEquals(ComposeTree.dump(activity), older, coverOf(activity, "Holiday"));
        ComposeTree.longClick(activity, "Holiday");
        ComposeTree.settle(500);
        ComposeTree.click(activity, "Edit");
        ComposeTree.settle(500);
        // Reset clears the chosen cover, so the tile falls back to the newest photo.
        ComposeTree.click(activity, "Reset");
        ComposeTree.settle(500);
        AppHost.until(() -> newest.equals(coverOf(activity, "Holiday")));
        assertEquals(ComposeTree.dump(activity), newest, coverOf(activity, "Holiday"));
        // A HashSet counts distinct labels, since one photo can appear more than once in the
        // picker's tree.
        return new java.util.HashSet<>(choices).size();
    }
}
