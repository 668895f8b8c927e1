/*
 * Drives the app's settings screens through the Compose tree on a Robolectric host and checks each
 * change twice: in the store the app writes under its files directory (parsed as JSON by stored,
 * or the trash shared preferences), and in the tree after restart starts the activity again. Each
 * test starts past the welcome screen with the three photos planted by device, opens settings
 * through the timeline's overflow menu, then a category. Helpers find controls by tree shape: a
 * switch two parents above its label, the sibling after a label, the swatch grid after the
 * "Colours" title, and the colour scheme held in the composition locals below the NavHost. change
 * and clickNode call a node's value handler or click action directly, then let the tree settle.
 */
package me.alterix.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeTree;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ThemeColors;
import unnamed.ThemeSettingsUi;

/**
 * The settings screens from the launcher: Photos tab, More, the settings item; each change is
 * checked in the tree and in its store, then read back after the activity is started again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {
    /**
     * Made fresh by device before each test; restart, stored and the trash checks all reach the
     * app's files and preferences through it.
     */
    private Application app;
    private Activity activity;

    /**
     * Plants three photos in DCIM/Camera, Photos/Trip and Pictures/Holiday, each one second older
     * than the one before; the timeline test shows the first two folders are the default timeline
     * selection.
     */
    @Before
    public void device() throws Exception {
        app = AppHost.device();
        long now = System.currentTimeMillis();
        AppHost.photo("DCIM/Camera/a.jpg", 0xFF3366CC, now);
        AppHost.photo("Photos/Trip/b.jpg", 0xFFCC6633, now - 1000);
        AppHost.photo("Pictures/Holiday/c.jpg", 0xFF33CC66, now - 2000);
    }

    /**
     * Each tap is followed by a settle so the menu, then the category list, is composed before the
     * next lookup.
     */
    private void openSettings() {
        ComposeTree.click(activity, "Rounded.MoreVert");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Rounded.Settings");
        ComposeTree.settle(300);
    }

    private void open(String category) {
        ComposeTree.click(activity, category);
        ComposeTree.settle(300);
    }

    /** Finishes the activity and starts the app again from the launcher (setup is done by now). */
    private void restart() {
        activity.finish();
        ComposeTree.settle(300);
        activity = AppHost.start(app, new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class));
    }

    /**
     * Settles first so a pending write reaches the file; a missing file gives an empty object, so
     * value returns null instead of throwing. For example, stored("theme_settings") reads
     * files/datastore/theme_settings.preferences_pb.
     */
    private JSONObject stored(String store) throws Exception {
        ComposeTree.settle(300);
        File file = new File(app.getFilesDir(), "datastore/" + store + ".preferences_pb");
        return file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new JSONObject();
    }

    /**
     * Each key maps to an object whose "v" field holds the value; an absent key gives null, so an
     * assertEquals on it reports a missing write as a plain mismatch.
     */
    private static Object value(JSONObject prefs, String key) throws Exception {
        return prefs.has(key) ? prefs.getJSONObject(key).get("v") : null;
    }

    private String dump() {
        return ComposeTree.dump(activity);
    }

    /** The switch in the row titled label. */
    private LayoutNode switchOf(String label) {
        // The switch must be a direct child of the label's grandparent row; when none is, the
        // AssertionError carries the whole tree dump.
        LayoutNode row = ComposeTree.find(activity, label).getParent().getParent();
        for (LayoutNode child : row.getChildren()) {
            if (child.getKind().equals("Switch")) {
                return child;
            }
        }
        throw new AssertionError("no switch by " + label + ":\n" + dump());
    }

    /** The colour scheme the app's screens are drawn with: the one the first screen node under the nav host sees. */
    private ColorScheme appliedScheme() {
        // Walks up from the "Back" node, so it only works on screens that show a Back node under a
        // NavHost.
        ColorScheme scheme = schemeUnder(ComposeTree.find(activity, "Back"));
        if (scheme == null) {
            throw new AssertionError("no composition locals:\n" + dump());
        }
        return scheme;
    }

    private static ColorScheme schemeUnder(LayoutNode node) {
        // Climbs to the nearest NavHost ancestor; with none the loop ends on null and schemeUnder
        // returns null, which appliedScheme turns into an AssertionError.
        for (; node != null; node = node.getParent()) {
            if (node.getKind().equals("NavHost")) {
                break;
            }
        }
        return node == null ? null : firstScheme(node);
    }

    /**
     * Depth first: the first node holding a composition-local map answers with its
     * LocalColorScheme; if that lookup is null, the caller's loop moves on to the next sibling.
     */
    private static ColorScheme firstScheme(LayoutNode node) {
        if (node.compositionLocalMap != null) {
            return node.compositionLocalMap.get(ColorSchemeKt.LocalColorScheme);
        }
        for (LayoutNode child : node.getChildren()) {
            ColorScheme scheme = firstScheme(child);
            if (scheme != null) {
                return scheme;
            }
        }
        return null;
    }

    /** The appearance screen's colour swatches in order: system, neutral, system colours, presets, a typed colour. */
    private List<LayoutNode> swatches() {
        // The grid is taken to be the title's next sibling; flattening its rows numbers the
        // swatches across rows: 0 system, 1 neutral, 2 to 4 system colours, 5 onward presets, then
        // any typed colour.
        LayoutNode title = ComposeTree.find(activity, "Colours");
        List<LayoutNode> siblings = title.getParent().getChildren();
        LayoutNode grid = siblings.get(siblings.indexOf(title) + 1);
        List<LayoutNode> out = new ArrayList<>();
        for (LayoutNode row : grid.getChildren()) {
            out.addAll(row.getChildren());
        }
        return out;
    }

    /**
     * A swatch counts as selected when it or any node below it carries the check icon's
     * description.
     */
    private static boolean selected(LayoutNode swatch) {
        if ("Rounded.Check".equals(swatch.getContentDescription())) {
            return true;
        }
        for (LayoutNode child : swatch.getChildren()) {
            if (selected(child)) {
                return true;
            }
        }
        return false;
    }

    /** The node right after the labelled one among its siblings (a field or slider under its label). */
    private LayoutNode after(String label) {
        // Throws IndexOutOfBoundsException when the label is the last of its siblings.
        LayoutNode node = ComposeTree.find(activity, label);
        List<LayoutNode> siblings = node.getParent().getChildren();
        return siblings.get(siblings.indexOf(node) + 1);
    }

    /**
     * Calls the node's onValueChange lambda directly instead of a gesture, so the value must have
     * the lambda's parameter type: a String for the hex field, a Float for a slider.
     */
    @SuppressWarnings("unchecked")
    private void change(LayoutNode node, Object value) {
        ((kotlin.jvm.functions.Function1<Object, ?>) node.get("onValueChange")).invoke(value);
        ComposeTree.settle(300);
    }

    /**
     * Folds the modifier chain into a list in order; the first ActionHandler that accepts "click"
     * wins and the tree settles, and a node with none fails the test.
     */
    private void clickNode(LayoutNode node) {
        List<Object> elements = new ArrayList<>();
        ((Modifier) node.modifier).foldIn(elements, (list, element) -> {
            list.add(element);
            return list;
        });
        for (Object element : elements) {
            if (element instanceof LayoutNode.ActionHandler && ((LayoutNode.ActionHandler) element).handle("click")) {
                ComposeTree.settle(300);
                return;
            }
        }
        throw new AssertionError("not clickable: " + node);
    }

    @Test
    public void categoryListOpensEachCategoryAndBackLeavesIt() {
        activity = AppHost.startPastWelcome(app);
        openSettings();
        String list = dump();
        // The list must show all five category titles and the screen title before any category is
        // opened.
        for (String category : new String[]{"Timeline albums", "Album style", "Appearance", "General", "AI"}) {
            assertTrue(list, list.contains("text=\"" + category + "\""));
        }
        assertTrue(list, list.contains("text=\"Settings\""));

        // Opening General hides the list, so "Album style" must be gone while the category's own
        // rows show.
        open("General");
        assertTrue(dump(), ComposeTree.exists(activity, "Play video sound"));
        assertFalse(dump(), ComposeTree.exists(activity, "Album style"));
        // The top bar's back and the system back both return to the list first.
        ComposeTree.click(activity, "Back");
        ComposeTree.settle(300);
        assertTrue(dump(), ComposeTree.exists(activity, "Album style"));
        open("AI");
        ComposeTree.back(activity);
        ComposeTree.settle(300);
        assertTrue(dump(), ComposeTree.exists(activity, "Album style"));
        // Back on the list leaves the settings for the photo timeline.
        ComposeTree.back(activity);
        ComposeTree.settle(300);
        assertFalse(dump(), ComposeTree.exists(activity, "Album style"));
        assertTrue(dump(), ComposeTree.exists(activity, "Today"));
    }

    @Test
    public void timelineAlbumsModeAndFoldersAreStoredAndShapeTheTimeline() throws Exception {
        activity = AppHost.startPastWelcome(app);
        // Splitting on the painter name gives one piece more than the number of thumbnails: 2
        // here, since Holiday is outside the default selection.
        assertEquals(dump(), 2, dump().split("AsyncImagePainter").length - 1);
        openSettings();
        open("Timeline albums");
        // The folders under DCIM and Photos are the default selection.
        assertEquals("Rounded.CheckCircle", ComposeTree.find(activity, "Camera").getParent().getChildren().get(3).getContentDescription());
        assertEquals("Rounded.CheckCircle", ComposeTree.find(activity, "Trip").getParent().getChildren().get(3).getContentDescription());
        assertEquals("Rounded.RadioButtonUnchecked", ComposeTree.find(activity, "Holiday").getParent().getChildren().get(3).getContentDescription());

        // Tapping Holiday's path row selects it; the mode becomes "selected" and the stored id
        // list grows to three.
        ComposeTree.click(activity, "Pictures/Holiday/");
        ComposeTree.settle(300);
        assertEquals(dump(), "Rounded.CheckCircle", ComposeTree.find(activity, "Holiday").getParent().getChildren().get(3).getContentDescription());
        JSONObject prefs = stored("ai_settings");
        assertEquals(prefs.toString(), "selected", value(prefs, "photo_timeline_album_mode"));
        assertEquals(prefs.toString(), 3, ((JSONArray) value(prefs, "photo_timeline_album_ids")).length());

        restart();
        // After the restart the timeline shows all three photos, read back from the stored
        // selection.
        assertEquals(dump(), 3, dump().split("AsyncImagePainter").length - 1);
        openSettings();
        open("Timeline albums");
        assertEquals(dump(), "Rounded.CheckCircle", ComposeTree.find(activity, "Holiday").getParent().getChildren().get(3).getContentDescription());

        // The appearance screen's timeline card names the chosen folders and opens their list.
        ComposeTree.back(activity);
        ComposeTree.settle(300);
        open("Appearance");
        assertTrue(dump(), ComposeTree.exists(activity, "3 albums"));
        ComposeTree.click(activity, "3 albums");
        ComposeTree.settle(300);
        assertTrue(dump(), ComposeTree.exists(activity, "Pictures/Holiday/"));
    }

    @Test
    public void albumStyleIsStoredAndShownSelectedAfterRestart() throws Exception {
        activity = AppHost.startPastWelcome(app);
        openSettings();
        open("Album style");
        ComposeTree.click(activity, "Important");
        ComposeTree.settle(300);
        assertEquals("important", value(stored("ai_settings"), "gallery_display_mode"));

        restart();
        openSettings();
        open("Album style");
        LayoutNode option = ComposeTree.find(activity, "Important");
        List<LayoutNode> siblings = option.getParent().getChildren();
        assertEquals(dump(), "Rounded.CheckCircle", siblings.get(siblings.indexOf(option) + 1).getContentDescription());
    }

    @Test
    public void themeModeAndPureBlackAreStoredAndAppliedFromTheStart() throws Exception {
        activity = AppHost.startPastWelcome(app);
        openSettings();
        // The background before any theme change, compared below to prove dark mode changed the
        // applied scheme.
        long lightBackground = appliedScheme().background;
        open("Appearance");
        // Follow system is switched off before Dark mode; the stored mode afterwards is "Dark" and
        // the Dark mode switch reads checked.
        ComposeTree.toggle(activity, "Follow system");
        ComposeTree.toggle(activity, "Dark mode");
        ComposeTree.settle(300);
        assertEquals("Dark", value(stored("theme_settings"), "theme_mode"));
        assertTrue(dump(), Boolean.TRUE.equals(switchOf("Dark mode").get("checked")));
        long darkBackground = appliedScheme().background;
        assertTrue(darkBackground != lightBackground);

        // Pure black turns the stored mode into "Black" and sets amoled_mode true alongside it.
        ComposeTree.toggle(activity, "Pure black");
        ComposeTree.settle(300);
        JSONObject theme = stored("theme_settings");
        assertEquals(theme.toString(), "Black", value(theme, "theme_mode"));
        assertEquals(theme.toString(), Boolean.TRUE, value(theme, "amoled_mode"));
        long black = appliedScheme().background;

        restart();
        // The stored theme is the one the app starts in: dark with black surfaces.
        openSettings();
        assertEquals(black, appliedScheme().background);
        // After the restart the applied scheme keeps the black background and draws surfaces in
        // the same colour.
        assertEquals(appliedScheme().background, appliedScheme().surface);
        open("Appearance");
        assertTrue(dump(), Boolean.TRUE.equals(switchOf("Pure black").get("checked")));
        assertFalse(dump(), Boolean.TRUE.equals(switchOf("Follow system").get("checked")));

        // Fancy blur goes to the app settings.
        ComposeTree.toggle(activity, "Fancy blur");
        // Fancy blur is stored in ai_settings, not theme_settings; the single toggle here stores
        // false.
        assertEquals(Boolean.FALSE, value(stored("ai_settings"), "fancy_blur_enabled"));
        restart();
        openSettings();
        open("Appearance");
        assertFalse(dump(), Boolean.TRUE.equals(switchOf("Fancy blur").get("checked")));
    }

    @Test
    public void colourSeedsPresetNeutralSystemAndHexAreStoredAndApplied() throws Exception {
        activity = AppHost.startPastWelcome(app);
        openSettings();
        open("Appearance");
        List<LayoutNode> swatches = swatches();
        // system, neutral, the three system colours, the twelve presets
        assertEquals(dump(), 17, swatches.size());
        assertTrue(selected(swatches.get(0)));

        // Presets start at index 5, so 5 + 1 is preset 1: its c string is the stored seed and its
        // b value seeds the expected light, non-black scheme.
        clickNode(swatches.get(5 + 1));
        String red = ThemeSettingsUi.presetColors.get(1).c;
        assertEquals(red, value(stored("theme_settings"), "theme_color_seed"));
        assertTrue(dump(), selected(swatches().get(6)));
        assertEquals(ThemeColors.createSchemeFromSeed(ThemeSettingsUi.presetColors.get(1).b, false, false).primary, appliedScheme().primary);

        // The neutral swatch stores the word "neutral" rather than a hex seed.
        clickNode(swatches().get(1));
        assertEquals("neutral", value(stored("theme_settings"), "theme_color_seed"));
        assertEquals(ThemeColors.neutralColorScheme(false, false).primary, appliedScheme().primary);

        clickNode(swatches().get(2));
        // A system colour is stored as eight hex digits, the same form as the typed colour below.
        String systemPrimary = (String) value(stored("theme_settings"), "theme_color_seed");
        assertEquals(8, systemPrimary.length());

        // An invalid hex offers no colour; a valid one adds its swatch, which stores it.
        change(after("Colour (hex)"), "12G45");
        assertEquals(dump(), 17, swatches().size());
        change(after("Colour (hex)"), "#336699");
        assertEquals(dump(), 18, swatches().size());
        clickNode(swatches().get(17));
        assertEquals("FF336699", value(stored("theme_settings"), "theme_color_seed"));

        restart();
        openSettings();
        // The typed seed survives the restart: the applied primary matches a scheme built from
        // 0xFF336699.
        assertEquals(ThemeColors.createSchemeFromSeed(0xFF336699, false, false).primary, appliedScheme().primary);
        open("Appearance");
        assertEquals(18, swatches().size());
        assertTrue(dump(), selected(swatches().get(17)));
    }

    @Test
    public void generalSwitchesGridSizeAndTrashRetentionAreStored() throws Exception {
        activity = AppHost.startPastWelcome(app);
        openSettings();
        open("General");
        ComposeTree.toggle(activity, "Play video sound");
        ComposeTree.toggle(activity, "Hide bottom bar on scroll");
        ComposeTree.toggle(activity, "Merge albums");
        // The slider is the third child of the grid-size label's great-grandparent, checked by its
        // kind before use.
        LayoutNode slider = ComposeTree.find(activity, "Grid size").getParent().getParent().getParent().getChildren().get(2);
        assertEquals("Slider", slider.getKind());
        // The slider takes 4.0F; the store keeps the integer 4 and the label reads "Grid size: 4
        // columns".
        change(slider, 4.0F);
        ComposeTree.settle(300);
        JSONObject prefs = stored("ai_settings");
        assertEquals(prefs.toString(), Boolean.TRUE, value(prefs, "auto_enable_video_audio"));
        assertEquals(prefs.toString(), Boolean.TRUE, value(prefs, "hide_bottom_bar_on_scroll"));
        // One toggle each stores true for the first two switches and false for Merge albums.
        assertEquals(prefs.toString(), Boolean.FALSE, value(prefs, "merge_albums"));
        assertEquals(prefs.toString(), 4, value(prefs, "gallery_grid_size"));
        assertTrue(dump(), ComposeTree.exists(activity, "Grid size: 4 columns"));

        // The retention row opens its picker: 3, 7, 14, 30 days or never.
        ComposeTree.click(activity, "Keep deleted items");
        ComposeTree.settle(300);
        for (String option : new String[]{"3 days", "7 days", "14 days", "Never"}) {
            assertTrue(dump(), ComposeTree.exists(activity, option));
        }
        ComposeTree.click(activity, "7 days");
        ComposeTree.settle(300);
        // Retention lives in the "gallery_trash" shared preferences; the default of -1 tells a
        // missing value apart from Never, stored as 0.
        assertEquals(7, app.getSharedPreferences("gallery_trash", 0).getInt("trash_retention_days", -1));

        restart();
        openSettings();
        open("General");
        String general = dump();
        assertTrue(general, general.contains("text=\"7 days\""));
        assertTrue(general, general.contains("Grid size: 4 columns"));
        assertTrue(general, Boolean.TRUE.equals(switchOf("Play video sound").get("checked")));
        assertFalse(general, Boolean.TRUE.equals(switchOf("Merge albums").get("checked")));
        ComposeTree.click(activity, "Keep deleted items");
        ComposeTree.settle(300);
        ComposeTree.click(activity, "Never");
        ComposeTree.settle(300);
        // Picking Never after the restart overwrites 7 with 0 and the row then shows "Never".
        assertEquals(0, app.getSharedPreferences("gallery_trash", 0).getInt("trash_retention_days", -1));
        assertTrue(dump(), ComposeTree.exists(activity, "Never"));
    }

    @Test
    public void aiSwitchesAndThresholdAreStoredAndTheDownloadAsksFirst() throws Exception {
        activity = AppHost.startPastWelcome(app);
        openSettings();
        open("AI");
        // The detection kinds and the threshold show while the main switch is on (SettingsContentLambda).
        assertFalse(dump(), ComposeTree.exists(activity, "Object detection"));
        // The detection kinds are absent until the main switch is turned on.
        ComposeTree.toggle(activity, "AI detection");
        // AI on without the models asks for them at once (cb4); dismissed, the button asks again below.
        AppHost.until(() -> ComposeTree.exists(activity, "Download AI models?"));
        ComposeTree.click(activity, "Cancel");
        ComposeTree.settle(300);
        assertTrue(dump(), switchOf("Object detection").isEnabled());
        ComposeTree.toggle(activity, "Text recognition");
        LayoutNode slider = ComposeTree.find(activity, "Detection threshold").getParent().getParent().getParent().getChildren().get(2);
        assertEquals("Slider", slider.getKind());
        // The threshold slider takes 80.0F, stored as the integer 80 and shown as "80%" after
        // restart.
        change(slider, 80.0F);
        JSONObject prefs = stored("ai_settings");
        assertEquals(prefs.toString(), Boolean.TRUE, value(prefs, "ai_detection_enabled"));
        assertEquals(prefs.toString(), Boolean.FALSE, value(prefs, "ocr_detection_enabled"));
        assertEquals(prefs.toString(), 80, value(prefs, "detection_threshold_percent"));

        // The button opens the same download dialog again, and Cancel closes it without changes.
        ComposeTree.click(activity, "Download models");
        ComposeTree.settle(300);
        assertTrue(dump(), ComposeTree.exists(activity, "Download AI models?"));
        ComposeTree.click(activity, "Cancel");
        ComposeTree.settle(300);
        assertFalse(dump(), ComposeTree.exists(activity, "Download AI models?"));

        restart();
        openSettings();
        open("AI");
        assertTrue(dump(), ComposeTree.exists(activity, "80%"));
        // Each switch shows its own setting: text recognition off while AI detection is on.
        assertTrue(dump(), Boolean.TRUE.equals(switchOf("AI detection").get("checked")));
        assertFalse(dump(), Boolean.TRUE.equals(switchOf("Text recognition").get("checked")));
    }

    @Test
    public void aboutShowsTheVersionAndOpensBothLinks() {
        activity = AppHost.startPastWelcome(app);
        openSettings();
        assertTrue(dump(), ComposeTree.exists(activity, "v1.0"));
        ComposeTree.click(activity, "Telegram");
        // getNextStartedActivity returns the started intents one at a time in start order; each
        // link must start a VIEW intent with the host checked.
        Intent first = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(first);
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals("t.me", Uri.parse(first.getDataString()).getHost());
        ComposeTree.click(activity, "Source code");
        Intent second = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, second.getAction());
        assertEquals("github.com", second.getData().getHost());
    }
}
