package me.alterix.gallery;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.compose.ui.platform.ComposeTree;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import me.alterix.gallery.host.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The host's part of a launch: storage, grants, the starting intent, then screens and steps. */
@RunWith(RobolectricTestRunner.class)
public class LaunchSession {
    @Test
    public void run() throws IOException {
        Application app = AppHost.device();
        String files = Launcher.value("--files");
        if (files != null) {
            placeFiles(Path.of(files), Environment.getExternalStorageDirectory().toPath());
        }

        Intent intent = new Intent(app, MainActivity.class);
        intent.setAction(Launcher.value("--action") != null ? Launcher.value("--action") : Intent.ACTION_MAIN);
        String data = Launcher.value("--data");
        String type = Launcher.value("--type");
        if (data != null || type != null) {
            intent.setDataAndType(data != null ? dataUri(app, data) : null, type);
        }
        for (String extra : Launcher.values("--extra")) {
            String[] pair = extra.split("=", 2);
            if (pair[1].equals("true") || pair[1].equals("false")) {
                intent.putExtra(pair[0], Boolean.parseBoolean(pair[1]));
            } else {
                intent.putExtra(pair[0], pair[1]);
            }
        }
        Activity activity = AppHost.start(app, intent);
        print("start", activity);
        for (String step : Launcher.values("--step")) {
            String[] parts = step.split(":", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            switch (parts[0]) {
                case "click" -> ComposeTree.click(activity, arg);
                case "longclick" -> ComposeTree.longClick(activity, arg);
                case "type" -> ComposeTree.type(activity, arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                case "drag" -> {
                    String[] d = arg.substring(arg.indexOf('=') + 1).split(",");
                    ComposeTree.drag(activity, arg.substring(0, arg.indexOf('=')), Float.parseFloat(d[0]), Float.parseFloat(d[1]));
                }
                case "back" -> ComposeTree.back(activity);
                case "approve" -> MediaStoreProvider.approvePending(app);
                default -> throw new IllegalArgumentException("unknown step " + step);
            }
            ComposeTree.settle(500);
            print(step, activity);
        }
        if (activity.isFinishing()) {
            System.out.println("== finished with result " + Shadows.shadowOf(activity).getResultCode() + " " + Shadows.shadowOf(activity).getResultIntent());
        }
    }

    private static void print(String title, Activity activity) {
        System.out.println("== " + title);
        System.out.println(ComposeTree.dump(activity));
    }

    /** A path under the storage becomes the MediaStore URI of that file; anything else is parsed as it is. */
    private static Uri dataUri(Application app, String data) {
        if (data.contains(":")) {
            return Uri.parse(data);
        }
        String path = new File(Environment.getExternalStorageDirectory(), data).getAbsolutePath();
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "media_type"},
                "_data = ?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                Uri base = cursor.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                return Uri.withAppendedPath(base, String.valueOf(cursor.getLong(0)));
            }
        }
        return Uri.fromFile(new File(path));
    }

    private static void placeFiles(Path from, Path to) throws IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
    }
}
