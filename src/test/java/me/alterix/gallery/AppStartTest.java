package me.alterix.gallery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.compose.ui.platform.ComposeTree;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app from its launcher intent: first-run screen, then the photo timeline and the albums tab over real files. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void startShowsTimelineByDayThenAlbums() throws Exception {
        Application app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        AppHost.photo("DCIM/Camera/b.jpg", 0xFFCC6633, now - 1000);
        AppHost.photo("Pictures/Holiday/c.jpg", 0xFF33CC66, now);

        Activity activity = AppHost.start(app, new android.content.Intent(android.content.Intent.ACTION_MAIN).setClass(app, MainActivity.class));
        assertTrue(ComposeTree.exists(activity, "Welcome"));
        ComposeTree.click(activity, "Continue");
        ComposeTree.settle(500);

        String timeline = ComposeTree.dump(activity);
        assertFalse(timeline, timeline.contains("Welcome"));
        assertTrue(timeline, timeline.contains("text=\"Today\""));
        // The timeline shows the camera folder by default: its two photos, decoded, not the Holiday one.
        assertTrue(timeline, timeline.contains("64x48"));
        assertTrue(timeline, timeline.split("AsyncImagePainter").length - 1 == 2);

        ComposeTree.click(activity, "Albums");
        ComposeTree.settle(500);
        String albums = ComposeTree.dump(activity);
        assertTrue(albums, albums.contains("text=\"Holiday\""));
        assertTrue(albums, albums.contains("text=\"Camera\""));
    }

    /** The start command's session: the widget configuration by name with an int extra, its Source dialog, and its result printed. */
    @Test
    public void launcherStartsTheWidgetConfigurationAndPrintsItsResult() throws Exception {
        AppHost.device();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, System.currentTimeMillis());
        System.setProperty("launcher.args", String.join("\u0001", "--activity", "WidgetConfigActivity", "--action",
                android.appwidget.AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, "--int-extra", "appWidgetId=7",
                "--step", "click:Source", "--step", "click:Photos", "--step", "click:a.jpg", "--step", "click:Done", "--step", "click:Save"));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.PrintStream stdout = System.out;
        System.setOut(new java.io.PrintStream(out, true));
        try {
            new LaunchSession().run();
        } finally {
            System.setOut(stdout);
            System.clearProperty("launcher.args");
        }
        assertTrue(out.toString(), out.toString().contains("== finished with result -1 { appWidgetId=7 }"));
    }
}
