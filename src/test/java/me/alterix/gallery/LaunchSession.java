/*
 * Drives one launch under Robolectric from the options that Launcher passes in: copy files into
 * the emulated storage, start the requested local servers, build the starting intent, then start
 * the activity and play each --step in the order given. After the start and after every step, it
 * prints the Compose tree and any activities the app started since the previous print. The device
 * clock moves forward by MOMENT_MS after each step, and the servers are closed whether or not the
 * steps throw.
 */
package me.alterix.gallery;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.compose.ui.platform.ComposeTree;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.stream.Stream;

import me.alterix.gallery.ai.work.TinyClipModel;
import me.alterix.gallery.host.MediaStoreProvider;
import me.alterix.gallery.host.ModelServer;
import me.alterix.gallery.host.TelegramBotServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The host's part of a launch: storage, grants, servers, the starting intent, then screens and steps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchSession {
    /** The device time that passes after each step, as a user's next tap comes a moment later. */
    static final long MOMENT_MS = 1000;

    /**
     * The single test method, which Launcher runs by name.
     */
    @Test
    public void run() throws Exception {
        Application app = AppHost.device();
        // Launcher.value gives the last occurrence of an option, or null when the option is
        // absent.
        String files = Launcher.value("--files");
        if (files != null) {
            // Copying comes before registerVideos so that its query can list the copied videos.
            placeFiles(Path.of(files), Environment.getExternalStorageDirectory().toPath());
            registerVideos(app);
        }
        // Both servers start as null, so the finally block closes only the servers that were
        // started.
        ModelServer models = null;
        TelegramBotServer stickers = null;
        try {
            if (Launcher.value("--models") != null) {
                // The value "tiny" builds or reuses the small test zip; any other value is read as
                // a path to a zip.
                Path zip = Launcher.value("--models").equals("tiny") ? tinyModels() : Path.of(Launcher.value("--models"));
                models = ModelServer.start(zip).useAsModelsUrl();
                System.out.println("== models: " + models.url() + " serves " + zip.toAbsolutePath());
            }
            if (Launcher.value("--stickers") != null) {
                Path packs = Path.of(Launcher.value("--stickers"));
                stickers = TelegramBotServer.start(packs).useAsApiUrl();
                System.out.println("== stickers: " + stickers.url() + " serves " + packs.toAbsolutePath());
            }
            // The steps run inside the try, so an exception in any step still reaches the finally
            // block that closes the servers.
            run(app, intent(app));
        } finally {
            if (models != null) {
                models.close();
            }
            if (stickers != null) {
                stickers.close();
            }
        }
    }

    private static void run(Application app, Intent intent) throws InterruptedException {
        // Each start gets its own copy of the intent, so a restart begins again from the unchanged
        // options.
        Activity activity = AppHost.start(app, new Intent(intent));
        print("start", app, activity);
        for (String step : Launcher.values("--step")) {
            // The step splits at the first colon only; "back" has no colon and gets an empty arg.
            String[] parts = step.split(":", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            // The label ends at the last '=', so a label may contain '='; "drag:Photo=10,-20"
            // gives label "Photo" and value "10,-20". Without '=', lastIndexOf is -1 and value is
            // the whole arg.
            String label = arg.contains("=") ? arg.substring(0, arg.lastIndexOf('=')) : arg;
            String value = arg.substring(arg.lastIndexOf('=') + 1);
            switch (parts[0]) {
                case "click" -> ComposeTree.click(activity, arg);
                case "longclick" -> ComposeTree.longClick(activity, arg);
                // Type splits at the first '=' instead, so the typed text may contain '='.
                case "type" -> ComposeTree.type(activity, arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                case "toggle" -> ComposeTree.toggle(activity, arg);
                case "set" -> ComposeTree.setValue(activity, label, Float.parseFloat(value));
                case "drag" -> ComposeTree.drag(activity, label, Float.parseFloat(value.split(",")[0]), Float.parseFloat(value.split(",")[1]));
                case "pinch" -> ComposeTree.pinch(activity, label, Float.parseFloat(value));
                case "ime" -> ComposeTree.imeAction(activity, arg);
                case "back" -> ComposeTree.back(activity);
                case "approve" -> MediaStoreProvider.approvePending(app);
                // The old activity finishes and settles before a new one starts from the same
                // starting intent.
                case "restart" -> {
                    activity.finish();
                    ComposeTree.settle(300);
                    activity = AppHost.start(app, new Intent(intent));
                }
                // "wait:2000" passes 2000 ms in twenty slices of 100 ms.
                case "wait" -> pass(Long.parseLong(arg));
                default -> throw new IllegalArgumentException("unknown step " + step);
            }
            // Compose settles, the main looper runs the one-second gap, and Compose settles again,
            // so the dump shows the screen after work posted by the step.
            ComposeTree.settle(500);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MOMENT_MS));
            ComposeTree.settle(300);
            print(step, app, activity);
        }
        // The result code and result intent are printed only when the last activity is finishing,
        // for example after it called finish with a result.
        if (activity.isFinishing()) {
            Intent result = Shadows.shadowOf(activity).getResultIntent();
            System.out.println("== finished with result " + Shadows.shadowOf(activity).getResultCode() + (result != null ? " " + describe(result) : ""));
        }
    }

    /** The starting intent from the options: the activity (default MainActivity), action, data, type and extras. */
    private static Intent intent(Application app) {
        // A name without a dot gets the app package, so "WidgetConfigActivity" becomes
        // "me.alterix.gallery.WidgetConfigActivity".
        String activity = Launcher.value("--activity") != null ? Launcher.value("--activity") : "MainActivity";
        Intent intent = new Intent().setClassName(app, activity.contains(".") ? activity : "me.alterix.gallery." + activity);
        intent.setAction(Launcher.value("--action") != null ? Launcher.value("--action") : Intent.ACTION_MAIN);
        String data = Launcher.value("--data");
        String type = Launcher.value("--type");
        // When only --type is given, the data stays null.
        if (data != null || type != null) {
            intent.setDataAndType(data != null ? dataUri(app, data) : null, type);
        }
        for (String extra : Launcher.values("--extra")) {
            // The split is at the first '=', so "name=a=b" gives key "name" and value "a=b". Only
            // the exact strings "true" and "false" become booleans.
            String[] pair = extra.split("=", 2);
            if (pair[1].equals("true") || pair[1].equals("false")) {
                intent.putExtra(pair[0], Boolean.parseBoolean(pair[1]));
            } else {
                intent.putExtra(pair[0], pair[1]);
            }
        }
        for (String extra : Launcher.values("--int-extra")) {
            String[] pair = extra.split("=", 2);
            intent.putExtra(pair[0], Integer.parseInt(pair[1]));
        }
        return intent;
    }

    /** Lets ms pass on the device's clock and the host's (background work runs at its own pace), 100 ms at a time. */
    private static void pass(long ms) throws InterruptedException {
        // pass(250) idles and sleeps 100, 100, then 50 ms.
        for (long left = ms; left > 0; left -= 100) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
            // The host thread also sleeps, so work on real background threads gets wall-clock time
            // too.
            Thread.sleep(Math.min(100, left));
            ComposeTree.idle();
        }
    }

    /** The screen, then the activities the app started since the last screen. */
    private static void print(String title, Application app, Activity activity) {
        System.out.println("== " + title);
        System.out.println(ComposeTree.dump(activity));
        // getNextStartedActivity removes each intent it returns, so every started intent is
        // printed only once.
        for (Intent started = Shadows.shadowOf(app).getNextStartedActivity(); started != null; started = Shadows.shadowOf(app).getNextStartedActivity()) {
            System.out.println("== started " + describe(started));
        }
    }

    /** The intent in full: action, data, type, component, flags, extras (intents within them too) and clip URIs. */
    static String describe(Intent intent) {
        // Only the fields that are set appear, for example "{ act=android.intent.action.VIEW
        // typ=image/jpeg }".
        StringBuilder out = new StringBuilder("{");
        if (intent.getAction() != null) {
            out.append(" act=").append(intent.getAction());
        }
        if (intent.getDataString() != null) {
            out.append(" dat=").append(intent.getDataString());
        }
        if (intent.getType() != null) {
            out.append(" typ=").append(intent.getType());
        }
        if (intent.getComponent() != null) {
            out.append(" cmp=").append(intent.getComponent().flattenToShortString());
        }
        if (intent.getFlags() != 0) {
            // Flags are printed in hex, for example flg=0x10000000.
            out.append(" flg=0x").append(Integer.toHexString(intent.getFlags()));
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // An intent inside the extras is described recursively, in the same form.
                out.append(' ').append(key).append('=').append(value instanceof Intent ? describe((Intent) value) : value);
            }
        }
        ClipData clip = intent.getClipData();
        if (clip != null) {
            out.append(" clip=[");
            for (int i = 0; i < clip.getItemCount(); i++) {
                ClipData.Item item = clip.getItemAt(i);
                // A clip item shows its URI, otherwise its intent, otherwise its text.
                out.append(i == 0 ? "" : " ").append(item.getUri() != null ? item.getUri() : item.getIntent() != null ? describe(item.getIntent()) : item.getText());
            }
            out.append(']');
        }
        return out.append(" }").toString();
    }

    /** Builds the tiny test model's files and zip (TinyClipModel) under target/ai-models once; returns the zip. */
    private static Path tinyModels() throws Exception {
        Path dir = Path.of("target", "ai-models");
        // The zip is built only when target/ai-models/models.zip is missing; if it exists, it is
        // used as it is.
        if (!Files.isRegularFile(dir.resolve("models.zip"))) {
            TinyClipModel.zip(TinyClipModel.writeModelFiles(dir.resolve("files")), dir.resolve("models.zip"));
        }
        return dir.resolve("models.zip");
    }

    /**
     * Tells Robolectric's metadata retriever (which reads no file) each placed video's duration and
     * size, as the MediaStore read them from the file's boxes, under the video's content URI.
     */
    private static void registerVideos(Application app) {
        // Each row gives the video's id, duration, width and height as strings, and these are
        // keyed under its content URI.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "duration", "width", "height"}, null, null, null)) {
            // A null cursor simply registers nothing.
            while (cursor != null && cursor.moveToNext()) {
                DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                        Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getString(0)));
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, cursor.getString(1));
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, cursor.getString(2));
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, cursor.getString(3));
            }
        }
    }

    /** A path under the storage becomes the MediaStore URI of that file; anything else is parsed as it is. */
    private static Uri dataUri(Application app, String data) {
        // Any value with a colon, such as a content: or file: URI, is taken as a URI.
        if (data.contains(":")) {
            return Uri.parse(data);
        }
        String path = new File(Environment.getExternalStorageDirectory(), data).getAbsolutePath();
        // The file is looked up by its absolute path in the MediaStore files table.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "media_type"},
                "_data = ?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                Uri base = cursor.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                return Uri.withAppendedPath(base, String.valueOf(cursor.getLong(0)));
            }
        }
        // A path that the MediaStore does not know becomes a file URI.
        return Uri.fromFile(new File(path));
    }

    /**
     * Copies the tree under from into to, keeping relative paths and overwriting files that
     * already exist.
     */
    private static void placeFiles(Path from, Path to) throws java.io.IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            // Files.walk lists a directory before what it contains, so each file's parent
            // directory exists before the file is copied; from itself maps to to.
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    // COPY_ATTRIBUTES keeps the source's file times on the copy.
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
    }
}
