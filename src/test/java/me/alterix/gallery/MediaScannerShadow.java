package me.alterix.gallery;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's media scanner under the host (robolectric.properties registers it): the MediaStore
 * stand-in reads the storage at every query, so a scan only tells the MediaStore's observers, then
 * the caller with each file's URI, as the scanner does once it has indexed the files.
 */
@Implements(MediaScannerConnection.class)
public class MediaScannerShadow {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ContentResolver resolver = context.getContentResolver();
            resolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
            resolver.notifyChange(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
            if (callback != null) {
                for (String path : paths) {
                    callback.onScanCompleted(path, uriOf(resolver, path));
                }
            }
        });
    }

    /** The file's MediaStore URI, or null when the storage no longer holds it. */
    private static Uri uriOf(ContentResolver resolver, String path) {
        try (Cursor cursor = resolver.query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "media_type"},
                "_data = ?", new String[]{path}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            Uri base = cursor.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            return ContentUris.withAppendedId(base, cursor.getLong(0));
        }
    }
}
