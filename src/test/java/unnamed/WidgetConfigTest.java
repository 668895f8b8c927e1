/*
 * Drives the widget configuration activity under Robolectric the way a launcher does: it starts
 * the activity with an app widget id, clicks labels in its Compose tree and then checks what
 * WidgetPreferences loads back for that id and the result the activity returned. Every click goes
 * through settle so background loading and recomposition finish before the next step or assertion.
 * Each test uses a different widget id (21 to 24), which keeps the stored settings and result
 * intents of one test apart from another's.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.ComposeTree;

import java.util.Collections;

import me.alterix.gallery.WidgetConfigActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetConfigTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Both the newer media permission and the older storage one are granted before each test, so
     * the photo library can load whichever of the two the app requests.
     */
    @Before
    public void grantPhotos() {
        shadowOf(context).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** Starts the configuration activity the way the launcher does, and lets the library load. */
    private WidgetConfigActivity start(int appWidgetId) {
        // The configure action plus the widget id extra is how a launcher opens this screen; that
        // id is what the saved settings and the result intent are keyed by, as the tests below
        // check.
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(context, WidgetConfigActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // setup() takes the activity through create, start and resume, so its composition exists
        // before settle lets the loading run.
        WidgetConfigActivity activity = Robolectric.buildActivity(WidgetConfigActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** The photos, albums and groups load off the main thread: let that and the recomposition run. */
    private static void settle() {
        ComposeTree.settle(200);
    }

    private static void click(Activity activity, String label) {
        ComposeTree.click(activity, label);
        settle();
    }

    @Test
    public void startedForAWidgetItShowsTheConfigurationScreen() {
        WidgetConfigActivity activity = start(21);

        String screen = ComposeTree.dump(activity);
        // The dump quotes each text, so matching with the quotes keeps a label from matching
        // inside a longer text; "0 photos" means nothing is picked yet and "5 seconds" is the
        // interval shown before any choice.
        for (String text : new String[]{"Source", "0 photos", "Scale", "Crop", "Change every", "5 seconds", "Cancel", "Save"}) {
            assertTrue(text + " in\n" + screen, screen.contains("\"" + text + "\""));
        }
    }

    @Test
    public void albumsScaleAndIntervalAreSavedForTheWidget() {
        // A stored group with id -10001 named Trips is offered as an album, so picking "Trips" is
        // expected to save exactly that id.
        new GroupStore(context).saveGroups(Collections.singletonList(new MediaGroup(-10001L, "Trips", Collections.singleton(5L), 0L)));
        WidgetConfigActivity activity = start(22);

        click(activity, "Source");
        click(activity, "Albums");
        click(activity, "Trips");
        click(activity, "Done");
        click(activity, "Scale");
        click(activity, "Center inside");
        click(activity, "Change every");
        click(activity, "1 minute");
        // "1 albums" shows the pick reached the screen state before Save is pressed.
        assertTrue(ComposeTree.dump(activity).contains("\"1 albums\""));
        click(activity, "Save");

        WidgetConfig saved = new WidgetPreferences(context).loadWidget(22);
        assertEquals(PhotoSource.Albums, saved.sourceType);
        assertEquals(Collections.singletonList(-10001L), saved.albumIds);
        assertTrue(saved.photoUris.isEmpty());
        assertEquals(ScaleType.CenterInside, saved.displayMethod);
        // The "1 minute" choice is stored as 60000 milliseconds.
        assertEquals(60000L, saved.rotateMillis);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A configure activity has to return the widget id in its result intent, so the launcher
        // knows which widget the result is for.
        assertEquals(22, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    @Test
    public void cancelStoresNothing() {
        WidgetConfigActivity activity = start(23);

        click(activity, "Scale");
        click(activity, "Fit");
        click(activity, "Cancel");

        // Settings for widget 23 would sit under keys starting with "widget_23." in this
        // preferences file, so none may exist after Cancel, even though Fit had been picked on
        // screen.
        SharedPreferences prefs = context.getSharedPreferences("gallery_photo_widgets", Context.MODE_PRIVATE);
        for (String key : prefs.getAll().keySet()) {
            assertTrue(key, !key.startsWith("widget_23."));
        }
        assertTrue(activity.isFinishing());
        // Cancel still returns the widget id, but with RESULT_CANCELED, which tells the launcher
        // that the widget was not configured.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(23, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    @Test
    public void photosPickedInTheScreenAreSavedAsUris() throws Exception {
        // A real, decodable 8x8 JPEG is written under DCIM/Camera so the photo picker has a file
        // named w.jpg to show.
        java.io.File photo = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera/w.jpg");
        photo.getParentFile().mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Installed before the activity starts, so the photos load, which runs when the screen
        // opens, already sees w.jpg.
        me.alterix.gallery.host.MediaStoreProvider.install(context);
        WidgetConfigActivity activity = start(24);

        click(activity, "Source");
        click(activity, "Photos");
        click(activity, "w.jpg");
        click(activity, "Done");
        assertTrue(ComposeTree.dump(activity).contains("\"1 photos\""));
        click(activity, "Save");

        WidgetConfig saved = new WidgetPreferences(context).loadWidget(24);
        assertEquals(PhotoSource.Photos, saved.sourceType);
        assertEquals(1, saved.photoUris.size());
        // The pick is saved as a media-store content URI, not as the file path written above.
        assertTrue(saved.photoUris.toString(), saved.photoUris.iterator().next().toString().startsWith("content://media/external/images/media/"));
        assertTrue(saved.albumIds.isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
