/*
 * Checks that WidgetPreferences saves a widget's settings and loads them back per widget id, and
 * that loading falls back to defaults when the stored values are unknown or malformed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedWidgetLoadsBackWithItsSourceScaleAndInterval() {
        WidgetPreferences prefs = new WidgetPreferences(context);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Both a photo list and album ids are given even though the source is Photos, so the check
        // covers both lists surviving the round trip.
        prefs.saveWidget(new WidgetConfig(3, PhotoSource.Photos, Collections.singletonList(photo), Arrays.asList(11L, 12L),
                ScaleType.CenterInside, 60000L, 2, 1234L));

        // A fresh WidgetPreferences does the load, so the result does not depend on state held by
        // the instance that saved.
        WidgetConfig loaded = new WidgetPreferences(context).loadWidget(3);

        assertEquals(PhotoSource.Photos, loaded.sourceType);
        assertEquals(Collections.singletonList(photo), loaded.photoUris);
        // Album ids are sorted before comparing because they come back in no fixed order.
        assertEquals(Arrays.asList(11L, 12L), loaded.albumIds.stream().sorted().toList());
        assertEquals(ScaleType.CenterInside, loaded.displayMethod);
        assertEquals(60000L, loaded.rotateMillis);
        assertEquals(2, loaded.currentIndex);
        assertEquals(1234L, loaded.lastRotatedAtMillis);
        // Another widget id shares nothing.
        assertEquals(PhotoSource.None, prefs.loadWidget(4).sourceType);
    }

    @Test
    public void unknownNamesAndBadAlbumIdsFallBackToDefaults() {
        // Raw keys under "widget_5." bypass saveWidget to store an unknown source name, an unknown
        // scale name and a non-numeric album id.
        context.getSharedPreferences("gallery_photo_widgets", 0).edit()
                .putString("widget_5.sourceType", "Everything")
                .putString("widget_5.displayMethod", "Stretch")
                .putStringSet("widget_5.albumIds", new java.util.HashSet<>(Arrays.asList("x1", "42")))
                .commit();

        WidgetConfig loaded = new WidgetPreferences(context).loadWidget(5);

        // Unknown names give None and Crop, "x1" is dropped while "42" parses to 42, and with no
        // interval stored the default of 5000 ms applies.
        assertEquals(PhotoSource.None, loaded.sourceType);
        assertEquals(ScaleType.Crop, loaded.displayMethod);
        assertEquals(Collections.singletonList(42L), loaded.albumIds);
        assertEquals(5000L, loaded.rotateMillis);
    }
}
