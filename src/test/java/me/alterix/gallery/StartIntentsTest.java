package me.alterix.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.compose.ui.platform.ComposeTree;

import java.io.File;
import java.util.List;

import unnamed.GalleryViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** The intents MainActivity starts with: viewing a MediaStore item, opening the AI settings, picking media for a caller. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartIntentsTest {
    @Test
    public void viewAndReviewIntentsForMediaStoreItemsOpenTheViewer() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        Uri a = mediaUri(app, AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now));
        Uri b = mediaUri(app, AppHost.photo("DCIM/Camera/b.jpg", 0xFFCC6633, now - 1000));
        Activity activity = AppHost.start(app, declared(app, new Intent(Intent.ACTION_VIEW).setDataAndType(a, "image/jpeg")));
        pastWelcome(activity);
        AppHost.until(() -> ComposeTree.exists(activity, "File"));
        // The app's own viewer (its File card and Back), not the external one (Cancel).
        assertEquals("a.jpg", fileCardName(activity));
        assertFalse(ComposeTree.exists(activity, "Cancel"));
        ComposeTree.back(activity);
        ComposeTree.settle(500);
        assertFalse(ComposeTree.exists(activity, "File"));

        // A review request reaching the running app opens its item the same way.
        ((MainActivity) activity).onNewIntent(declared(app, new Intent(MediaStore.ACTION_REVIEW).setDataAndType(b, "image/jpeg")));
        AppHost.until(() -> ComposeTree.exists(activity, "File"));
        assertEquals("b.jpg", fileCardName(activity));
    }

    @Test
    public void openAiSettingsActionOrExtraOpensTheAiCategoryFromColdStart() throws Exception {
        Application app = AppHost.device();
        Activity activity = AppHost.start(app, new Intent("me.alterix.gallery.action.OPEN_AI_SETTINGS").setClass(app, MainActivity.class));
        pastWelcome(activity);
        ComposeTree.settle(500);
        assertTrue(ComposeTree.exists(activity, "AI learning"));
        assertTrue(ComposeTree.exists(activity, "Start learning"));

        Application again = AppHost.device();
        Activity second = AppHost.start(again, new Intent(Intent.ACTION_MAIN).setClass(again, MainActivity.class).putExtra("open_ai_settings", true));
        pastWelcome(second);
        ComposeTree.settle(500);
        assertTrue(ComposeTree.exists(second, "Start learning"));
    }

    @Test
    public void getContentTapAndPickMultipleDoneReturnThePickedUris() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        File fileA = AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        File fileB = AppHost.photo("DCIM/Camera/b.jpg", 0xFFCC6633, now - 1000);
        Uri picked = mediaUri(app, fileB);
        Activity single = AppHost.start(app, declared(app, new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")));
        pastWelcome(single);
        AppHost.until(() -> loaded(single, picked));
        ComposeTree.click(single, tile(picked));
        ComposeTree.settle(300);
        assertTrue(single.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(single).getResultCode());
        Intent result = Shadows.shadowOf(single).getResultIntent();
        assertEquals(picked, result.getData());
        assertEquals(1, result.getClipData().getItemCount());

        // With the multiple-selection extra, taps select (the bar counts them) and Done returns them all.
        Application again = AppHost.device();
        Uri a = mediaUri(again, fileA);
        Uri b = mediaUri(again, fileB);
        Activity multiple = AppHost.start(again, declared(again, new Intent(Intent.ACTION_PICK).setType("image/*"))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        pastWelcome(multiple);
        AppHost.until(() -> loaded(multiple, a) && loaded(multiple, b));
        ComposeTree.click(multiple, tile(a));
        ComposeTree.settle(300);
        ComposeTree.click(multiple, tile(b));
        ComposeTree.settle(300);
        assertFalse(multiple.isFinishing());
        assertEquals("2", ComposeTree.find(multiple, "Done").getParent().getParent().getChildren().get(0).getText());
        ComposeTree.click(multiple, "Done");
        ComposeTree.settle(300);
        assertTrue(multiple.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(multiple).getResultCode());
        Intent results = Shadows.shadowOf(multiple).getResultIntent();
        assertEquals(2, results.getClipData().getItemCount());
        assertEquals(List.of(a, b).stream().sorted().toList(),
                List.of(results.getClipData().getItemAt(0).getUri(), results.getClipData().getItemAt(1).getUri()).stream().sorted().toList());
    }

    /** The intent as another app sends it: the manifest's filters must resolve it to MainActivity. */
    private static Intent declared(Application app, Intent intent) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(MainActivity.class.getName(), info == null ? null : info.activityInfo.name);
        return intent.setClassName(app, info.activityInfo.name);
    }

    /** Leaves the first-run screen, which a second start in the same test no longer shows. */
    private static void pastWelcome(Activity activity) {
        if (ComposeTree.exists(activity, "Continue")) {
            ComposeTree.click(activity, "Continue");
        }
    }

    /**
     * Whether the item's tile shows and the picker's model holds it: the tiles come from the album
     * query and a pick looks the item up in the media list, which may load a moment later.
     */
    private static boolean loaded(Activity activity, Uri uri) {
        GalleryViewModel model = AppHost.viewModel(activity);
        return ComposeTree.exists(activity, tile(uri)) && model != null && model.findMediaById(Long.parseLong(uri.getLastPathSegment())) != null;
    }

    /** The MediaStore content URI of a file on the storage. */
    private static Uri mediaUri(Application app, File file) {
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id"},
                "_data = ?", new String[]{file.getAbsolutePath()}, null)) {
            assertTrue(cursor.moveToFirst());
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getLong(0)));
        }
    }

    /** The timeline tile's label: its thumbnail's URI, e.g. "media/1,". */
    private static String tile(Uri uri) {
        return "media/" + uri.getLastPathSegment() + ",";
    }

    /** The name the viewer's File card shows for the current item. */
    private static String fileCardName(Activity activity) {
        return AppHost.fileCardName(activity);
    }
}
