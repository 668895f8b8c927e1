/*
 * Holds two fixed colour schemes as constants, one light and one dark, each with the same 23
 * roles: primary, secondary, tertiary and error, each with its on-colour, container and
 * on-container, plus background, surface and surface variant with their on-colours, and an
 * outline. Each constant is built once at class load by ColorKt.Color from a 32-bit ARGB int
 * literal whose top byte FF makes it fully opaque. It is kept as the packed long Compose uses for
 * a Color, so callers pass the long wherever a Color is expected.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The fixed light and dark palettes ThemeColors uses for the "system" colour below API 31, where
 * there is no wallpaper palette. The recovered code names the roles but not their values; these are
 * the public Material 3 baseline colour tokens (the baseline light and dark schemes).
 */
public final class PaletteColors {
    /**
     * Only constants live here, so no instance is ever made.
     */
    private PaletteColors() {
    }

    /**
     * Each light constant has a dark twin with the same role after the prefix, so a scheme builder
     * can choose light or dark by prefix alone.
     */
    public static final long lightPrimary = ColorKt.Color(0xFF6750A4);
    public static final long lightOnPrimary = ColorKt.Color(0xFFFFFFFF);
    public static final long lightPrimaryContainer = ColorKt.Color(0xFFEADDFF);
    public static final long lightOnPrimaryContainer = ColorKt.Color(0xFF21005D);
    public static final long lightSecondary = ColorKt.Color(0xFF625B71);
    public static final long lightOnSecondary = ColorKt.Color(0xFFFFFFFF);
    public static final long lightSecondaryContainer = ColorKt.Color(0xFFE8DEF8);
    public static final long lightOnSecondaryContainer = ColorKt.Color(0xFF1D192B);
    public static final long lightTertiary = ColorKt.Color(0xFF7D5260);
    public static final long lightOnTertiary = ColorKt.Color(0xFFFFFFFF);
    public static final long lightTertiaryContainer = ColorKt.Color(0xFFFFD8E4);
    public static final long lightOnTertiaryContainer = ColorKt.Color(0xFF31111D);
    /**
     * Background and surface share one value, and so do their on-colours; the dark group repeats
     * this pairing.
     */
    public static final long lightBackground = ColorKt.Color(0xFFFEF7FF);
    public static final long lightOnBackground = ColorKt.Color(0xFF1D1B20);
    public static final long lightSurface = ColorKt.Color(0xFFFEF7FF);
    public static final long lightOnSurface = ColorKt.Color(0xFF1D1B20);
    public static final long lightSurfaceVariant = ColorKt.Color(0xFFE7E0EC);
    public static final long lightOnSurfaceVariant = ColorKt.Color(0xFF49454F);
    /**
     * The four error roles follow the same value-on-container pattern as primary, secondary and
     * tertiary.
     */
    public static final long lightError = ColorKt.Color(0xFFB3261E);
    public static final long lightOnError = ColorKt.Color(0xFFFFFFFF);
    public static final long lightErrorContainer = ColorKt.Color(0xFFF9DEDC);
    public static final long lightOnErrorContainer = ColorKt.Color(0xFF410E0B);
    /**
     * Outline is the only role with no on-colour partner.
     */
    public static final long lightOutline = ColorKt.Color(0xFF79747E);

    /**
     * Dark constants, in the same role order as the light ones above.
     */
    public static final long darkPrimary = ColorKt.Color(0xFFD0BCFF);
    public static final long darkOnPrimary = ColorKt.Color(0xFF381E72);
    public static final long darkPrimaryContainer = ColorKt.Color(0xFF4F378B);
    /**
     * Several dark on-container values equal the matching light container value: here EADDFF, and
     * likewise for secondary, tertiary and error; darkSurfaceVariant equals lightOnSurfaceVariant
     * too.
     */
    public static final long darkOnPrimaryContainer = ColorKt.Color(0xFFEADDFF);
    public static final long darkSecondary = ColorKt.Color(0xFFCCC2DC);
    public static final long darkOnSecondary = ColorKt.Color(0xFF332D41);
    public static final long darkSecondaryContainer = ColorKt.Color(0xFF4A4458);
    public static final long darkOnSecondaryContainer = ColorKt.Color(0xFFE8DEF8);
    public static final long darkTertiary = ColorKt.Color(0xFFEFB8C8);
    public static final long darkOnTertiary = ColorKt.Color(0xFF492532);
    public static final long darkTertiaryContainer = ColorKt.Color(0xFF633B48);
    public static final long darkOnTertiaryContainer = ColorKt.Color(0xFFFFD8E4);
    /**
     * As in the light group, background and surface are identical, and so are onBackground and
     * onSurface.
     */
    public static final long darkBackground = ColorKt.Color(0xFF141218);
    public static final long darkOnBackground = ColorKt.Color(0xFFE6E0E9);
    public static final long darkSurface = ColorKt.Color(0xFF141218);
    public static final long darkOnSurface = ColorKt.Color(0xFFE6E0E9);
    public static final long darkSurfaceVariant = ColorKt.Color(0xFF49454F);
    public static final long darkOnSurfaceVariant = ColorKt.Color(0xFFCAC4D0);
    public static final long darkError = ColorKt.Color(0xFFF2B8B5);
    public static final long darkOnError = ColorKt.Color(0xFF601410);
    public static final long darkErrorContainer = ColorKt.Color(0xFF8C1D18);
    public static final long darkOnErrorContainer = ColorKt.Color(0xFFF9DEDC);
    public static final long darkOutline = ColorKt.Color(0xFF938F99);
}
