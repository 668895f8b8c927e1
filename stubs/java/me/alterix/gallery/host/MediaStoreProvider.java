// Stand-in for the device's MediaStore content provider (the system MediaProvider behind the
// "media" authority), which Robolectric does not serve. Host-side service, not app code.
//
// It serves the files under Environment.getExternalStorageDirectory(), rescanned on every call:
// URIs content://media/<external|external_primary>/{file, images/media, video/media, audio/media,
// downloads}[/<id>]. An id stays with its file while the installed provider lives and is never
// reused (a file renamed behind the provider's back keeps its id when size and mtime match, as the
// FUSE rename would). Rows go
// into an in-memory SQLite table, so the caller's selection, arguments, sort, group and limit run
// on real SQL. Trash and pending follow Android 11+: the file is renamed to
// ".trashed-<expires>-<name>" / ".pending-<expires>-<name>"; favourites live in provider state.
// Files in folders named ".x" or holding ".nomedia" are rows of media_type 0 (MEDIA_TYPE_NONE).
//
// Install: MediaStoreProvider.install(context) (test or launcher, after Robolectric set up the
// application). Registration uses plain ContentProvider.attachInfo and then Robolectric's
// ShadowContentResolver.registerProviderInternal("media", provider) through reflection, since
// stubs are main code and Robolectric is test scope. ShadowContentResolver.reset() between tests
// drops it: install again per test. Opening files (ContentResolver.openInputStream/openOutputStream)
// needs the JVM flag --add-opens java.base/java.io=ALL-UNNAMED on Java 17: closing a
// ParcelFileDescriptor goes through Robolectric's FileDescriptor interceptor.
//
// Requests: MediaStore.createDeleteRequest / createTrashRequest / createFavoriteRequest /
// createWriteRequest reach call(); the answer is a PendingIntent and the change waits in
// pendingRequests() until the "system dialog" is answered: approvePending(context),
// approve(context, intentSender) or deny(intentSender). Delivering RESULT_OK / RESULT_CANCELED to
// the activity that started the IntentSender is the caller's business.
package me.alterix.gallery.host;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MediaStoreProvider extends ContentProvider {
    public static final String AUTHORITY = MediaStore.AUTHORITY;
    public static final String ACTION_REQUEST = "me.alterix.gallery.host.action.MEDIA_REQUEST";
    static final String VOLUME = MediaStore.VOLUME_EXTERNAL_PRIMARY;
    private static final long TRASH_SECONDS = 30L * 24 * 3600, PENDING_SECONDS = 7L * 24 * 3600;
    private static final String TRASHED = ".trashed-", PENDING = ".pending-";
    // Columns of the Files table, in order; the TEXT ones are listed, the rest are INTEGER.
    private static final String[] COLUMNS = {"_id", "_data", "_display_name", "title", "relative_path",
            "volume_name", "bucket_id", "bucket_display_name", "date_added", "date_modified", "datetaken",
            "date_expires", "mime_type", "media_type", "_size", "width", "height", "resolution", "duration",
            "orientation", "is_trashed", "is_favorite", "is_pending", "is_download", "is_drm", "owner_package_name"};
    private static final Set<String> TEXT = new HashSet<>(List.of("_data", "_display_name", "title",
            "relative_path", "volume_name", "bucket_display_name", "mime_type", "resolution", "owner_package_name"));
    private static final Map<String, String> MIME = new HashMap<>(), EXT = new HashMap<>();
    static {
        String[] m = {"jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "webp", "image/webp",
                "gif", "image/gif", "heic", "image/heic", "heif", "image/heif", "avif", "image/avif", "bmp", "image/bmp",
                "dng", "image/x-adobe-dng", "mp4", "video/mp4", "m4v", "video/mp4", "webm", "video/webm",
                "3gp", "video/3gpp", "3gpp", "video/3gpp", "mkv", "video/x-matroska", "mov", "video/quicktime",
                "avi", "video/avi", "ts", "video/mp2ts", "mp3", "audio/mpeg", "m4a", "audio/mp4", "ogg", "audio/ogg",
                "wav", "audio/x-wav", "flac", "audio/flac", "aac", "audio/aac", "srt", "application/x-subrip",
                "vtt", "text/vtt", "pdf", "application/pdf", "txt", "text/plain", "json", "application/json",
                "zip", "application/zip", "apk", "application/vnd.android.package-archive"};
        // Extensions map to MIME types only through this table, which is far shorter than the
        // platform's mapping. A file with any other extension gets a null mime_type and media_type
        // 0.
        for (int i = 0; i < m.length; i += 2) { MIME.put(m[i], m[i + 1]); EXT.putIfAbsent(m[i + 1], m[i]); }
    }

    /** One known file: its id and the state the file itself does not carry. */
    private static final class Entry {
        long id, dateAdded, size, mtime, metaSize = -1, metaMtime = -1;
        String path, owner;
        boolean favorite;
        long width, height, duration, orientation, dateTaken;
    }

    /** A request made through MediaStore.create*Request, waiting for the user's answer. */
    public static final class PendingRequest {
        public final String method;
        public final List<Uri> uris;
        public final ContentValues values;
        public final PendingIntent pendingIntent;

        PendingRequest(String method, List<Uri> uris, ContentValues values, PendingIntent pendingIntent) {
            this.method = method; this.uris = uris; this.values = values; this.pendingIntent = pendingIntent;
        }

        public IntentSender getIntentSender() { return pendingIntent.getIntentSender(); }
    }

    private static final Object LOCK = new Object();
    private static final Map<String, Entry> byPath = new HashMap<>();
    private static final Map<Long, Entry> byId = new HashMap<>();
    private static final List<PendingRequest> pending = new ArrayList<>();
    private static long nextId = 1;
    private static int nextRequest = 1;

    // ---- registration and the "system dialog" ----

    /** Registers a fresh provider for "media"; known ids, favourites and waiting requests start empty. */
    public static MediaStoreProvider install(Context context) {
        synchronized (LOCK) { byPath.clear(); byId.clear(); pending.clear(); }
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.name = MediaStoreProvider.class.getName();
        info.packageName = context.getPackageName();
        info.applicationInfo = context.getApplicationInfo();
        info.exported = true;
        MediaStoreProvider provider = new MediaStoreProvider();
        provider.attachInfo(context.getApplicationContext(), info);
        try {
            Class.forName("org.robolectric.shadows.ShadowContentResolver", true, MediaStoreProvider.class.getClassLoader())
                    .getMethod("registerProviderInternal", String.class, ContentProvider.class)
                    .invoke(null, AUTHORITY, provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MediaStoreProvider needs Robolectric's ShadowContentResolver", e);
        }
        return provider;
    }

    public static List<PendingRequest> pendingRequests() {
        synchronized (LOCK) { return new ArrayList<>(pending); }
    }

    /** Approves every waiting request, as the user tapping "Allow" on each dialog would. */
    public static List<PendingRequest> approvePending(Context context) {
        List<PendingRequest> all = pendingRequests();
        for (PendingRequest r : all) approve(context, r);
        return all;
    }

    /** Approves the request behind the IntentSender the app launched; false if there is none. */
    public static boolean approve(Context context, IntentSender sender) {
        PendingRequest r = find(sender);
        if (r != null) approve(context, r);
        return r != null;
    }

    /** Drops the request behind the sender, as "Deny" would; false if there is none. */
    public static boolean deny(IntentSender sender) {
        PendingRequest r = find(sender);
        synchronized (LOCK) { return r != null && pending.remove(r); }
    }

    private static PendingRequest find(IntentSender sender) {
        for (PendingRequest r : pendingRequests()) if (r.getIntentSender().equals(sender)) return r;
        return null;
    }

    private static void approve(Context context, PendingRequest r) {
        synchronized (LOCK) { if (!pending.remove(r)) return; }
        ContentResolver resolver = context.getContentResolver();
        for (Uri uri : r.uris) {
            switch (r.method) {
                case "create_delete_request": resolver.delete(uri, null, null); break;
                case "create_trash_request":
                case "create_favorite_request": resolver.update(uri, new ContentValues(r.values), null, null); break;
                default: break; // create_write_request: writes are not restricted here, approval grants nothing more
            }
        }
    }

    // ---- provider ----

    @Override
    public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder,
            CancellationSignal signal) {
        Bundle args = new Bundle();
        if (selection != null) args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        if (selectionArgs != null) args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        if (sortOrder != null) args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
        return query(uri, projection, args, signal);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        Bundle args = queryArgs != null ? queryArgs : Bundle.EMPTY;
        Target t = Target.parse(uri);
        MatrixCursor out = sql(rows(t, args), projection, args);
        out.setNotificationUri(getContext().getContentResolver(), uri);
        return out;
    }

    @Override
    public String getType(Uri uri) {
        Target t = Target.parse(uri);
        if (t.id < 0) {
            switch (t.table) {
                case "images": return MediaStore.Images.Media.CONTENT_TYPE;
                case "video": return MediaStore.Video.Media.CONTENT_TYPE;
                case "audio": return MediaStore.Audio.Media.CONTENT_TYPE;
                default: return "vnd.android.cursor.dir/file";
            }
        }
        List<ContentValues> rows = rows(t, Bundle.EMPTY);
        return rows.isEmpty() ? null : rows.get(0).getAsString("mime_type");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target t = Target.parse(uri);
        if (t.id >= 0 || t.volumeless) throw new IllegalArgumentException("Invalid URI for insert: " + uri);
        ContentValues v = values != null ? values : new ContentValues();
        String mime = v.getAsString("mime_type");
        String name = v.containsKey("_display_name") ? v.getAsString("_display_name") : "untitled";
        if (mime == null) mime = mimeOf(name);
        String ext = extensionFor(mime);
        if (!name.contains(".") && ext != null) name = name + "." + ext;
        if (mime == null) mime = mimeOf(name);
        // Any relative_path is taken for any collection. The platform provider refuses a top-level
        // folder that the collection does not allow, such as Download for an image.
        String rel = v.getAsString("relative_path");
        if (rel == null) rel = defaultDir(t.table, mime);
        File root = Environment.getExternalStorageDirectory();
        File dir = v.containsKey("_data") ? new File(v.getAsString("_data")).getParentFile() : new File(root, rel);
        if (v.containsKey("_data")) name = new File(v.getAsString("_data")).getName();
        boolean isPending = Boolean.TRUE.equals(v.getAsBoolean("is_pending"));
        File file;
        Entry e;
        synchronized (LOCK) {
            String base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
            String suffix = name.substring(base.length());
            String display = name;
            for (int n = 1; new File(dir, display).exists() || new File(dir, fileName(display, isPending, false)).exists(); n++) {
                display = base + " (" + n + ")" + suffix;
            }
            file = new File(dir, fileName(display, isPending, false));
            try {
                if (!dir.isDirectory() && !dir.mkdirs() || !file.createNewFile()) throw new IOException("cannot create " + file);
            } catch (IOException ex) {
                throw new IllegalStateException("Failed to insert " + uri, ex);
            }
            e = track(file);
            e.owner = getContext().getPackageName();
            e.dateAdded = System.currentTimeMillis() / 1000;
            Boolean fav = v.getAsBoolean("is_favorite");
            e.favorite = fav != null && fav;
        }
        notifyChange(e.id, typeOf(mime, false));
        return ContentUris.withAppendedId(t.collection(), e.id);
    }

    /**
     * No ownership or write grant is checked here, so any caller may change any row; the platform
     * provider throws a security exception for another app's item unless a request was granted.
     * Only is_favorite, is_trashed, is_pending, _display_name and relative_path take effect (see
     * apply). Other columns in values, such as title or datetaken, are dropped rather than stored.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target t = Target.parse(uri);
        List<ContentValues> rows = select(t, selection, selectionArgs);
        for (ContentValues row : rows) {
            synchronized (LOCK) { apply(row, values); }
            notifyChange(row.getAsLong("_id"), row.getAsInteger("media_type"));
        }
        return rows.size();
    }

    /**
     * As with update, nothing checks ownership, so any item's file can be deleted here, where the
     * platform provider demands a granted request for another app's item.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target t = Target.parse(uri);
        List<ContentValues> rows = select(t, selection, selectionArgs);
        int deleted = 0;
        for (ContentValues row : rows) {
            synchronized (LOCK) {
                File f = new File(row.getAsString("_data"));
                if (!f.delete() && f.exists()) continue;
                Entry e = byId.remove(row.getAsLong("_id"));
                if (e != null) byPath.remove(e.path);
            }
            deleted++;
            notifyChange(row.getAsLong("_id"), row.getAsInteger("media_type"));
        }
        return deleted;
    }

    /**
     * Opens any item in any mode, without the ownership check the platform applies to writing
     * another app's files.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Target t = Target.parse(uri);
        List<ContentValues> rows = t.id >= 0 ? rows(t, Bundle.EMPTY) : Collections.emptyList();
        if (rows.isEmpty()) throw new FileNotFoundException("No item at " + uri);
        return ParcelFileDescriptor.open(new File(rows.get(0).getAsString("_data")), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Methods other than create_*_request fall to ContentProvider.call, which returns null,
        // while the platform provider answers many more methods through call.
        if (!method.startsWith("create_") || !method.endsWith("_request")) return super.call(method, arg, extras);
        ClipData clip = extras.getParcelable("clip_data");
        ContentValues values = extras.getParcelable("content_values");
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < clip.getItemCount(); i++) {
            Uri u = clip.getItemAt(i).getUri();
            if (Target.parse(u).id < 0) throw new IllegalArgumentException("All requested items must be media items: " + u);
            uris.add(u);
        }
        Context ctx = getContext();
        PendingRequest request;
        synchronized (LOCK) {
            int code = nextRequest++;
            Intent intent = new Intent(ACTION_REQUEST).setPackage(ctx.getPackageName())
                    .putExtra("method", method).putExtra("request", code);
            intent.setClipData(clip);
            PendingIntent pi = PendingIntent.getActivity(ctx, code, intent, PendingIntent.FLAG_IMMUTABLE);
            request = new PendingRequest(method, Collections.unmodifiableList(uris),
                    values != null ? values : new ContentValues(), pi);
            pending.add(request);
        }
        Bundle result = new Bundle();
        result.putParcelable("result", request.pendingIntent);
        return result;
    }

    // ---- rows ----

    /** What a URI names: volume, table ("file", "images", "video", "audio", "downloads") and item id. */
    private static final class Target {
        String volume, table;
        long id = -1;
        boolean volumeless;

        static Target parse(Uri uri) {
            List<String> s = uri.getPathSegments();
            Target t = new Target();
            if (!AUTHORITY.equals(uri.getAuthority()) || s.size() < 2) throw new IllegalArgumentException("Unknown URI: " + uri);
            t.volume = s.get(0);
            t.table = s.get(1);
            int idAt;
            switch (t.table) {
                case "file": case "object": t.table = "file"; idAt = 2; break;
                case "downloads": idAt = 2; break;
                case "images": case "video": case "audio":
                    if (s.size() < 3 || !s.get(2).equals("media")) throw new IllegalArgumentException("Unsupported URI: " + uri);
                    idAt = 3; break;
                default: throw new IllegalArgumentException("Unknown URI: " + uri);
            }
            if (s.size() > idAt + 1) throw new IllegalArgumentException("Unknown URI: " + uri);
            if (s.size() == idAt + 1) {
                try { t.id = Long.parseLong(s.get(idAt)); } catch (NumberFormatException e) { throw new IllegalArgumentException("Unknown URI: " + uri); }
            }
            // Only external and external_primary are served. A URI on any other volume, the
            // internal one included, reads as empty and is refused on insert, where the platform
            // provider serves the internal volume.
            t.volumeless = !t.volume.equals(MediaStore.VOLUME_EXTERNAL) && !t.volume.equals(VOLUME);
            return t;
        }

        Uri collection() {
            Uri.Builder b = new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(volume).appendPath(table);
            if (!table.equals("file") && !table.equals("downloads")) b.appendPath("media");
            return b.build();
        }

        boolean admits(ContentValues row) {
            int type = row.getAsInteger("media_type");
            switch (table) {
                case "images": return type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
                case "video": return type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                case "audio": return type == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
                case "downloads": return row.getAsString("relative_path").startsWith(Environment.DIRECTORY_DOWNLOADS + "/");
                default: return true;
            }
        }
    }

    /** The table's rows for a target, with the MATCH_* filters of the query arguments applied. */
    private List<ContentValues> rows(Target t, Bundle args) {
        List<ContentValues> out = new ArrayList<>();
        if (t.volumeless) return out;
        int dflt = t.id >= 0 ? MediaStore.MATCH_INCLUDE : MediaStore.MATCH_EXCLUDE;
        int trashed = args.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_DEFAULT);
        int pend = args.getInt(MediaStore.QUERY_ARG_MATCH_PENDING, MediaStore.MATCH_DEFAULT);
        int fav = args.getInt(MediaStore.QUERY_ARG_MATCH_FAVORITE, MediaStore.MATCH_DEFAULT);
        String me = getContext().getPackageName();
        for (ContentValues row : scan()) {
            if (t.id >= 0 && row.getAsLong("_id") != t.id || !t.admits(row)) continue;
            // By default a pending item shows only to the app that inserted it, as on a device.
            boolean ownPending = pend == MediaStore.MATCH_DEFAULT && me.equals(row.getAsString("owner_package_name"));
            if (!match(row, "is_trashed", trashed == MediaStore.MATCH_DEFAULT ? dflt : trashed)
                    || !ownPending && !match(row, "is_pending", pend == MediaStore.MATCH_DEFAULT ? dflt : pend)
                    || !match(row, "is_favorite", fav == MediaStore.MATCH_DEFAULT ? MediaStore.MATCH_INCLUDE : fav)) continue;
            out.add(row);
        }
        return out;
    }

    private static boolean match(ContentValues row, String column, int mode) {
        boolean set = row.getAsInteger(column) == 1;
        return mode == MediaStore.MATCH_INCLUDE || (mode == MediaStore.MATCH_ONLY ? set : !set);
    }

    /** Rows an update or delete touches: item URIs include trashed and pending ones, collections not. */
    private List<ContentValues> select(Target t, String selection, String[] selectionArgs) {
        Bundle args = new Bundle();
        if (selection != null) args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        if (selectionArgs != null) args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        List<ContentValues> rows = rows(t, args);
        Set<Long> ids = new HashSet<>();
        try (Cursor c = sql(rows, new String[] {"_id"}, args)) {
            while (c.moveToNext()) ids.add(c.getLong(0));
        }
        rows.removeIf(r -> !ids.contains(r.getAsLong("_id")));
        return rows;
    }

    /** Runs the query arguments over the rows in an in-memory SQLite table and copies the result. */
    private static MatrixCursor sql(List<ContentValues> rows, String[] projection, Bundle args) {
        // The table has only the columns in COLUMNS. A projection, selection or sort that names
        // another platform column, such as artist or album, fails in SQLite instead of reading a
        // value.
        StringBuilder ddl = new StringBuilder("CREATE TABLE files (");
        for (String col : COLUMNS) ddl.append(col).append(TEXT.contains(col) ? " TEXT," : " INTEGER,");
        ddl.setCharAt(ddl.length() - 1, ')');
        String sort = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        String[] sortColumns = args.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS);
        if (sort == null && sortColumns != null && sortColumns.length > 0) {
            sort = String.join(", ", sortColumns);
            int collation = args.getInt(ContentResolver.QUERY_ARG_SORT_COLLATION, java.text.Collator.IDENTICAL);
            if (collation == java.text.Collator.PRIMARY || collation == java.text.Collator.SECONDARY) sort += " COLLATE NOCASE";
            int dir = args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, Integer.MIN_VALUE);
            if (dir == ContentResolver.QUERY_SORT_DIRECTION_ASCENDING) sort += " ASC";
            else if (dir == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING) sort += " DESC";
        }
        String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit == null && args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) + "," + args.getInt(ContentResolver.QUERY_ARG_LIMIT);
        } else if (limit == null && args.containsKey(ContentResolver.QUERY_ARG_OFFSET)) {
            limit = args.getInt(ContentResolver.QUERY_ARG_OFFSET) + ",-1";
        }
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            db.execSQL(ddl.toString());
            db.beginTransaction();
            try {
                for (ContentValues row : rows) db.insertOrThrow("files", null, row);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            try (Cursor c = db.query(false, "files", projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                    args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                    args.getString(ContentResolver.QUERY_ARG_SQL_GROUP_BY), args.getString(ContentResolver.QUERY_ARG_SQL_HAVING),
                    sort, limit)) {
                MatrixCursor out = new MatrixCursor(c.getColumnNames(), c.getCount());
                while (c.moveToNext()) {
                    Object[] values = new Object[c.getColumnCount()];
                    for (int i = 0; i < values.length; i++) {
                        switch (c.getType(i)) {
                            case Cursor.FIELD_TYPE_INTEGER: values[i] = c.getLong(i); break;
                            case Cursor.FIELD_TYPE_FLOAT: values[i] = c.getDouble(i); break;
                            case Cursor.FIELD_TYPE_STRING: values[i] = c.getString(i); break;
                            case Cursor.FIELD_TYPE_BLOB: values[i] = c.getBlob(i); break;
                            default: values[i] = null;
                        }
                    }
                    out.addRow(values);
                }
                Bundle extras = new Bundle();
                List<String> honored = new ArrayList<>();
                for (String key : args.keySet()) if (key.startsWith("android:query-arg-")) honored.add(key);
                extras.putStringArray(ContentResolver.EXTRA_HONORED_ARGS, honored.toArray(new String[0]));
                out.setExtras(extras);
                return out;
            }
        } finally {
            db.close();
        }
    }

    /** Walks the external storage and builds one row per file, keeping ids stable per path. */
    private static List<ContentValues> scan() {
        File root = Environment.getExternalStorageDirectory();
        Map<String, Boolean> found = new java.util.LinkedHashMap<>();
        walk(root, root, false, found);
        List<ContentValues> rows = new ArrayList<>();
        synchronized (LOCK) {
            List<Entry> vanished = new ArrayList<>();
            for (Entry e : byPath.values()) if (!found.containsKey(e.path)) vanished.add(e);
            for (String path : found.keySet()) {
                if (byPath.containsKey(path)) continue;
                File f = new File(path);
                Entry moved = null;
                for (Entry e : vanished) {
                    if (e.size == f.length() && e.mtime == f.lastModified() && mimeEquals(e.path, path)) { moved = e; break; }
                }
                if (moved != null) {
                    vanished.remove(moved);
                    byPath.remove(moved.path);
                    moved.path = path;
                    byPath.put(path, moved);
                } else {
                    track(f);
                }
            }
            for (Entry e : vanished) { byPath.remove(e.path); byId.remove(e.id); }
            List<Entry> entries = new ArrayList<>(byPath.values());
            entries.sort((a, b) -> Long.compare(a.id, b.id));
            for (Entry e : entries) rows.add(row(e, root, found.get(e.path)));
        }
        return rows;
    }

    private static boolean mimeEquals(String a, String b) {
        String ma = mimeOf(a), mb = mimeOf(b);
        return ma == null ? mb == null : ma.equals(mb);
    }

    private static void walk(File dir, File root, boolean hidden, Map<String, Boolean> found) {
        File[] children = dir.listFiles();
        if (children == null) return;
        boolean hide = hidden || !dir.equals(root) && dir.getName().startsWith(".") || new File(dir, ".nomedia").exists();
        java.util.Arrays.sort(children);
        for (File f : children) {
            String name = f.getName();
            if (f.isDirectory()) {
                String rel = root.toPath().relativize(f.toPath()).toString();
                if (!rel.equals("Android/data") && !rel.equals("Android/obb")) walk(f, root, hide, found);
            } else if (f.isFile() && (!name.startsWith(".") || name.startsWith(TRASHED) || name.startsWith(PENDING))) {
                found.put(f.getAbsolutePath(), hide);
            }
        }
    }

    private static Entry track(File f) {
        Entry e = new Entry();
        e.id = nextId++;
        e.path = f.getAbsolutePath();
        e.dateAdded = Math.min(f.lastModified(), System.currentTimeMillis()) / 1000;
        byPath.put(e.path, e);
        byId.put(e.id, e);
        return e;
    }

    private static ContentValues row(Entry e, File root, boolean hidden) {
        File f = new File(e.path);
        String name = f.getName();
        boolean trashed = name.startsWith(TRASHED), isPending = name.startsWith(PENDING);
        Long expires = null;
        if (trashed || isPending) {
            int dash = name.indexOf('-', (trashed ? TRASHED : PENDING).length());
            try { expires = Long.parseLong(name.substring((trashed ? TRASHED : PENDING).length(), dash)); } catch (RuntimeException ignored) { }
            name = dash > 0 ? name.substring(dash + 1) : name;
        }
        String mime = mimeOf(name);
        int type = typeOf(mime, hidden);
        e.size = f.length();
        e.mtime = f.lastModified();
        if (e.metaSize != e.size || e.metaMtime != e.mtime) readMeta(e, f, mime);
        File parent = f.getParentFile();
        String rel = root.toPath().relativize(parent.toPath()).toString();
        ContentValues v = new ContentValues();
        v.put("_id", e.id);
        v.put("_data", e.path);
        v.put("_display_name", name);
        v.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        v.put("relative_path", rel.isEmpty() ? "/" : rel + "/");
        v.put("volume_name", VOLUME);
        v.put("bucket_id", parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
        v.put("bucket_display_name", parent.getName());
        v.put("date_added", e.dateAdded);
        v.put("date_modified", e.mtime / 1000);
        v.put("datetaken", e.dateTaken);
        v.put("date_expires", expires);
        v.put("mime_type", mime);
        v.put("media_type", type);
        v.put("_size", e.size);
        boolean visual = mime != null && (mime.startsWith("image/") || mime.startsWith("video/"));
        v.put("width", visual ? e.width : null);
        v.put("height", visual ? e.height : null);
        v.put("resolution", visual && e.width > 0 ? e.width + "\u00d7" + e.height : null);
        v.put("duration", mime != null && (mime.startsWith("video/") || mime.startsWith("audio/")) ? e.duration : null);
        v.put("orientation", visual ? e.orientation : null);
        v.put("is_trashed", trashed ? 1 : 0);
        v.put("is_favorite", e.favorite ? 1 : 0);
        v.put("is_pending", isPending ? 1 : 0);
        v.put("is_download", rel.startsWith(Environment.DIRECTORY_DOWNLOADS) ? 1 : 0);
        // is_drm is always 0 here, where the platform reports DRM-protected files.
        v.put("is_drm", 0);
        v.put("owner_package_name", e.owner);
        return v;
    }

    /** Width, height, orientation and date taken (images), duration and size (videos), cached per size+mtime. */
    private static void readMeta(Entry e, File f, String mime) {
        e.metaSize = e.size;
        e.metaMtime = e.mtime;
        e.width = e.height = e.duration = e.orientation = 0;
        e.dateTaken = e.mtime;
        if (mime == null || e.size == 0) return;
        if (mime.startsWith("image/")) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getPath(), o);
            e.width = Math.max(0, o.outWidth);
            e.height = Math.max(0, o.outHeight);
            try {
                ExifInterface exif = new ExifInterface(f.getPath());
                int rot = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                e.orientation = rot == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : rot == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : rot == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
                String taken = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
                if (taken != null) e.dateTaken = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(taken).getTime();
            } catch (Exception | LinkageError ignored) {
                // no readable EXIF: orientation 0, taken at the modification time
            }
        } else if (mime.startsWith("video/") || mime.startsWith("audio/")) {
            try (MediaMetadataRetriever r = new MediaMetadataRetriever()) {
                r.setDataSource(f.getPath());
                e.duration = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                e.width = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                e.height = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                e.orientation = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            } catch (Exception | LinkageError ignored) {
                // not served under Robolectric unless registered; the ISO box reader below covers MP4/3GP/MOV
            }
            if (e.duration == 0 && e.width == 0) {
                try (RandomAccessFile in = new RandomAccessFile(f, "r")) {
                    readBoxes(in, 0, in.length(), e);
                } catch (IOException | RuntimeException ignored) {
                    // not an ISO media file: duration and size stay 0
                }
            }
        }
    }

    private static long parse(String s) {
        try { return s == null ? 0 : Long.parseLong(s.trim()); } catch (NumberFormatException ex) { return 0; }
    }

    /** Reads mvhd (duration) and the first visual tkhd (size, rotation) of an ISO base media file. */
    private static void readBoxes(RandomAccessFile in, long start, long end, Entry e) throws IOException {
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xffffffffL;
            byte[] type = new byte[4];
            in.readFully(type);
            String box = new String(type, java.nio.charset.StandardCharsets.ISO_8859_1);
            long header = 8;
            if (size == 1) { size = in.readLong(); header = 16; } else if (size == 0) size = end - pos;
            if (size < header) return;
            if (box.equals("moov") || box.equals("trak")) {
                readBoxes(in, pos + header, pos + size, e);
            } else if (box.equals("mvhd")) {
                int version = in.readInt() >>> 24;
                in.skipBytes(version == 1 ? 16 : 8);
                long scale = in.readInt() & 0xffffffffL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                if (scale > 0) e.duration = duration * 1000 / scale;
            } else if (box.equals("tkhd") && e.width == 0) {
                int version = in.readInt() >>> 24;
                in.skipBytes(version == 1 ? 32 : 20);
                in.skipBytes(16);
                int[] m = new int[9];
                for (int i = 0; i < 9; i++) m[i] = in.readInt();
                long w = (in.readInt() & 0xffffffffL) >> 16, h = (in.readInt() & 0xffffffffL) >> 16;
                if (w > 0 && h > 0) {
                    e.width = w;
                    e.height = h;
                    e.orientation = m[0] == 0 && m[1] > 0 ? 90 : m[0] == 0 && m[1] < 0 ? 270 : m[0] < 0 ? 180 : 0;
                }
            }
            pos += size;
        }
    }

    /** Applies an update to one row: favourite in state; trash, pending, name and folder by renaming the file. */
    private void apply(ContentValues row, ContentValues values) {
        Entry e = byId.get(row.getAsLong("_id"));
        if (e == null) return;
        Boolean fav = values.getAsBoolean("is_favorite");
        if (fav != null) e.favorite = fav;
        Boolean trash = values.getAsBoolean("is_trashed"), pend = values.getAsBoolean("is_pending");
        boolean trashed = trash != null ? trash : row.getAsInteger("is_trashed") == 1;
        boolean isPending = pend != null ? pend : row.getAsInteger("is_pending") == 1;
        String display = values.containsKey("_display_name") ? values.getAsString("_display_name") : row.getAsString("_display_name");
        String rel = values.containsKey("relative_path") ? values.getAsString("relative_path") : row.getAsString("relative_path");
        File root = Environment.getExternalStorageDirectory();
        File dir = rel == null || rel.equals("/") ? root : new File(root, rel);
        File current = new File(e.path);
        boolean sameState = trashed == (row.getAsInteger("is_trashed") == 1) && isPending == (row.getAsInteger("is_pending") == 1);
        File target = sameState && display.equals(row.getAsString("_display_name")) ? new File(dir, current.getName())
                : new File(dir, fileName(display, isPending, trashed));
        if (target.equals(current)) return;
        if (target.exists() || !dir.isDirectory() && !dir.mkdirs() || !current.renameTo(target)) {
            throw new IllegalStateException("Failed to move " + current + " to " + target);
        }
        byPath.remove(e.path);
        e.path = target.getAbsolutePath();
        byPath.put(e.path, e);
    }

    private static String fileName(String display, boolean isPending, boolean trashed) {
        long now = System.currentTimeMillis() / 1000;
        if (trashed) return TRASHED + (now + TRASH_SECONDS) + "-" + display;
        return isPending ? PENDING + (now + PENDING_SECONDS) + "-" + display : display;
    }

    private void notifyChange(long id, int mediaType) {
        ContentResolver resolver = getContext().getContentResolver();
        // Only the item's Files URI and its typed item URI on the external volume are notified,
        // and neither carries a NOTIFY_INSERT, NOTIFY_UPDATE or NOTIFY_DELETE flag, so an observer
        // cannot tell the kind of change from the flags. An observer on a collection URI hears of
        // the change only when it registered for descendants.
        resolver.notifyChange(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL, id), null);
        Uri typed = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
        if (typed != null) resolver.notifyChange(ContentUris.withAppendedId(typed, id), null);
    }

    static String mimeOf(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : MIME.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    private static String extensionFor(String mime) {
        return mime == null ? null : EXT.get(mime);
    }

    private static int typeOf(String mime, boolean hidden) {
        if (mime == null || hidden) return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        if (mime.startsWith("image/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        if (mime.startsWith("video/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        if (mime.startsWith("audio/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        if (mime.equals("application/x-subrip") || mime.equals("text/vtt")) return MediaStore.Files.FileColumns.MEDIA_TYPE_SUBTITLE;
        if (mime.startsWith("text/") || mime.equals("application/pdf")) return MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT;
        return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
    }

    private static String defaultDir(String table, String mime) {
        String kind = table.equals("file") && mime != null ? mime.substring(0, mime.indexOf('/')) : table;
        switch (kind) {
            case "images": case "image": return Environment.DIRECTORY_PICTURES + "/";
            case "video": return Environment.DIRECTORY_MOVIES + "/";
            case "audio": return Environment.DIRECTORY_MUSIC + "/";
            default: return Environment.DIRECTORY_DOWNLOADS + "/";
        }
    }
}
