/*
 * Compose content lambda that draws an icon whose image, description or tint depends on the stored
 * boolean. The variant chooses among seven layouts, 0 to 5 plus a default. Each branch draws only
 * when its flag check passes and otherwise calls composer.Q(). Variant 1 instead hosts ov5.b keyed
 * by the boolean. Variant 5 builds its two path icons on first use and keeps them in static
 * fields.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortIconContentLambda implements Function2 {
    public final int variant;
    public final boolean selected;

    public SortIconContentLambda(int variant, boolean selected) {
        this.variant = variant;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.selected;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Every branch uses the same check. When the low two bits of the int equal 2 and
                // composer.D() returns true, composer.Q() runs instead of drawing. Flags 2 or 6
                // can take that path; flags 0 and 1 never do.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.D()) {
                    ImageVector icon = yw5.a();
                    // ObjectsEquality.g turns the int constant and the composer into the
                    // description string.
                    String description = ObjectsEquality.g(2131820791, composer);
                    long tint;
                    if (z) {
                        // Each tint branch calls composer.W with its own constant, and both
                        // branches meet at composer.q(false). Keep that pairing if a branch is
                        // added.
                        composer.W(703826997);
                        // When selected, the tint is ColorScheme field a; otherwise it is field o.
                        // Both are read through composer.k(sa0.a).
                        tint = ((ColorScheme) composer.k(sa0.a)).a;
                    } else {
                        composer.W(703828250);
                        tint = ((ColorScheme) composer.k(sa0.a)).o;
                    }
                    composer.q(false);
                    lv1.a(icon, description, null, tint, composer, 0, 4);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    Boolean value = Boolean.valueOf(z);
                    // A TransformFunction(4) is created and passed to composer.g0 only when
                    // composer.M() returns Remembered.a. Otherwise the object M() returned is used
                    // as the spec.
                    Object transitionSpec = composer2.M();
                    if (transitionSpec == Remembered.a) {
                        transitionSpec = new TransformFunction(4);
                        composer2.g0(transitionSpec);
                    }
                    // ov5.b receives the boxed boolean first, then the spec, the string label and
                    // ComposableLambdas.sortDirectionContent. The null slots are passed as given.
                    ov5.b(value, null, (Function1) transitionSpec, null, "albumSortDirectionTransition", null, ComposableLambdas.sortDirectionContent, composer2, 1597824, 42);
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    // Variant 2 draws with no description and tints with ColorScheme field d. Its
                    // modifier is built from gu2.a with 14.0f and then 28.0f.
                    ImageVector icon2 = z ? iu5.e() : FileCleaner.c();
                    long tint2 = ((ColorScheme) composer3.k(sa0.a)).d;
                    lv1.a(icon2, null, androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.i(gu2.a, 14.0f), 28.0f), tint2, composer3, 432, 0);
                } else {
                    composer3.Q();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    // Variants 3 and 4 choose the icon and description the same way: true picks
                    // sx5.a() and false picks xv5.d(), each with its own string. Variant 3 tints
                    // with ColorScheme field o.
                    lv1.a(z ? sx5.a() : xv5.d(), ObjectsEquality.g(!z ? 2131821034 : 2131821121, composer4), null, ((ColorScheme) composer4.k(sa0.a)).o, composer4, 0, 4);
                } else {
                    composer4.Q();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer5.D()) {
                    // Variant 4 tints with a fixed color from ColorConverter.d and passes 3072
                    // where variant 3 passes 0.
                    lv1.a(z ? sx5.a() : xv5.d(), ObjectsEquality.g(!z ? 2131821034 : 2131821121, composer5), null, ColorConverter.d(4294952135L), composer5, 3072, 4);
                } else {
                    composer5.Q();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer6.D()) {
                    ImageVector icon5;
                    if (z) {
                        // Builds and caches the vector icon on first use
                        icon5 = gt5.e;
                        // The false branch below caches in ShadowUtils.c, so each boolean value
                        // has its own cached icon and its own build.
                        if (icon5 == null) {
                            // Both icons use a 24 by 24 size and viewport and a single path filled
                            // with SolidColor(ca0.b).
                            ImageVector.Builder builder = new ImageVector.Builder("Rounded.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = i45.a;
                            SolidColor fill = new SolidColor(ca0.b);
                            PathBuilder path = new PathBuilder();
                            path.v(11.29f, 8.71f);
                            path.t(6.7f, 13.3f);
                            path.p(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            path.p(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            path.t(12.0f, 10.83f);
                            path.u(3.88f, 3.88f);
                            path.p(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            path.p(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            path.t(12.7f, 8.71f);
                            path.p(-0.38f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            path.n();
                            ImageVector.Builder.a(builder, path.l, 0, fill);
                            icon5 = builder.b();
                            gt5.e = icon5;
                        }
                    } else {
                        icon5 = ShadowUtils.c;
                        if (icon5 == null) {
                            ImageVector.Builder builder2 = new ImageVector.Builder("Rounded.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType2 = i45.a;
                            SolidColor fill2 = new SolidColor(ca0.b);
                            PathBuilder path2 = new PathBuilder();
                            path2.v(15.88f, 9.29f);
                            path2.t(12.0f, 13.17f);
                            path2.t(8.12f, 9.29f);
                            path2.p(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            path2.p(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            path2.u(4.59f, 4.59f);
                            path2.p(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            path2.u(4.59f, -4.59f);
                            path2.p(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            path2.p(-0.39f, -0.38f, -1.03f, -0.39f, -1.42f, 0.0f);
                            path2.n();
                            ImageVector.Builder.a(builder2, path2.l, 0, fill2);
                            icon5 = ShadowUtils.c = builder2.b();
                        }
                    }
                    // The description changes with the boolean, while the tint is ColorScheme
                    // field s in both cases.
                    lv1.a(icon5, ObjectsEquality.g(z ? 2131820800 : 2131821067, composer6), null, ((ColorScheme) composer6.k(sa0.a)).s, composer6, 0, 4);
                } else {
                    composer6.Q();
                }
                return unit;
            default:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer7.D()) {
                    // The default variant picks icons as variants 3 and 4 do but uses one fixed
                    // description. Its tint switches between fields a and s around the same W and
                    // q(false) pairing as variant 0.
                    ImageVector icon7 = z ? sx5.a() : xv5.d();
                    String description7 = ObjectsEquality.g(2131821034, composer7);
                    long tint7;
                    if (z) {
                        composer7.W(-423461371);
                        tint7 = ((ColorScheme) composer7.k(sa0.a)).a;
                    } else {
                        composer7.W(-423460114);
                        tint7 = ((ColorScheme) composer7.k(sa0.a)).s;
                    }
                    composer7.q(false);
                    lv1.a(icon7, description7, null, tint7, composer7, 0, 4);
                } else {
                    composer7.Q();
                }
                return unit;
        }
    }
}
