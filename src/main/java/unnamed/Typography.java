/*
 * Holds fifteen text styles, from display through label sizes, all taken from k15 defaults except
 * bodyLarge, which the caller may supply. equals compares the fields one by one through s02.a in
 * declaration order, hashCode folds them with a multiplier of 31, and toString prints every field.
 */
package unnamed;

public final class Typography {
    public final ot4 displayLarge;
    public final ot4 displayMedium;
    public final ot4 displaySmall;
    public final ot4 headlineLarge;
    public final ot4 headlineMedium;
    public final ot4 headlineSmall;
    public final ot4 titleLarge;
    public final ot4 titleMedium;
    public final ot4 titleSmall;
    public final ot4 bodyLarge;
    public final ot4 bodyMedium;
    public final ot4 bodySmall;
    public final ot4 labelLarge;
    public final ot4 labelMedium;
    public final ot4 labelSmall;

    /**
     * The 512 bit of i decides bodyLarge: with i = 512 or 513 (513 & 512 = 512) the k15.a default
     * is used and the argument ignored; with i = 0 the argument is kept.
     */
    public Typography(ot4 bodyLarge, int i) {
        // Despite its local name, this is only the displayLarge style.
        ot4 defaultTypography = k15.d;
        ot4 displayMedium = k15.e;
        ot4 displaySmall = k15.f;
        ot4 headlineLarge = k15.g;
        ot4 headlineMedium = k15.h;
        ot4 headlineSmall = k15.i;
        ot4 titleLarge = k15.m;
        ot4 titleMedium = k15.n;
        ot4 titleSmall = k15.o;
        // With the bit clear, bodyLarge must be non-null, because hashCode calls hashCode on every
        // field.
        ot4 bodyLargeStyle = (i & 512) != 0 ? k15.a : bodyLarge;
        ot4 bodyMedium = k15.b;
        ot4 bodySmall = k15.c;
        ot4 labelLarge = k15.j;
        ot4 labelMedium = k15.k;
        ot4 labelSmall = k15.l;
        // Fields are assigned in the same order that equals, hashCode and toString use.
        this.displayLarge = defaultTypography;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLargeStyle;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        // Returns false at the first field that differs; the last comparison's result is returned
        // directly.
        if (!s02.a(this.displayLarge, typography.displayLarge)) {
            return false;
        }
        if (!s02.a(this.displayMedium, typography.displayMedium)) {
            return false;
        }
        if (!s02.a(this.displaySmall, typography.displaySmall)) {
            return false;
        }
        if (!s02.a(this.headlineLarge, typography.headlineLarge)) {
            return false;
        }
        if (!s02.a(this.headlineMedium, typography.headlineMedium)) {
            return false;
        }
        if (!s02.a(this.headlineSmall, typography.headlineSmall)) {
            return false;
        }
        if (!s02.a(this.titleLarge, typography.titleLarge)) {
            return false;
        }
        if (!s02.a(this.titleMedium, typography.titleMedium)) {
            return false;
        }
        if (!s02.a(this.titleSmall, typography.titleSmall)) {
            return false;
        }
        if (!s02.a(this.bodyLarge, typography.bodyLarge)) {
            return false;
        }
        if (!s02.a(this.bodyMedium, typography.bodyMedium)) {
            return false;
        }
        if (!s02.a(this.bodySmall, typography.bodySmall)) {
            return false;
        }
        if (!s02.a(this.labelLarge, typography.labelLarge)) {
            return false;
        }
        if (!s02.a(this.labelMedium, typography.labelMedium)) {
            return false;
        }
        return s02.a(this.labelSmall, typography.labelSmall);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash in
        // declaration order; with fifteen fields the first hash is weighted by 31^14, and int
        // arithmetic wraps on overflow.
        int result = this.displayLarge.hashCode();
        int result2 = (result * 31) + this.displayMedium.hashCode();
        int result3 = (result2 * 31) + this.displaySmall.hashCode();
        int result4 = (result3 * 31) + this.headlineLarge.hashCode();
        int result5 = (result4 * 31) + this.headlineMedium.hashCode();
        int result6 = (result5 * 31) + this.headlineSmall.hashCode();
        int result7 = (result6 * 31) + this.titleLarge.hashCode();
        int result8 = (result7 * 31) + this.titleMedium.hashCode();
        int result9 = (result8 * 31) + this.titleSmall.hashCode();
        int result10 = (result9 * 31) + this.bodyLarge.hashCode();
        int result11 = (result10 * 31) + this.bodyMedium.hashCode();
        int result12 = (result11 * 31) + this.bodySmall.hashCode();
        int result13 = (result12 * 31) + this.labelLarge.hashCode();
        int result14 = (result13 * 31) + this.labelMedium.hashCode();
        return (result14 * 31) + this.labelSmall.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order inside Typography(...).
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ')';
    }
}
