package me.alterix.gallery;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeTree;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import me.alterix.gallery.host.MediaStoreProvider;

import unnamed.GalleryViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

/** The device the app starts on, shared by the launcher and the tests that start MainActivity. */
final class AppHost {
    /** The activities started since the last device(): a new test's device ends them, as a new process would. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<? extends Activity>> started = new java.util.ArrayList<>();

    private AppHost() {
    }

    /**
     * Grants the app's permissions, adds the shared storage volume (Environment.isExternalStorageManager
     * reads it) and installs the MediaStore, which serves the storage's files as they are at each query.
     */
    static Application device() {
        for (org.robolectric.android.controller.ActivityController<? extends Activity> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // Already finished or destroyed.
            }
        }
        started.clear();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        ShadowEnvironment.addExternalDir("emulated");
        MediaStoreProvider.install(app);
        return app;
    }

    /** A solid-colour JPEG at the storage path, dated by its modification time. */
    static File photo(String path, int color, long modified) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(modified);
        return file;
    }

    /** Starts the intent's activity (MainActivity when it names none) and lets its first screens settle. */
    static Activity start(Application app, Intent intent) {
        Class<? extends Activity> type = MainActivity.class;
        if (intent.getComponent() != null) {
            try {
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("No activity " + intent.getComponent().getClassName(), e);
            }
        }
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        Activity activity = controller.get();
        ComposeTree.settle(500);
        return activity;
    }

    /** Lets the app run until the condition holds (work on background threads ends at its own pace), at most 15 s. */
    static void until(java.util.function.BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ComposeTree.settle(100);
        }
    }

    /** Starts the app from the launcher icon and leaves the first-run screen. */
    static Activity startPastWelcome(Application app) {
        Activity activity = start(app, new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class));
        ComposeTree.click(activity, "Continue");
        ComposeTree.settle(500);
        return activity;
    }

    /** The screen's view model, under the key the view-model provider gives it; null before the screen makes it. */
    static GalleryViewModel viewModel(Activity activity) {
        return (GalleryViewModel) ((ComponentActivity) activity).getViewModelStore()
                .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + GalleryViewModel.class.getCanonicalName());
    }

    /** The file name the viewer's File card shows: the first text after the card's title. */
    static String fileCardName(Activity activity) {
        LayoutNode title = ComposeTree.find(activity, "\uD83D\uDCC4 File");
        List<LayoutNode> siblings = title.getParent().getChildren();
        for (LayoutNode next : siblings.subList(siblings.indexOf(title) + 1, siblings.size())) {
            if (next.getText() != null) {
                return next.getText();
            }
        }
        throw new AssertionError("No name in the File card:\n" + ComposeTree.dump(activity));
    }
}
