// Stand-in for Material3's Typography (not served here): the 15 text-style roles. The recovered
// code reads them by name and by the obfuscated one-letter field names `a`..`o` (the same roles in
// declaration order: a = displayLarge ... h = titleMedium, k = bodyMedium ... o = labelSmall), so
// both sets of fields are kept, filled from the same styles. The masked constructor is the
// `$default` form (bit i set: role i takes the baseline style).
package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;

/**
 * Unlike Material3's Typography, this stub has no copy(...) method.
 */
public final class Typography {
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    /**
     * Material3's Typography has none of these fields. The constructor fills a to o with the
     * fifteen roles in declaration order, and the six below with titleMedium, labelMedium,
     * titleMedium, bodySmall, bodyMedium and labelMedium.
     */
    public final TextStyle a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;
    /** Names the albums screens read: title = titleMedium, label = labelMedium. */
    public final TextStyle title, label;
    // The albums screens' names (AlbumPickerComposables): titles titleMedium, captions bodySmall, counts bodyMedium.
    public final TextStyle titleStyle, captionStyle, bodyStyle;
    // The album screens' stat cards read labelMedium as labelStyle.
    public final TextStyle labelStyle;

    private static final TextStyle[] BASELINE = {TypographyTokens.DisplayLarge, TypographyTokens.DisplayMedium, TypographyTokens.DisplaySmall, TypographyTokens.HeadlineLarge, TypographyTokens.HeadlineMedium, TypographyTokens.HeadlineSmall, TypographyTokens.TitleLarge, TypographyTokens.TitleMedium, TypographyTokens.TitleSmall, TypographyTokens.BodyLarge, TypographyTokens.BodyMedium, TypographyTokens.BodySmall, TypographyTokens.LabelLarge, TypographyTokens.LabelMedium, TypographyTokens.LabelSmall};

    public Typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall) {
        this.displayLarge = this.a = displayLarge;
        this.displayMedium = this.b = displayMedium;
        this.displaySmall = this.c = displaySmall;
        this.headlineLarge = this.d = headlineLarge;
        this.headlineMedium = this.e = headlineMedium;
        this.headlineSmall = this.f = headlineSmall;
        this.titleLarge = this.g = titleLarge;
        this.titleMedium = this.h = titleMedium;
        this.titleSmall = this.i = titleSmall;
        this.bodyLarge = this.j = bodyLarge;
        this.bodyMedium = this.k = bodyMedium;
        this.bodySmall = this.l = bodySmall;
        this.labelLarge = this.m = labelLarge;
        this.labelMedium = this.n = labelMedium;
        this.labelSmall = this.o = labelSmall;
        this.title = titleMedium;
        this.label = labelMedium;
        this.titleStyle = titleMedium;
        this.captionStyle = bodySmall;
        this.bodyStyle = bodyMedium;
        this.labelStyle = labelMedium;
    }

    public Typography() {
        this(BASELINE, 0x7fff);
    }

    public Typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall, int defaults) {
        this(new TextStyle[] {displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall}, defaults);
    }

    private Typography(TextStyle[] s, int defaults) {
        this(pick(s, 0, defaults), pick(s, 1, defaults), pick(s, 2, defaults), pick(s, 3, defaults), pick(s, 4, defaults), pick(s, 5, defaults), pick(s, 6, defaults), pick(s, 7, defaults), pick(s, 8, defaults), pick(s, 9, defaults), pick(s, 10, defaults), pick(s, 11, defaults), pick(s, 12, defaults), pick(s, 13, defaults), pick(s, 14, defaults));
    }

    private static TextStyle pick(TextStyle[] s, int i, int defaults) {
        return (defaults & (1 << i)) != 0 ? BASELINE[i] : s[i];
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Typography)) {
            return false;
        }
        Typography t = (Typography) o;
        return java.util.Arrays.equals(roles(), t.roles());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(roles());
    }

    private TextStyle[] roles() {
        return new TextStyle[] {displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall};
    }

    @Override
    public String toString() {
        // Material3's toString lists all fifteen styles; this one prints only displayLarge and
        // labelSmall.
        return "Typography(displayLarge=" + displayLarge + ", ..., labelSmall=" + labelSmall + ")";
    }
}
