/*
 * Holds several two-argument callbacks in one class. The variant field picks the branch in j, and
 * target holds the one captured value that each branch casts to its own type. Branches 0, 1, 2, 3,
 * 5 and 6 take a Composer and an Integer of change flags and emit UI: a layout-mode icon, file,
 * location and camera info blocks, a tinted icon and a rounded surface. Branch 4 is one fold step
 * over coroutine context elements, checking them against a SafeCollector's collectContext. The
 * default branch searches a CharSequence for a captured char array and returns a Pair or null.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ComposableContentLambda implements Function2 {
    /**
     * Selects the branch in j. Values 0 to 6 have their own cases, and any other value runs the
     * character search.
     */
    public final int variant;
    /**
     * The type depends on variant: LayoutMode, MediaItem2, GeoLocation, CameraInfo, SafeCollector,
     * ColorScheme, Modifier, or char[] for the default branch. A mismatch fails at the cast inside
     * j.
     */
    public final Object target;

    public ComposableContentLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Delegates to j, so the branch logic is reachable both through Function2 and directly.
        return j(obj, obj2);
    }

    public final Object j(Object obj, Object obj2) {
        Object result = null;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Each Composer branch opens with the same test. When the low two flag bits equal
                // 2 and composer.D() is true, only composer.Q() runs and nothing is drawn. For
                // example, flags 6 give 6 & 3 = 2, so D() alone decides; flags 5 give 1, so the
                // content is always emitted.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    LayoutMode layoutMode = (LayoutMode) this.target;
                    ImageVector icon;
                    // Grid mode shows the vector built below, and every other mode takes its icon
                    // from rv5.b().
                    if (layoutMode == LayoutMode.Grid) {
                        icon = yt5.a;
                        // The vector is built only on the first Grid render and is then kept in
                        // yt5.a. Later compositions reuse that same ImageVector instead of
                        // replaying all the path commands.
                        if (icon == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Rounded.ViewList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int defaultFillType = i45.a;
                            SolidColor fill = new SolidColor(ca0.b);
                            PathBuilder path = new PathBuilder();
                            path.v(4.0f, 14.0f);
                            path.s(2.0f);
                            path.p(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.B(-2.0f);
                            path.p(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.r(4.0f);
                            path.p(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.B(2.0f);
                            path.o(3.0f, 13.55f, 3.45f, 14.0f, 4.0f, 14.0f);
                            path.n();
                            path.v(4.0f, 19.0f);
                            path.s(2.0f);
                            path.p(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.B(-2.0f);
                            path.p(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.r(4.0f);
                            path.p(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.B(2.0f);
                            path.o(3.0f, 18.55f, 3.45f, 19.0f, 4.0f, 19.0f);
                            path.n();
                            path.v(4.0f, 9.0f);
                            path.s(2.0f);
                            path.p(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.A(6.0f);
                            path.p(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.r(4.0f);
                            path.o(3.45f, 5.0f, 3.0f, 5.45f, 3.0f, 6.0f);
                            path.B(2.0f);
                            path.o(3.0f, 8.55f, 3.45f, 9.0f, 4.0f, 9.0f);
                            path.n();
                            path.v(9.0f, 14.0f);
                            path.s(11.0f);
                            path.p(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.B(-2.0f);
                            path.p(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.r(9.0f);
                            path.p(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.B(2.0f);
                            path.o(8.0f, 13.55f, 8.45f, 14.0f, 9.0f, 14.0f);
                            path.n();
                            path.v(9.0f, 19.0f);
                            path.s(11.0f);
                            path.p(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.B(-2.0f);
                            path.p(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.r(9.0f);
                            path.p(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.B(2.0f);
                            path.o(8.0f, 18.55f, 8.45f, 19.0f, 9.0f, 19.0f);
                            path.n();
                            path.v(8.0f, 6.0f);
                            path.B(2.0f);
                            path.p(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            path.s(11.0f);
                            path.p(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.A(6.0f);
                            path.p(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.r(9.0f);
                            path.o(8.45f, 5.0f, 8.0f, 5.45f, 8.0f, 6.0f);
                            path.n();
                            ImageVector.Builder.a(builder, path.l, 0, fill);
                            icon = builder.b();
                            yt5.a = icon;
                        }
                    } else {
                        icon = rv5.b();
                    }
                    // The same Grid test chooses both the group key and the string resource, so
                    // the two stay paired. A new mode must update both choices together.
                    lv1.a(icon, StringFormatter.stringInGroup(composer, layoutMode == LayoutMode.Grid ? -507324121 : -507228889, layoutMode == LayoutMode.Grid ? 2131820834 : 2131820789, composer, false), androidx.compose.foundation.layout.c.k(Modifier.Companion, 24.0f), ((ColorScheme) composer.k(sa0.a)).a, composer, 384, 0);
                }
                // Every Composer branch returns z15.a, whether it drew content or skipped.
                return z15.a;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    MediaItem2 item = (MediaItem2) this.target;
                    MediaComposables.sectionHeader("📄 File", composer2, 6);
                    gz5.a(composer2, androidx.compose.foundation.layout.c.e(Modifier.Companion, 10.0f));
                    MediaComposables.infoText(item.name, null, ((Typography) composer2.k(j15.a)).j, composer2, 0, 2);
                    // The second line is derived from relativePath and '/' through il4.a0. When
                    // il4.G reports true for that string, the bucket name is shown instead.
                    String str = il4.a0(item.relativePath, '/');
                    MediaComposables.infoText(il4.G(str) ? item.bucketName : str, null, null, composer2, 0, 6);
                }
                return z15.a;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    GeoLocation location = (GeoLocation) this.target;
                    StringBuilder sb = new StringBuilder("📍 ");
                    String name = location.name;
                    // A missing name falls back to the literal "Location", so the header reads "📍
                    // Location".
                    if (name == null) {
                        name = "Location";
                    }
                    sb.append(name);
                    MediaComposables.sectionHeader(sb.toString(), composer3, 0);
                    gz5.a(composer3, androidx.compose.foundation.layout.c.e(Modifier.Companion, 10.0f));
                    GeoLocation location2 = (GeoLocation) this.target;
                    // Locale.US fixes the decimal point to '.'. Latitude 48.8583701 and longitude
                    // 2.2944813 therefore render as "48.858370, 2.294481" on any device locale,
                    // with %.6f rounding to six places.
                    Locale locale = Locale.US;
                    String format = String.format(locale, "%.6f, %.6f", Arrays.copyOf(new Object[]{Double.valueOf(location2.latitude), Double.valueOf(location2.longitude)}, 2));
                    MediaComposables.infoText(format, null, ((Typography) composer3.k(j15.a)).j, composer3, 0, 2);
                }
                return z15.a;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    MediaComposables.sectionHeader("📷 ".concat(s02.g(2131820612, composer4)), composer4, 0);
                    gz5.a(composer4, androidx.compose.foundation.layout.c.e(Modifier.Companion, 10.0f));
                    // The lines below emit a row by hand. The measure policy from zx3.b, the
                    // current CompositionLocalMap and the modifier from zy5.g are each passed to
                    // ft5.b with a yd0 key. The model title and make badge are emitted after that.
                    Alignment.Vertical alignment = rq1.w;
                    RowMeasurePolicy rowPolicy = zx3.b(wo.a, alignment, composer4, 48);
                    int i = composer4.P;
                    CompositionLocalMap locals = composer4.m();
                    Modifier modifier = zy5.g(composer4, Modifier.Companion);
                    zd0.b.getClass();
                    Function0 factory = yd0.b;
                    composer4.a0();
                    // composer4.O chooses between composer4.l(factory) and composer4.j0(). The
                    // same flag also forces the key-hash call below.
                    if (composer4.O) {
                        composer4.l(factory);
                    } else {
                        composer4.j0();
                    }
                    ft5.b(composer4, yd0.f, rowPolicy);
                    ft5.b(composer4, yd0.e, locals);
                    Function2 hashSetter = yd0.g;
                    // The hash i read from composer4.P is handed to StringFormatter.applyKeyHash
                    // when composer4.O is set or when s02.a reports false for composer4.M() and i.
                    if (composer4.O || !s02.a(composer4.M(), i)) {
                        StringFormatter.applyKeyHash(i, composer4, i, hashSetter);
                    }
                    ft5.b(composer4, yd0.d, modifier);
                    CameraInfo info = (CameraInfo) this.target;
                    // A null model prints "--" as the title.
                    MediaComposables.infoTitle(info.model == null ? "--" : info.model, by3.a(Modifier.Companion), ((Typography) composer4.k(j15.a)).j, composer4, 0, 0);
                    String badge = info.make;
                    // The null and non-null make cases pass keys to composer4.W that differ by
                    // one, and only the non-null case emits a badge. composer4.q(false) runs after
                    // either case.
                    if (badge == null) {
                        composer4.W(-557192825);
                    } else {
                        composer4.W(-557192824);
                        MediaComposables.infoBadge(badge, null, composer4, 0, 2);
                    }
                    composer4.q(false);
                    composer4.q(true);
                    MediaComposables.infoSpacer(0, composer4);
                    // Exposure time is preferred over shutter speed. The aperture, that value and
                    // the ISO go through kp.t and are joined by w90.M with " - ". When il4.G
                    // reports true for the joined text, "--" is shown instead.
                    String joined = w90.M(kp.t(new String[]{info.aperture, info.exposureTime != null ? info.exposureTime : info.shutterSpeed, info.iso}), " - ", null, null, null, 62);
                    MediaComposables.infoText(il4.G(joined) ? "--" : joined, null, null, composer4, 0, 6);
                    // A null lens also displays "--".
                    String lens = info.lens;
                    if (lens == null) {
                        lens = "--";
                    }
                    MediaComposables.infoText(lens, null, null, composer4, 0, 6);
                }
                return z15.a;
            case 4:
                // In this fold step, obj is the running count and obj2 is the next element of the
                // emitting context. Each element is compared with whatever the collector's
                // collectContext holds under the same key.
                int intValue = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element current = ((SafeCollector) this.target).collectContext.get(key);
                // For key n00.s both sides are treated as Jobs. The loop climbs from the emitting
                // job through ScopeCoroutine parents and stops at the collector's job or at the
                // first job that is not a ScopeCoroutine. A ScopeCoroutine whose parent is the
                // collector's job passes. A job started elsewhere stops at itself and throws. When
                // both jobs are null the loop never runs, result stays null and the check passes.
                if (key == n00.s) {
                    Job expectedJob = (Job) current;
                    Job job = (Job) element;
                    // Walk up from the emitting job until the collector's job or a non-scope job is reached
                    while (job != null) {
                        if (job == expectedJob || !(job instanceof ScopeCoroutine)) {
                            result = job;
                            break;
                        }
                        Job handle = job;
                        if (handle != null) {
                            job = handle.getParent();
                        } else {
                            job = null;
                        }
                    }
                    if (result != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching job adds one only when the collector has a job, so a job-less
                    // collector and a job-less emitter neither throw nor count.
                    if (expectedJob != null) {
                        intValue++;
                    }
                } else if (element != current) {
                    // Any element that is not the very same instance as the collector's sets the
                    // count to Integer.MIN_VALUE. Later increments leave it hugely negative, for
                    // example MIN_VALUE + 2 after two more matches.
                    intValue = Integer.MIN_VALUE;
                } else {
                    // Each identical element adds one, so three matching elements raise the count
                    // by 3.
                    intValue++;
                }
                return intValue;
            case 5:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    // The tint comes from field o of the captured ColorScheme, not from one read
                    // through sa0.a like the other branches.
                    lv1.a(yv5.a(), s02.g(2131820599, composer5), null, ((ColorScheme) this.target).o, composer5, 0, 4);
                }
                return z15.a;
            case 6:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    // The surface gets the captured Modifier, a 20-unit shape from tx3.a and
                    // ComposableLambdas.surfaceContent as its body. Both the color and the kw5.a
                    // value built with 2.0f read the ColorScheme provided by sa0.a.
                    RoundedCornerShape shape = tx3.a(20.0f);
                    Modifier surfaceModifier = (Modifier) this.target;
                    ProvidableCompositionLocal colors = sa0.a;
                    yn4.a(surfaceModifier, shape, ((ColorScheme) composer6.k(colors)).n, 0L, 0.0f, 0.0f, kw5.a(2.0f, ((ColorScheme) composer6.k(colors)).B), ComposableLambdas.surfaceContent, composer6, 12582912, 56);
                }
                return z15.a;
            default:
                CharSequence sequence = (CharSequence) obj;
                // getClass() throws NullPointerException for a null sequence before any search
                // starts.
                sequence.getClass();
                // obj2 is the start index. A non-negative result from il4.F becomes Pair(index,
                // 1), so index 4 gives Pair(4, 1). A negative result returns null.
                int index = il4.F(sequence, (char[]) this.target, ((Integer) obj2).intValue(), false);
                if (index >= 0) {
                    result = new Pair(Integer.valueOf(index), 1);
                }
                return result;
        }
    }
}
