/*
 * Bundles several small UI callbacks into one Function3 whose kind picks what invoke does with the
 * captured object. Composable kinds read the Composer from the second argument and the change
 * flags from the third; kind 0 uses only the first argument, and kinds 3 and 4 ignore all three.
 * Kinds 1 and 2 read a stored object back through composer.M() and rebuild and store it with g0
 * only when their input is reported changed or the slot still holds the empty marker. Every kind
 * returns the Unit taken from z15.a.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContent implements Function3 {
    /**
     * 0 to 7 pick their own case; any other value runs the badge-text default.
     */
    public final int kind;
    /**
     * Cast in g to the type its kind expects (CancellationCallback, Function2, List, OwnedMutex,
     * ReleaseAction, ColorScheme, ProgressResult, String or State); a mismatched pairing fails
     * with ClassCastException on invoke.
     */
    public final Object captured;
    /** The selection local under the name the selection sheet provides it by (the one the thumbnails read). */
    public static final ProvidableCompositionLocal LocalSelection = GalleryUiParts.getLocalGallerySelection();

    /**
     * Always kind 3, so invoke runs the OwnedMutex branch on owner; the second argument is not
     * stored.
     */
    public ComposeContent(OwnedMutex owner, Object ignored) {
        this.kind = 3;
        this.captured = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }

    public final Object g(Object first, Object second, Object third) {
        int i = this.kind;
        EmptyMarker emptyMarker = ce0.a;
        Modifier.Companion baseModifier = Modifier.Companion;
        Unit unit = z15.a;
        Object obj = this.captured;
        switch (i) {
            case 0:
                ((CancellationCallback) obj).a((Throwable) first);
                return unit;
            case 1: {
                Function2 onClick = (Function2) obj;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                // With changed = 16, 16 & 17 gives 16, so if composer.D() is also true Q() is
                // called and nothing is emitted; with changed = 17 or 0 the test fails and the
                // content is built. Kinds 5, 6 and 7 repeat this check.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                String label = s02.g(2131821012, composer);
                boolean actionChanged = composer.f(onClick);
                Object remembered = composer.M();
                // The g5 wrapper is rebuilt only when composer.f(onClick) is true or the slot is
                // still empty; otherwise the stored wrapper object is passed on again.
                if (actionChanged || remembered == emptyMarker) {
                    remembered = new g5(onClick, 7);
                    composer.g0(remembered);
                }
                EditorComposables.ToolSliderItem(label, (Function0) remembered, false, gd0.o, composer, 3072, 4);
                return unit;
            }
            case 2: {
                List list = (List) obj;
                Composer composer = (Composer) second;
                Modifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(baseModifier, 1.0f), 34.0f), 0.0f, 0.0f, 62.0f, 0.0f, 11);
                PaddingValues contentPadding = androidx.compose.foundation.layout.a.c(18.0f, 0.0f, 0.0f, 10);
                Alignment.Horizontal horizontalAlignment = rq1.A;
                Arrangement.Horizontal arrangement = Arrangement.spacedBy(6.0f, horizontalAlignment);
                Alignment.Vertical verticalAlignment = rq1.w;
                boolean listChanged = composer.h(list);
                Object itemsContent = composer.M();
                // As in kind 1, jq2 is rebuilt only when composer.h(list) is true or the slot is
                // empty, and reused while h(list) stays false.
                if (listChanged || itemsContent == emptyMarker) {
                    itemsContent = new jq2(0, list);
                    composer.g0(itemsContent);
                }
                jy5.b(rowModifier, null, contentPadding, arrangement, verticalAlignment, null, false, (Function1) itemsContent, composer, 221574, 202);
                return unit;
            }
            case 3: {
                OwnedMutex owner = (OwnedMutex) obj;
                // The value kept through OwnedMutex.r is set to null before owner.b(null) runs, so
                // b already sees it cleared.
                OwnedMutex.r.set(owner, null);
                owner.b(null);
                return unit;
            }
            case 4:
                ((ReleaseAction) obj).d();
                return unit;
            case 5: {
                ColorScheme colors = (ColorScheme) obj;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                Modifier.Companion rowBase = Modifier.Companion;
                Modifier rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(hy5.b(androidx.compose.foundation.layout.c.d(rowBase, 1.0f), tx3.a(12.0f)), colors.y, lq3.a), 18.0f);
                Alignment.Vertical verticalAlignment = rq1.w;
                RowMeasurePolicy measurePolicy = zx3.b(wo.a, verticalAlignment, composer, 48);
                int compoundKey = composer.P;
                CompositionLocalMap localMap = composer.m();
                Modifier materialized = zy5.g(composer, rowModifier);
                Function0 nodeFactory = yd0.b;
                // When composer.O is true the node comes from l(nodeFactory), otherwise j0() is
                // called; the ft5.b setters and the two children must follow before q(true).
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                ft5.b(composer, yd0.f, measurePolicy);
                ft5.b(composer, yd0.e, localMap);
                Function2 setCompoundKey = yd0.g;
                // q63.l runs with the compound key read before a0() only when composer.O is true
                // or s02.a(slot value, compoundKey) is false.
                if (composer.O || !s02.a(composer.M(), Integer.valueOf(compoundKey))) {
                    q63.l(compoundKey, composer, compoundKey, setCompoundKey);
                }
                ft5.b(composer, yd0.d, materialized);
                lv1.a(mw5.b(), null, null, colors.z, composer, 48, 4);
                ws4.b(s02.g(2131820997, composer), androidx.compose.foundation.layout.a.m(rowBase, 14.0f, 0.0f, 0.0f, 0.0f, 14), colors.z, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.k(j15.a)).bodyMedium, composer, 48, 0, 65528);
                // Matches the composer.a0() call above and ends this row.
                composer.q(true);
                return unit;
            }
            case 6: {
                ProgressResult progressResult = (ProgressResult) obj;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                boolean z = progressResult.active;
                // Text id and group key are chosen together: active gives 2131820820 with
                // -1293535531, otherwise 2131821075 with -1293533905, and q63.f receives the
                // matching pair.
                int textId = z ? 2131820820 : 2131821075;
                int groupKey = z ? -1293535531 : -1293533905;
                ws4.b(q63.f(composer, groupKey, textId, composer, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 7: {
                String str = (String) obj;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                ws4.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            default: {
                State badgeText = (State) obj;
                Composer composer = (Composer) second;
                String value = (String) badgeText.getValue();
                // A null badge value shows as an empty string rather than failing.
                String text = value == null ? "" : value;
                TextStyle textStyle = ((Typography) composer.k(j15.a)).bodyMedium;
                ProvidableCompositionLocal localColors = sa0.a;
                // Text colour comes from field b and background from field a of the ColorScheme
                // provided through sa0.a.
                long contentColor = ((ColorScheme) composer.k(localColors)).b;
                long containerColor = ((ColorScheme) composer.k(localColors)).a;
                RoundedCornerShape defaultShape = tx3.a;
                float cornerSize = 100.0f;
                // This branch has no change-flag check, so ws4.b runs on every call; the
                // background shape uses 100.0f on every corner.
                ws4.b(text, androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(baseModifier, containerColor, new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize, true)), 8.0f, 4.0f), contentColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 3072, 57336);
                return unit;
            }
        }
    }

    public ComposeContent(Object obj, int i) {
        // obj must be of the type that case i casts captured to.
        this.kind = i;
        this.captured = obj;
    }
}
