/*
 * Persists per-widget photo settings in the private preferences file gallery_photo_widgets, one
 * key per field under a prefix built from the widget id. saveWidget writes every field through one
 * editor, and loadWidget reads them back, replacing missing or unparseable values with defaults.
 * Both methods must keep the same key suffixes and the same enum and number formats.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class WidgetPreferences {
    public final SharedPreferences prefs;

    public WidgetPreferences(Context context) {
        context.getClass();
        // Mode 0 is MODE_PRIVATE; every instance opens the same file and so sees the same widgets.
        this.prefs = context.getSharedPreferences("gallery_photo_widgets", 0);
    }

    public final WidgetConfig loadWidget(int widgetId) {
        PhotoSource photoSource;
        ScaleType scaleType;
        String prefix = HashCombiner.wrap("widget_", widgetId, ".");
        SharedPreferences sharedPreferences = this.prefs;
        // An unknown stored name, such as one no longer in PhotoSource, makes valueOf throw; the
        // failure is caught and maps to PhotoSource.None instead of breaking the load.
        String string = sharedPreferences.getString(prefix.concat("sourceType"), null);
        if (string != null) {
            Object result;
            try {
                result = PhotoSource.valueOf(string);
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
            PhotoSource parsedSource = (PhotoSource) (result instanceof Result.Failure ? null : result);
            photoSource = parsedSource == null ? PhotoSource.None : parsedSource;
        } else {
            photoSource = PhotoSource.None;
        }
        String string2 = sharedPreferences.getString(prefix.concat("displayMethod"), null);
        if (string2 != null) {
            Object result;
            try {
                result = ScaleType.valueOf(string2);
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
            ScaleType parsedScaleType = (ScaleType) (result instanceof Result.Failure ? null : result);
            // Display method uses the same fallback: missing or unknown names load as
            // ScaleType.Crop.
            scaleType = parsedScaleType == null ? ScaleType.Crop : parsedScaleType;
        } else {
            scaleType = ScaleType.Crop;
        }
        // The returned set is only iterated, never modified, and a string set keeps no order, so
        // photos may reload in a different order than they were saved.
        Set<String> stringSet = sharedPreferences.getStringSet(prefix.concat("photoUris"), SetsKt.emptySet());
        if (stringSet == null) {
            stringSet = SetsKt.emptySet();
        }
        ArrayList arrayList = new ArrayList();
        for (String str : stringSet) {
            Object result;
            try {
                // A string that fails to parse is skipped rather than failing the whole load.
                result = Uri.parse(str);
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
            Uri uri = (Uri) (result instanceof Result.Failure ? null : result);
            if (uri != null) {
                arrayList.add(uri);
            }
        }
        Set<String> stringSet2 = sharedPreferences.getStringSet(prefix.concat("albumIds"), SetsKt.emptySet());
        if (stringSet2 == null) {
            stringSet2 = SetsKt.emptySet();
        }
        ArrayList arrayList2 = new ArrayList();
        for (String str2 : stringSet2) {
            str2.getClass();
            // Ids parse as base-10 longs: 42 becomes 42L, while an entry like 12a is dropped.
            Long albumId = StringsKt.toLongOrNull(str2, 10);
            if (albumId != null) {
                arrayList2.add(albumId);
            }
        }
        // Defaults when keys are absent: rotate every 5000 ms, start at index 0, and stamp the
        // last rotation with the current time.
        return new WidgetConfig(widgetId, photoSource, arrayList, arrayList2, scaleType, sharedPreferences.getLong(prefix.concat("rotateMillis"), 5000L), sharedPreferences.getInt(prefix.concat("currentIndex"), 0), sharedPreferences.getLong(prefix.concat("lastRotatedAtMillis"), System.currentTimeMillis()));
    }

    public final void saveWidget(WidgetConfig config) {
        String prefix = HashCombiner.wrap("widget_", config.widgetId, ".");
        SharedPreferences.Editor putString = this.prefs.edit().putString(prefix.concat("sourceType"), config.sourceType.name());
        Iterable<Uri> iterable = config.photoUris;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Uri uri : iterable) {
            String uriString = uri.toString();
            uriString.getClass();
            arrayList.add(uriString);
        }
        // Converting to a set drops duplicate URIs, so a list holding the same photo twice reloads
        // with it once.
        Set uriSet = CollectionsKt.toSet(arrayList);
        SharedPreferences.Editor putStringSet = putString.putStringSet(prefix.concat("photoUris"), uriSet);
        Iterable<Long> iterable2 = config.albumIds;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (Long albumId : iterable2) {
            // Ids are stored as decimal strings, the form that loadWidget parses back with
            // toLongOrNull.
            arrayList2.add(String.valueOf(albumId.longValue()));
        }
        // apply updates the in-memory values at once and writes to disk asynchronously; enums are
        // stored by name() so that valueOf in loadWidget can read them.
        putStringSet.putStringSet(prefix.concat("albumIds"), CollectionsKt.toSet(arrayList2)).putString(prefix.concat("displayMethod"), config.displayMethod.name()).putLong(prefix.concat("rotateMillis"), config.rotateMillis).putInt(prefix.concat("currentIndex"), config.currentIndex).putLong(prefix.concat("lastRotatedAtMillis"), config.lastRotatedAtMillis).apply();
    }
}
