/*
 * Resolves colour schemes with ThemeColors.resolveColorScheme for several modes, seeds and flags
 * and compares them with the scheme builders or the fixed palettes; the API test overwrites
 * Build.VERSION.SDK_INT and restores it in a finally block. Another test writes the theme store
 * with MediaSearchJob edit blocks and reads it back through the theme repository's first emission.
 * The last one composes ThemeSelection in a Robolectric activity, records what the content reads,
 * flips AMOLED through the recorded state and idles until the scheme recomposes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.ComposeTree;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app theme (ThemeColors): the colour scheme for the "neutral" preset, a hex seed, "system"
 * below API 31 and with AMOLED surfaces; the "theme_settings" store read back through the theme
 * repository (AiIndexRepository mode 3); ThemeSelection providing the theme state and the scheme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ThemeColorsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A Compose Color is a packed long; toArgb turns it into an int that colorToHSV splits, with
     * hue in degrees at index 0.
     */
    private static float hue(long color) {
        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(Color.toArgb(color), hsv);
        return hsv[0];
    }

    @Test
    public void neutralPresetHasGreySurfaces() {
        ColorScheme scheme = ThemeColors.resolveColorScheme(context, ThemeMode.Dark, "neutral", false, false);
        // The resolver returns the same scheme the neutral builder makes for the same arguments.
        assertEquals(ThemeColors.neutralColorScheme(true, false), scheme);
        // Zero chroma: every surface tone is grey, and dark surfaces stay dark.
        assertEquals(Color.getRed(scheme.background), Color.getGreen(scheme.background), 1e-6);
        assertEquals(Color.getGreen(scheme.background), Color.getBlue(scheme.background), 1e-6);
        assertTrue(Color.getRed(scheme.background) < 0.1F);
    }

    @Test
    public void hexSeedGivesSchemeOfTheSeedHue() {
        // The last argument is the system's dark flag; it is true here, yet Light mode still
        // yields a light scheme.
        ColorScheme scheme = ThemeColors.resolveColorScheme(context, ThemeMode.Light, "FF3366CC", false, true);
        assertEquals(ThemeColors.createSchemeFromSeed(0xFF3366CC, false, false), scheme);
        // Compose stores an sRGB colour's ARGB in the top 32 bits, so shifting the seed by 32
        // makes a Color long; the hues must match within 1 degree.
        assertEquals(hue(0xFF3366CCL << 32), hue(scheme.primary), 1.0F);
        // Light mode ignores the system's darkness: a light background.
        assertTrue(Color.getRed(scheme.background) > 0.9F);
    }

    @Test
    public void systemBelowApi31UsesTheFallbackPalettes() {
        int sdk = Build.VERSION.SDK_INT;
        // Robolectric lets the static field be overwritten; finally restores it so later tests see
        // the configured SDK.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            ColorScheme light = ThemeColors.resolveColorScheme(context, ThemeMode.Auto, "system", false, false);
            // Auto follows the system flag: false gives the light palette, true the dark one.
            ColorScheme dark = ThemeColors.resolveColorScheme(context, ThemeMode.Auto, "system", false, true);
            // assertSame requires the shared palette instances, not equal copies.
            assertSame(ThemeColors.lightColors, light);
            assertSame(ThemeColors.darkColors, dark);
            assertEquals(PaletteColors.lightPrimary, light.primary);
            assertEquals(PaletteColors.darkPrimary, dark.primary);
            assertEquals(PaletteColors.darkBackground, dark.background);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void amoledBlackensDarkSurfacesOnly() {
        ColorScheme amoled = ThemeColors.resolveColorScheme(context, ThemeMode.Dark, "FF3366CC", true, false);
        assertEquals(Color.Black, amoled.background);
        assertEquals(Color.Black, amoled.surface);
        // The lowest surface container is blackened too, not only background and surface.
        assertEquals(Color.Black, amoled.surfaceContainerLowest);
        // The Black mode blackens without the flag; a light scheme never does.
        assertEquals(Color.Black, ThemeColors.resolveColorScheme(context, ThemeMode.Black, "neutral", false, false).background);
        // With the same seed and the flag set, a light scheme keeps its non-black background.
        assertNotEquals(Color.Black, ThemeColors.resolveColorScheme(context, ThemeMode.Light, "FF3366CC", true, false).background);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void themeSettingsAreReadBackThroughTheThemeRepository() throws Exception {
        DataStore<Preferences> store = ThemeColors.getThemeDataStore(context);
        // The edit blocks of MediaSearchJob: 18 stores the mode's name, 17 the colour seed.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                store.updateData((Function2) (prefs, c) -> {
                    MutablePreferences edited = ((Preferences) prefs).toMutablePreferences();
                    new MediaSearchJob(ThemeMode.Black, null, 18).invoke(edited, c);
                    // Both edits go to the same mutable copy, which is returned as the store's new
                    // state in a single update.
                    new MediaSearchJob("FF3366CC", null, 17).invoke(edited, c);
                    return edited;
                }, continuation));

        AiIndexRepository repository = new AiIndexRepository(context, 3);
        // first takes only the first emission of the repository's flow, which already reflects the
        // update above.
        Triple theme = (Triple) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.first((Flow<?>) repository.second, continuation));
        // A stored Black reads back as Dark with the AMOLED flag implied.
        assertEquals(new Triple(ThemeMode.Dark, "FF3366CC", true), theme);
    }

    @Test
    public void themeSelectionProvidesStateAndScheme() {
        // setup() takes the activity through its lifecycle so setContent can compose.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AtomicReference<Object> themeState = new AtomicReference<>();
        AtomicReference<ColorScheme> scheme = new AtomicReference<>();
        // The content records what it reads from the composition so the test can inspect it after
        // composing.
        ComposableLambdaImpl content = new ComposableLambdaImpl(1, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            themeState.set(composer.consume(ThemeColors.c));
            scheme.set((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme));
            return Unit.INSTANCE;
        }, true);
        ComponentActivityKt.setContent(activity, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // Mask 56: the three callbacks keep their defaults.
            ThemeColors.ThemeSelection(ThemeMode.Dark, "neutral", false, null, null, null, content, composer, 0, 56);
            return Unit.INSTANCE;
        });
        // Five rounds of looper and compose idling let composition, effects and any recomposition
        // they trigger settle.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            ComposeTree.idle();
        }
        assertNotNull(themeState.get());
        assertEquals(ThemeColors.neutralColorScheme(true, false), scheme.get());

        // Turning AMOLED on through the state re-resolves the scheme with black surfaces.
        ((ThemeViewModel) themeState.get()).setAmoledMode(true);
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            ComposeTree.idle();
        }
        // With AMOLED on, the dark neutral scheme's background becomes black.
        assertEquals(Color.Black, scheme.get().background);
    }
}
