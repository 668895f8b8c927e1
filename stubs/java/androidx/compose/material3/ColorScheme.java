// Stand-in for Material3's ColorScheme (not served here): the 36 colour roles, as packed Compose
// colours (long). The constructor takes them in the real constructor's order. The recovered code
// reads the roles both by their names and by the obfuscated one-letter field names `a`..`J` (same
// order), so both sets of fields are kept and filled from the same values.
package androidx.compose.material3;

import androidx.compose.ui.graphics.Color;

public final class ColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long outline;
    public final long outlineVariant;
    public final long scrim;
    public final long surfaceBright;
    public final long surfaceDim;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;
    public final long surfaceContainerLowest;
    // Obfuscated names of the same roles, in constructor order (a = primary ... J = surfaceContainerLowest).
    public final long a, b, c, d, e, f;
    public final long g, h, i, j, k, l;
    public final long m, n, o, p, q, r;
    public final long s, t, u, v, w, x;
    public final long y, z, A, B, C, D;
    public final long E, F, G, H, I, J;
    // The album screens' stat cards: content = onSurface, secondary content = onSurfaceVariant.
    public final long contentColor, secondaryContentColor;
    // The albums screens' names for roles (AlbumPickerComposables): thumbnail and card backgrounds,
    // primary/secondary text, accent and the selected chip; filled from the roles above.
    public final long thumbnailBackground, secondaryContent, primaryContent, rowBackground, cardColor, titleColor, accentColor;
    /**
     * None of these aliases, nor contentColor, secondaryContentColor, fill or disabledColor, are
     * members of the library's ColorScheme. Each alias is set once in the constructor from a role,
     * so a scheme rebuilt by of recomputes them from its roles.
     */
    public final long secondaryColor, selectedContainer, textPrimary, textSecondary, cardBackground;
    /** ContentScale.Crop (R8 merged it into this class), the cover images' scale. */
    public static final androidx.compose.ui.layout.ContentScale fill = androidx.compose.ui.layout.ContentScale.Crop;
    /** The unselected chip's surface colour: transparent. */
    public static final long disabledColor = Color.Transparent;

    public ColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceDim, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest) {
        this.primary = this.a = primary;
        this.onPrimary = this.b = onPrimary;
        this.primaryContainer = this.c = primaryContainer;
        this.onPrimaryContainer = this.d = onPrimaryContainer;
        this.inversePrimary = this.e = inversePrimary;
        this.secondary = this.f = secondary;
        this.onSecondary = this.g = onSecondary;
        this.secondaryContainer = this.h = secondaryContainer;
        this.onSecondaryContainer = this.i = onSecondaryContainer;
        this.tertiary = this.j = tertiary;
        this.onTertiary = this.k = onTertiary;
        this.tertiaryContainer = this.l = tertiaryContainer;
        this.onTertiaryContainer = this.m = onTertiaryContainer;
        this.background = this.n = background;
        this.onBackground = this.o = onBackground;
        this.surface = this.p = surface;
        this.onSurface = this.q = onSurface;
        this.surfaceVariant = this.r = surfaceVariant;
        this.onSurfaceVariant = this.s = onSurfaceVariant;
        this.contentColor = onSurface;
        this.secondaryContentColor = onSurfaceVariant;
        this.surfaceTint = this.t = surfaceTint;
        this.inverseSurface = this.u = inverseSurface;
        this.inverseOnSurface = this.v = inverseOnSurface;
        this.error = this.w = error;
        this.onError = this.x = onError;
        this.errorContainer = this.y = errorContainer;
        this.onErrorContainer = this.z = onErrorContainer;
        this.outline = this.A = outline;
        this.outlineVariant = this.B = outlineVariant;
        this.scrim = this.C = scrim;
        this.surfaceBright = this.D = surfaceBright;
        this.surfaceDim = this.E = surfaceDim;
        this.surfaceContainer = this.F = surfaceContainer;
        this.surfaceContainerHigh = this.G = surfaceContainerHigh;
        this.surfaceContainerHighest = this.H = surfaceContainerHighest;
        this.surfaceContainerLow = this.I = surfaceContainerLow;
        this.surfaceContainerLowest = this.J = surfaceContainerLowest;
        this.thumbnailBackground = surfaceVariant;
        this.secondaryContent = this.secondaryColor = this.textSecondary = onSurfaceVariant;
        this.primaryContent = this.titleColor = this.textPrimary = onSurface;
        this.rowBackground = this.cardBackground = surfaceContainer;
        this.cardColor = surfaceContainerHigh;
        this.accentColor = primary;
        this.selectedContainer = primaryContainer;
    }

    /** The roles in constructor order. */
    public long[] toArray() {
        return new long[] {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest};
    }

    /** Real API: copy(...) with every role given. */
    public static ColorScheme of(long[] c) {
        return new ColorScheme(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32], c[33], c[34], c[35]);
    }

    /**
     * Unlike the library's ColorScheme, which does not override equals and so compares by
     * identity, this compares all 36 role values in constructor order. The alias fields are
     * derived from the roles, so they need no separate check.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ColorScheme && java.util.Arrays.equals(toArray(), ((ColorScheme) o).toArray());
    }

    /**
     * This hashes the same 36 values as equals, so the two stay consistent; the library's class
     * keeps the identity hash.
     */
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(toArray());
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ColorScheme(");
        String[] names = NAMES;
        long[] c = toArray();
        for (int i = 0; i < c.length; i++) {
            b.append(i == 0 ? "" : ", ").append(names[i]).append('=').append(Color.format(c[i]));
        }
        return b.append(')').toString();
    }

    static final String[] NAMES = {"primary", "onPrimary", "primaryContainer", "onPrimaryContainer", "inversePrimary", "secondary", "onSecondary", "secondaryContainer", "onSecondaryContainer", "tertiary", "onTertiary", "tertiaryContainer", "onTertiaryContainer", "background", "onBackground", "surface", "onSurface", "surfaceVariant", "onSurfaceVariant", "surfaceTint", "inverseSurface", "inverseOnSurface", "error", "onError", "errorContainer", "onErrorContainer", "outline", "outlineVariant", "scrim", "surfaceBright", "surfaceDim", "surfaceContainer", "surfaceContainerHigh", "surfaceContainerHighest", "surfaceContainerLow", "surfaceContainerLowest"};
}
