/*
 * Turns a theme mode, a color name and an AMOLED flag into a Material 3 ColorScheme and keeps it
 * current inside a composition. ThemeSelection remembers one ThemeViewModel and recomputes the
 * scheme through resolveColorScheme whenever the selected mode, name, AMOLED flag, context or
 * system darkness changes. It hands results to that view model through keyed jobs, styles the
 * status bar and provides the view model through themeCache. resolveColorScheme routes "neutral"
 * to neutralColorScheme, sends "system" to platform or fixed palettes, and parses any other name
 * as a seed for createSchemeFromSeed. Seeded and neutral schemes are assembled by buildColorScheme
 * from tonalColor, shiftHue and hslToColor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.core.DataStore;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Only static members live here, so callers use the class name and never an instance.
 */
public abstract class ThemeColors {
   /**
    * Single-element array built in the static block; getThemeDataStore passes element 0 as the
    * property argument of the delegate.
    */
   public static final KProperty[] themeDataStoreProperties;
   public static final ReadOnlyProperty themeDataStoreDelegate;
   /**
    * Static composition local whose default comes from DefaultStateFactory(11); ThemeSelection
    * provides its remembered ThemeViewModel through it, so descendants reach that one instance.
    */
   public static final ProvidableCompositionLocal themeCache;
   /**
    * Points at Material 3's own LocalColorScheme, not at a local this class provides.
    */
   public static final ProvidableCompositionLocal LOCAL = androidx.compose.material3.ColorSchemeKt.LocalColorScheme;
   /**
    * Fixed dark palette that resolveColorScheme uses for the "system" name below API 31, passed
    * through withBlackSurfaces when AMOLED surfaces apply.
    */
   public static final ColorScheme darkColors;
   /**
    * Fixed light palette for the same "system" route below API 31; resolveColorScheme returns it
    * unchanged.
    */
   public static final ColorScheme lightColors;

   static {
      // Property reference to getThemeDataStore with Context as receiver, so the delegate's
      // getValue has a KProperty to receive.
      PropertyReference1Impl themeDataStoreReference = new PropertyReference1Impl(ThemeColors.class, "themeDataStore", "getThemeDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
      themeDataStoreProperties = new KProperty[]{at3.a.g(themeDataStoreReference)};
      themeDataStoreDelegate = StoreAccess.delegate;
      themeCache = new StaticProvidableCompositionLocal(new DefaultStateFactory(11));
      darkColors = sa0.c(PaletteColors.darkPrimary, PaletteColors.darkOnPrimary, PaletteColors.darkPrimaryContainer, PaletteColors.darkOnPrimaryContainer, 0L, PaletteColors.darkSecondary, PaletteColors.darkOnSecondary, PaletteColors.darkSecondaryContainer, PaletteColors.darkOnSecondaryContainer, PaletteColors.darkTertiary, PaletteColors.darkOnTertiary, PaletteColors.darkTertiaryContainer, PaletteColors.darkOnTertiaryContainer, PaletteColors.darkBackground, PaletteColors.darkOnBackground, PaletteColors.darkSurface, PaletteColors.darkOnSurface, PaletteColors.darkSurfaceVariant, PaletteColors.darkOnSurfaceVariant, 0L, 0L, 0L, PaletteColors.darkError, PaletteColors.darkOnError, PaletteColors.darkErrorContainer, PaletteColors.darkOnErrorContainer, PaletteColors.darkOutline, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -130547696, 15);
      // AMOLED variant of the fallback dark scheme; the result is not kept
      long black = ca0.b;
      // These literals are the same ones withBlackSurfaces writes into its container slots.
      long surfaceVariantColor = ny5.d(4280032286L);
      long containerLowColor = ny5.d(4278716424L);
      sa0.c(PaletteColors.darkPrimary, PaletteColors.darkOnPrimary, PaletteColors.darkPrimaryContainer, PaletteColors.darkOnPrimaryContainer, 0L, PaletteColors.darkSecondary, PaletteColors.darkOnSecondary, PaletteColors.darkSecondaryContainer, PaletteColors.darkOnSecondaryContainer, PaletteColors.darkTertiary, PaletteColors.darkOnTertiary, PaletteColors.darkTertiaryContainer, PaletteColors.darkOnTertiaryContainer, black, PaletteColors.darkOnBackground, black, PaletteColors.darkOnSurface, surfaceVariantColor, PaletteColors.darkOnSurfaceVariant, 0L, 0L, 0L, PaletteColors.darkError, PaletteColors.darkOnError, PaletteColors.darkErrorContainer, PaletteColors.darkOnErrorContainer, PaletteColors.darkOutline, 0L, 0L, 0L, ny5.d(4279045391L), ny5.d(4279571735L), ny5.d(4280032286L), containerLowColor, black, 0L, 943194128, 8);
      lightColors = sa0.f(PaletteColors.lightPrimary, PaletteColors.lightOnPrimary, PaletteColors.lightPrimaryContainer, PaletteColors.lightOnPrimaryContainer, 0L, PaletteColors.lightSecondary, PaletteColors.lightOnSecondary, PaletteColors.lightSecondaryContainer, PaletteColors.lightOnSecondaryContainer, PaletteColors.lightTertiary, PaletteColors.lightOnTertiary, PaletteColors.lightTertiaryContainer, PaletteColors.lightOnTertiaryContainer, PaletteColors.lightBackground, PaletteColors.lightOnBackground, PaletteColors.lightSurface, PaletteColors.lightOnSurface, PaletteColors.lightSurfaceVariant, PaletteColors.lightOnSurfaceVariant, 0L, 0L, 0L, PaletteColors.lightError, PaletteColors.lightOnError, PaletteColors.lightErrorContainer, PaletteColors.lightOnErrorContainer, PaletteColors.lightOutline, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -130547696, 15);
   }

   /**
    * Must run inside a composition: bit 0 of $changed and the bits of $default decide which
    * arguments get defaults, and the restart hook at the end re-enters with the final values. The
    * theme, color name and AMOLED arguments only seed the ThemeViewModel on first composition;
    * later values reach it through keyed jobs, and content receives the view model's colorScheme
    * state.
    */
   public static final void ThemeSelection(ThemeMode initialTheme, String initialColorName, boolean initialAmoledDark, Function1 onSystemThemeDetected, Function1 onLightnessChanged, Function1 onSchemeChanged, ComposableLambdaImpl content, Composer $composer, int $changed, int $default) {
      $composer.Y(-314003856);
      int $dirty;
      if (($changed & 6) == 0) {
         // Each parameter owns three bits of $dirty: 4 marks a changed value and 2 an unchanged
         // one. A null theme is fed in as ordinal -1.
         $dirty = $changed | ($composer.d(initialTheme == null ? -1 : initialTheme.ordinal()) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      // Bit 2 of $default means no color name was passed; 0x30 sets both flags of its slot (bits 4
      // and 5). Bits 8, 0x10 and 0x20 do the same for the three callbacks.
      int colorNameDefault = $default & 2;
      if (colorNameDefault != 0) {
         $dirty |= 0x30;
      } else {
         $dirty |= $composer.f(initialColorName) ? 32 : 16;
      }

      // The AMOLED slot uses 256 for changed and 128 otherwise; a defaulted flag always lands on
      // 128, and those bits are cleared once the default is applied.
      if (($default & 4) == 0 && $composer.g(initialAmoledDark)) {
         $dirty |= 256;
      } else {
         $dirty |= 128;
      }

      int systemCallbackDefault = $default & 8;
      if (systemCallbackDefault != 0) {
         $dirty |= 0xc00;
      } else {
         $dirty |= $composer.h(onSystemThemeDetected) ? 2048 : 1024;
      }

      int lightnessCallbackDefault = $default & 0x10;
      if (lightnessCallbackDefault != 0) {
         $dirty |= 0x6000;
      } else {
         $dirty |= $composer.h(onLightnessChanged) ? 16384 : 8192;
      }

      int schemeCallbackDefault = $default & 0x20;
      if (schemeCallbackDefault != 0) {
         $dirty |= 0x30000;
      } else {
         $dirty |= $composer.h(onSchemeChanged) ? 131072 : 65536;
      }

      // 0x92493 picks bit 0 plus the unchanged flag of seven slots (2, 16, 128, 1024, 8192, 65536,
      // 524288, summing to 599186), the last one being content's, which only $changed can set. The
      // body is skipped only when all seven flags are set, bit 0 is clear and $composer.D() is
      // true.
      if (($dirty & 0x92493) == 599186 && $composer.D()) {
         $composer.Q();
      } else {
         $composer.S();
         EmptyMarker empty = ce0.a;
         // When bit 0 of $changed is set and $composer.B() is false, the defaults block is skipped
         // and the arguments keep the values passed in; a defaulted AMOLED slot still has its bits
         // cleared.
         if (($changed & 1) != 0 && !$composer.B()) {
            $composer.Q();
            if (($default & 4) != 0) {
               $dirty &= ~0x380;
            }
         } else {
            if (colorNameDefault != 0) {
               initialColorName = "system";
            }

            if (($default & 4) != 0) {
               // A defaulted AMOLED flag is true only for ThemeMode.Black.
               initialAmoledDark = initialTheme == ThemeMode.Black;
               $dirty &= ~0x380;
            }

            if (systemCallbackDefault != 0) {
               // Each default callback is built only when the composer hands back the empty marker
               // and is then stored with g0, so a stored instance is reused on later passes.
               Object callback = $composer.M();
               if (callback == empty) {
                  callback = new ListState(28);
                  $composer.g0(callback);
               }

               onSystemThemeDetected = (Function1)callback;
            }

            if (lightnessCallbackDefault != 0) {
               Object callback = $composer.M();
               if (callback == empty) {
                  callback = new ListState(29);
                  $composer.g0(callback);
               }

               onLightnessChanged = (Function1)callback;
            }

            if (schemeCallbackDefault != 0) {
               Object callback = $composer.M();
               if (callback == empty) {
                  callback = new DefaultSchemeCallback(0);
                  $composer.g0(callback);
               }

               onSchemeChanged = (Function1)callback;
            }
         }

         $composer.r();
         Context context = (Context)$composer.k(AndroidCompositionLocals_androidKt.b);
         View view = (View)$composer.k(AndroidCompositionLocals_androidKt.f);
         boolean systemDark = bj5.d($composer);
         // The view model is built only on first composition, with a scheme already resolved from
         // the initial arguments and current system darkness; nothing here rebuilds it when those
         // arguments change.
         Object stateValue = $composer.M();
         if (stateValue == empty) {
            stateValue = new ThemeViewModel(initialTheme, initialColorName, initialAmoledDark, resolveColorScheme(context, initialTheme, initialColorName, initialAmoledDark, systemDark), onSystemThemeDetected, onLightnessChanged, onSchemeChanged);
            $composer.g0(stateValue);
         }

         ThemeViewModel themeState = (ThemeViewModel)stateValue;
         State selectedThemeState = SnapshotStateKt.g(themeState.themeMode, $composer);
         State selectedColorNameState = SnapshotStateKt.g(themeState.colorName, $composer);
         State selectedAmoledState = SnapshotStateKt.g(themeState.amoledDark, $composer);
         ThemeMode selectedTheme = (ThemeMode)selectedThemeState.getValue();
         String selectedColorName = (String)selectedColorNameState.getValue();
         boolean selectedAmoled = (Boolean)selectedAmoledState.getValue();
         // Recomputes when context, selected theme ordinal, color name, AMOLED flag or system
         // darkness differs, or nothing is stored; | rather than || makes all five checks run
         // every time.
         boolean invalid = $composer.f(context) | $composer.d(selectedTheme.ordinal()) | $composer.f(selectedColorName) | $composer.g(selectedAmoled) | $composer.g(systemDark);
         Object schemeValue = $composer.M();
         if (invalid || schemeValue == empty) {
            schemeValue = resolveColorScheme(context, (ThemeMode)selectedThemeState.getValue(), (String)selectedColorNameState.getValue(), (Boolean)selectedAmoledState.getValue(), systemDark);
            $composer.g0(schemeValue);
         }

         ColorScheme selectedColorScheme = (ColorScheme)schemeValue;
         State systemDarkStatusIconsState = SnapshotStateKt.g(themeState.colorScheme, $composer);
         // The icon flag reads field n of the view model's scheme, not of selectedColorScheme, and
         // a ny5.q value above 0.5 picks dark icons. withBlackSurfaces overwrites n, so AMOLED
         // schemes decide from that value.
         boolean useDarkStatusBarIcons = ny5.q(((ColorScheme)systemDarkStatusIconsState.getValue()).n) > 0.5F;

         // Each job is rebuilt when themeState changes or its argument's slot marks it changed (4
         // for theme, 32 for color name), then passed to tj5.c keyed by that argument.
         boolean themeChanged = $composer.h(themeState) | ($dirty & 0xe) == 4;
         Object themeEffect = $composer.M();
         if (themeChanged || themeEffect == empty) {
            themeEffect = new MediaSearchJob(themeState, initialTheme, null, 14);
            $composer.g0(themeEffect);
         }

         tj5.c($composer, (Function2)themeEffect, initialTheme);

         boolean colorNameChanged = $composer.h(themeState) | ($dirty & 0x70) == 32;
         Object colorNameEffect = $composer.M();
         if (colorNameChanged || colorNameEffect == empty) {
            colorNameEffect = new MediaSearchJob(themeState, initialColorName, null, 15);
            $composer.g0(colorNameEffect);
         }

         tj5.c($composer, (Function2)colorNameEffect, initialColorName);

         Boolean amoledKey = initialAmoledDark;
         // A slot of 256 counts as changed and 128 as unchanged without asking the composer; only
         // a cleared slot (defaulted flag) gives 0x180 after the XOR, above 256, and falls to
         // $composer.g.
         boolean amoledChanged = $composer.h(themeState) | ((($dirty & 0x380) ^ 0x180) > 256 && $composer.g(initialAmoledDark) || ($dirty & 0x180) == 256);
         Object amoledEffect = $composer.M();
         if (amoledChanged || amoledEffect == empty) {
            amoledEffect = new AmoledSyncJob(themeState, initialAmoledDark, null, 1);
            $composer.g0(amoledEffect);
         }

         tj5.c($composer, (Function2)amoledEffect, amoledKey);

         // Keyed by the scheme object, so a new job is passed whenever a freshly resolved scheme
         // was stored above.
         boolean schemeChanged = $composer.h(themeState) | $composer.f(selectedColorScheme);
         Object schemeEffect = $composer.M();
         if (schemeChanged || schemeEffect == empty) {
            schemeEffect = new MediaSearchJob(themeState, selectedColorScheme, null, 16);
            $composer.g0(schemeEffect);
         }

         tj5.c($composer, (Function2)schemeEffect, selectedColorScheme);

         // The styler is rebuilt when context, view or the icon flag changes, then passed to
         // tj5.g.
         boolean stylerChanged = $composer.h(context) | $composer.h(view) | $composer.g(useDarkStatusBarIcons);
         Object styler = $composer.M();
         if (stylerChanged || styler == empty) {
            styler = new StatusBarStyler(context, view, useDarkStatusBarIcons);
            $composer.g0(styler);
         }

         tj5.g((Function0)styler, $composer);
         // Provides themeState through themeCache and wraps content in ThemedContent, which gets
         // the view model's scheme state rather than selectedColorScheme.
         bz5.a(themeCache.a(themeState), a05.l(-818953424, new ThemedContent(13, content, systemDarkStatusIconsState), $composer), $composer, 56);
      }

      // Restart hook stores the arguments as they stand after defaulting, including cached
      // callbacks, with the original $changed and $default.
      RecomposeScopeImpl scope = $composer.u();
      if (scope != null) {
         scope.d = new ThemeSelectionRestarter(initialTheme, initialColorName, initialAmoledDark, onSystemThemeDetected, onLightnessChanged, onSchemeChanged, content, $changed, $default);
      }
   }

   /**
    * Reads the delegate with context as receiver; class initialization fills the property array
    * before any call can reach here.
    */
   public static final DataStore getThemeDataStore(Context context) {
      KProperty property = themeDataStoreProperties[0];
      return (DataStore)themeDataStoreDelegate.getValue(context, property);
   }

   /**
    * HSL-to-RGB: c is the chroma, h2 the sixtant position and x the middle channel. Example h=120,
    * s=1, l=0.5: c=1, h2=2, sector 0, x=0, the h2<3 branch gives (0,1,0) and m=0, so pure green.
    * Hue 360 gives h2=6 and falls to the last branch, giving red.
    */
   public static final long hslToColor(float h, float s, float l) {
      float c = (1.0F - Math.abs(l * 2.0F - 1.0F)) * s;
      float h2 = h / 60.0F;
      float sector = h2 % 2.0F;
      Float zero = 0.0F;
      // the remainder is wrapped to be non-negative before use
      float x = (1.0F - Math.abs((sector != 0.0F && Math.signum(sector) != Math.signum(2.0F) ? sector + 2.0F : sector) - 1.0F)) * c;
      Triple rgb;
      if (h2 < 1.0F) {
         rgb = new Triple(c, x, zero);
      } else if (h2 < 2.0F) {
         rgb = new Triple(x, c, zero);
      } else if (h2 < 3.0F) {
         rgb = new Triple(zero, c, x);
      } else if (h2 < 4.0F) {
         rgb = new Triple(zero, x, c);
      } else if (h2 < 5.0F) {
         rgb = new Triple(x, zero, c);
      } else {
         rgb = new Triple(c, zero, x);
      }

      float red = ((Number)rgb.getFirst()).floatValue();
      float green = ((Number)rgb.getSecond()).floatValue();
      float blue = ((Number)rgb.getThird()).floatValue();
      // m lifts all three channels so their midpoint matches l; with s=0, c and x are 0 and every
      // channel equals l, which is how neutral surfaces come out gray.
      float m = l - c / 2.0F;
      return ny5.e(zv5.b(red + m, 0.0F, 1.0F), zv5.b(green + m, 0.0F, 1.0F), zv5.b(blue + m, 0.0F, 1.0F), 0.0F, null, 24);
   }

   /**
    * Primary keeps the seed's hue at lightness 80 in dark or 42 in light, saturation at least
    * 0.45; secondary and tertiary rotate the hue by 32 and 82 degrees first, with floors 0.3 and
    * 0.34.
    */
   public static final ColorScheme createSchemeFromSeed(int seedColorArgb, boolean isDark, boolean amoledDark) {
      long primary = tonalColor(isDark ? 80.0F : 42.0F, 0.45F, seedColorArgb);
      long secondary = tonalColor(isDark ? 78.0F : 40.0F, 0.3F, shiftHue(seedColorArgb, 32.0F));
      long tertiary = tonalColor(isDark ? 78.0F : 42.0F, 0.34F, shiftHue(seedColorArgb, 82.0F));
      return buildColorScheme(seedColorArgb, primary, secondary, tertiary, isDark, amoledDark, false);
   }

   /**
    * The color name picks the route, and every route gets the same dark and AMOLED decisions, so a
    * light result never carries black surfaces.
    */
   public static final ColorScheme resolveColorScheme(Context context, ThemeMode mode, String colorName, boolean amoledDark, boolean systemInDarkTheme) {
      // ordinal 0 follows the system, 1 is light, 2 and 3 are dark
      int ordinal = mode.ordinal();
      boolean dark = systemInDarkTheme;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
               x30.b();
               return null;
            }

            dark = true;
         } else {
            dark = false;
         }
      }

      // Black mode forces AMOLED surfaces even when amoledDark is false, but only while dark; a
      // light mode turns both off.
      boolean amoledSurfaces = dark && (amoledDark || mode == ThemeMode.Black);
      if (Intrinsics.areEqual(colorName, "neutral")) {
         return neutralColorScheme(dark, amoledSurfaces);
      } else if (!Intrinsics.areEqual(colorName, "system")) {
         // Names other than "neutral" and "system" go to pl4.v with 16; when that yields null, the
         // light primary palette color becomes the seed. The cast keeps the low 32 bits, so a
         // returned 0xFF3366CC (4281558732) becomes the int -13408564.
         Long parsedColor = pl4.v(16, colorName);
         int keyColorArgb = parsedColor != null ? (int)parsedColor.longValue() : ny5.r(PaletteColors.lightPrimary);
         return createSchemeFromSeed(keyColorArgb, dark, amoledSurfaces);
      } else if (Build.VERSION.SDK_INT >= 31) {
         return dark ? withBlackSurfaces(hk5.a(context), amoledSurfaces) : hk5.b(context);
      } else {
         return dark ? withBlackSurfaces(darkColors, amoledSurfaces) : lightColors;
      }
   }

   /**
    * Returns the given instance untouched when disabled. Otherwise copies every field into a new
    * ColorScheme but puts black into fields n and p and fixed literals into the last five slots.
    */
   public static final ColorScheme withBlackSurfaces(ColorScheme scheme, boolean enabled) {
      if (!enabled) {
         return scheme;
      } else {
         long black = ca0.b;
         long containerLow = ny5.d(4278716424L);
         long container = ny5.d(4279045391L);
         long containerHigh = ny5.d(4279571735L);
         long containerHighest = ny5.d(4280032286L);
         return new ColorScheme(scheme.a, scheme.b, scheme.c, scheme.d, scheme.e, scheme.f, scheme.g, scheme.h, scheme.i, scheme.j, scheme.k, scheme.l, scheme.m, black, scheme.o, black, scheme.q, scheme.r, scheme.s, scheme.t, scheme.u, scheme.v, scheme.w, scheme.x, scheme.y, scheme.z, scheme.A, scheme.B, scheme.C, scheme.D, scheme.E, container, containerHigh, containerHighest, containerLow, black);
      }
   }

   /**
    * Secondary and tertiary use saturation floor 0, so they keep their own key colors' HSV
    * saturation; isNeutral=true makes buildColorScheme ignore the key hue and use zero chroma for
    * surfaces.
    */
   public static final ColorScheme neutralColorScheme(boolean isDark, boolean amoledDark) {
      int neutralKeyColorArgb = -14385440;
      long primary = tonalColor(isDark ? 80.0F : 42.0F, 0.25F, neutralKeyColorArgb);
      long secondary = tonalColor(isDark ? 78.0F : 42.0F, 0.0F, -10525848);
      long tertiary = tonalColor(isDark ? 78.0F : 42.0F, 0.0F, -9144459);
      return buildColorScheme(neutralKeyColorArgb, primary, secondary, tertiary, isDark, amoledDark, true);
   }

   /**
    * Returns ca0.b, the value withBlackSurfaces calls black, when ny5.q of the background exceeds
    * 0.5, and ca0.c otherwise; the same 0.5 test picks status bar icons.
    */
   public static final long onColorFor(long backgroundColor) {
      return ny5.q(backgroundColor) > 0.5F ? ca0.b : ca0.c;
   }

   /**
    * Hue comes from the key color (0 when neutral); surfaces are hslToColor at fixed lightness
    * steps, and accent containers come from tonalColor on the key or on secondary and tertiary
    * converted back to ARGB.
    */
   public static final ColorScheme buildColorScheme(int keyColorArgb, long primary, long secondary, long tertiary, boolean isDark, boolean amoledDark, boolean isNeutral) {
      float hue;
      if (isNeutral) {
         hue = 0.0F;
      } else {
         float[] hsv = new float[3];
         Color.colorToHSV(keyColorArgb, hsv);
         hue = hsv[0];
      }

      // Neutral schemes pass 0 here, so every hslToColor surface below is gray: l=0.07 gives 0.07
      // in all three channels.
      float primaryChroma = isNeutral ? 0.0F : 0.18F;
      float variantChroma = isNeutral ? 0.0F : 0.2F;
      ColorScheme scheme;
      // Dark surfaces climb from 0.07 for background to 0.2 for the highest container; light ones
      // fall from 0.985 to 0.895.
      if (isDark) {
         long darkBackground = hslToColor(hue, primaryChroma, 0.07F);
         long darkSurfaceContainerLowest = hslToColor(hue, primaryChroma, 0.08F);
         long darkSurfaceContainerLow = hslToColor(hue, primaryChroma, 0.1F);
         long darkSurfaceContainer = hslToColor(hue, primaryChroma, 0.12F);
         long darkSurfaceContainerHigh = hslToColor(hue, primaryChroma, 0.16F);
         long darkSurfaceContainerHighest = hslToColor(hue, primaryChroma, 0.2F);
         long darkFixedContainer = hslToColor(hue, variantChroma, 0.27F);
         // Dark on-colors for the three accents come from onColorFor, so each follows its accent's
         // lightness.
         scheme = sa0.c(primary, onColorFor(primary), tonalColor(26.0F, 0.0F, keyColorArgb), tonalColor(90.0F, 0.3F, keyColorArgb), tonalColor(42.0F, 0.0F, keyColorArgb), secondary, onColorFor(secondary), tonalColor(25.0F, 0.2F, ny5.r(secondary)), tonalColor(90.0F, 0.2F, ny5.r(secondary)), tertiary, onColorFor(tertiary), tonalColor(25.0F, 0.2F, ny5.r(tertiary)), tonalColor(90.0F, 0.2F, ny5.r(tertiary)), darkBackground, hslToColor(hue, primaryChroma, 0.91F), darkSurfaceContainerLowest, hslToColor(hue, primaryChroma, 0.91F), darkFixedContainer, hslToColor(hue, variantChroma, 0.82F), 0L, 0L, 0L, 0L, 0L, 0L, 0L, hslToColor(hue, variantChroma, 0.62F), darkFixedContainer, 0L, 0L, darkSurfaceContainer, darkSurfaceContainerHigh, darkSurfaceContainerHighest, darkSurfaceContainerLow, hslToColor(hue, primaryChroma, 0.04F), 0L, 871890944, 8);
      } else {
         long lightBackground = hslToColor(hue, primaryChroma, 0.985F);
         long lightSurfaceContainerLowest = hslToColor(hue, primaryChroma, 0.985F);
         long lightSurfaceContainerLow = hslToColor(hue, primaryChroma, 0.955F);
         long lightSurfaceContainer = hslToColor(hue, primaryChroma, 0.935F);
         long lightSurfaceContainerHigh = hslToColor(hue, primaryChroma, 0.915F);
         long lightSurfaceContainerHighest = hslToColor(hue, primaryChroma, 0.895F);
         long lightFixedContainer = hslToColor(hue, variantChroma, 0.9F);
         // Light mode uses this one value for every on-accent color instead of onColorFor.
         long lightOnPrimaryFixed = ca0.c;
         scheme = sa0.f(primary, lightOnPrimaryFixed, tonalColor(90.0F, 0.24F, keyColorArgb), tonalColor(12.0F, 0.35F, keyColorArgb), tonalColor(80.0F, 0.0F, keyColorArgb), secondary, lightOnPrimaryFixed, tonalColor(90.0F, 0.16F, ny5.r(secondary)), tonalColor(14.0F, 0.22F, ny5.r(secondary)), tertiary, lightOnPrimaryFixed, tonalColor(90.0F, 0.16F, ny5.r(tertiary)), tonalColor(14.0F, 0.22F, ny5.r(tertiary)), lightBackground, hslToColor(hue, primaryChroma, 0.11F), lightSurfaceContainerLowest, hslToColor(hue, primaryChroma, 0.11F), lightFixedContainer, hslToColor(hue, variantChroma, 0.32F), 0L, 0L, 0L, 0L, 0L, 0L, 0L, hslToColor(hue, variantChroma, 0.5F), hslToColor(hue, variantChroma, 0.8F), 0L, 0L, lightSurfaceContainer, lightSurfaceContainerHigh, lightSurfaceContainerHighest, lightSurfaceContainerLow, lightOnPrimaryFixed, 0L, 871890944, 8);
      }

      // The isDark guard repeats resolveColorScheme's, so direct callers such as d cannot put
      // black surfaces on a light scheme.
      return withBlackSurfaces(scheme, amoledDark && isDark);
   }

   /**
    * Hue rotates modulo 360 and a negative remainder is wrapped: 340+32=372 gives 12, and
    * 10-30=-20 gives 340. Alpha is copied from the input.
    */
   public static final int shiftHue(int colorArgb, float offset) {
      float[] hsv = new float[3];
      Color.colorToHSV(colorArgb, hsv);
      float shifted = (hsv[0] + offset) % 360.0F;
      hsv[0] = shifted != 0.0F && Math.signum(shifted) != Math.signum(360.0F) ? shifted + 360.0F : shifted;
      return Color.HSVToColor(Color.alpha(colorArgb), hsv);
   }

   /**
    * Keeps the color's hue, raises its HSV saturation to at least the floor and uses lightness/100
    * as HSL lightness. Example: HSV saturation 0.2 with floor 0.45 yields 0.45, and lightness 42
    * becomes 0.42.
    */
   public static final long tonalColor(float lightness, float saturation, int colorArgb) {
      float[] hsv = new float[]{0.0F, 0.0F, 0.0F};
      Color.colorToHSV(colorArgb, hsv);
      float sat = zv5.b(Math.max(hsv[1], saturation), 0.0F, 1.0F);
      return hslToColor(hsv[0], sat, zv5.b(lightness / 100.0F, 0.0F, 1.0F));
   }

   // Names other files call: AppTheme.c (the ThemeState local), AppTheme.d and AppTheme.g.
   public static final ProvidableCompositionLocal c = themeCache;
   /**
    * Public entry for seeded schemes, same arguments as createSchemeFromSeed.
    */
   public static final ColorScheme d(int seedColorArgb, boolean isDark, boolean amoledDark) { return createSchemeFromSeed(seedColorArgb, isDark, amoledDark); }
   /**
    * Public entry for the neutral scheme.
    */
   public static final ColorScheme g(boolean isDark, boolean amoledDark) { return neutralColorScheme(isDark, amoledDark); }
}
