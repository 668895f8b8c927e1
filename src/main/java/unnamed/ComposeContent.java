package unnamed;

import java.util.List;

/**
 * kind chooses the body g runs for captured. What each case reads from first, second and third
 * depends on that choice.
 */
public final class ComposeContent implements tk1 {
    public final int kind;
    public final Object captured;

    /**
     * This constructor always selects kind 3; the by2 argument is not stored.
     */
    public ComposeContent(cy2 owner, by2 ignored) {
        this.kind = 3;
        this.captured = owner;
    }

    @Override
    public final Object g(Object first, Object second, Object third) {
        int i = this.kind;
        yz5 emptyMarker = ce0.a;
        gu2 baseModifier = gu2.a;
        z15 unit = z15.a;
        Object obj = this.captured;
        switch (i) {
            // Passes first to the captured e0 as a Throwable.
            case 0:
                ((e0) obj).a((Throwable) first);
                return unit;
            case 1: {
                sk1 onClick = (sk1) obj;
                he0 composer = (he0) second;
                int changed = ((Number) third).intValue();
                // Mask 17 keeps bits 0 and 4. The body is skipped through composer.Q() only when
                // the masked value is exactly 16 and composer.D() is true. Example: changed 16
                // skips, while 17 or 0 runs the body.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                String label = s02.g(2131821012, composer);
                boolean actionChanged = composer.f(onClick);
                Object remembered = composer.M();
                // The stored object is reused unless onClick changed or the slot still holds the
                // ce0.a marker. In those cases a new g5 is made and stored.
                if (actionChanged || remembered == emptyMarker) {
                    remembered = new g5(onClick, 7);
                    composer.g0(remembered);
                }
                EditorComposables.ToolSliderItem(label, (ck1) remembered, false, gd0.o, composer, 3072, 4);
                return unit;
            }
            case 2: {
                List list = (List) obj;
                he0 composer = (he0) second;
                ju2 rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(baseModifier, 1.0f), 34.0f), 0.0f, 0.0f, 62.0f, 0.0f, 11);
                s83 contentPadding = androidx.compose.foundation.layout.a.c(18.0f, 0.0f, 0.0f, 10);
                gw horizontalAlignment = rq1.A;
                to arrangement = new to(6.0f, true, new vo(horizontalAlignment, 0));
                hw verticalAlignment = rq1.w;
                boolean listChanged = composer.h(list);
                Object itemsContent = composer.M();
                // Same reuse rule as above, keyed on the list.
                if (listChanged || itemsContent == emptyMarker) {
                    itemsContent = new jq2(0, list);
                    composer.g0(itemsContent);
                }
                jy5.b(rowModifier, null, contentPadding, arrangement, verticalAlignment, null, false, (ek1) itemsContent, composer, 221574, 202);
                return unit;
            }
            case 3: {
                cy2 owner = (cy2) obj;
                // cy2.r is cleared for this owner before owner.b(null) is called.
                cy2.r.set(owner, null);
                owner.b(null);
                return unit;
            }
            case 4:
                ((w84) obj).d();
                return unit;
            case 5: {
                ra0 colors = (ra0) obj;
                he0 composer = (he0) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                gu2 rowBase = gu2.a;
                ju2 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(hy5.b(androidx.compose.foundation.layout.c.d(rowBase, 1.0f), tx3.a(12.0f)), colors.y, lq3.a), 18.0f);
                hw verticalAlignment = rq1.w;
                ay3 measurePolicy = zx3.b(wo.a, verticalAlignment, composer, 48);
                int compoundKey = composer.P;
                zb3 localMap = composer.m();
                ju2 materialized = zy5.g(composer, rowModifier);
                ye0 nodeFactory = yd0.b;
                composer.a0();
                // composer.O decides whether a new node is created with nodeFactory or the
                // existing one is reused through j0().
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                ft5.b(composer, yd0.f, measurePolicy);
                ft5.b(composer, yd0.e, localMap);
                q setCompoundKey = yd0.g;
                // The compound key is written only when inserting, or when the stored key differs.
                if (composer.O || !s02.a(composer.M(), Integer.valueOf(compoundKey))) {
                    q63.l(compoundKey, composer, compoundKey, setCompoundKey);
                }
                ft5.b(composer, yd0.d, materialized);
                lv1.a(mw5.b(), null, null, colors.z, composer, 48, 4);
                ws4.b(s02.g(2131820997, composer), androidx.compose.foundation.layout.a.m(rowBase, 14.0f, 0.0f, 0.0f, 0.0f, 14), colors.z, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.k(j15.a)).bodyMedium, composer, 48, 0, 65528);
                // Pairs with composer.a0() above; the two calls must stay matched.
                composer.q(true);
                return unit;
            }
            case 6: {
                r5 progressResult = (r5) obj;
                he0 composer = (he0) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                boolean z = progressResult.a;
                // The text id and the group key switch together on progressResult.a, so each
                // message sits in its own group.
                int textId = z ? 2131820820 : 2131821075;
                int groupKey = z ? -1293535531 : -1293533905;
                ws4.b(q63.f(composer, groupKey, textId, composer, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 7: {
                String str = (String) obj;
                he0 composer = (he0) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                ws4.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            default: {
                dk4 badgeText = (dk4) obj;
                he0 composer = (he0) second;
                String value = (String) badgeText.getValue();
                // A null badge value shows as empty text.
                String text = value == null ? "" : value;
                ot4 textStyle = ((Typography) composer.k(j15.a)).bodyMedium;
                rk4 localColors = sa0.a;
                long contentColor = ((ra0) composer.k(localColors)).b;
                long containerColor = ((ra0) composer.k(localColors)).a;
                sx3 defaultShape = tx3.a;
                // The same corner size of 100 is used on all four corners.
                rb3 cornerSize = new rb3(100.0f);
                ws4.b(text, androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(baseModifier, containerColor, new sx3(cornerSize, cornerSize, cornerSize, cornerSize)), 8.0f, 4.0f), contentColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 3072, 57336);
                return unit;
            }
        }
    }

    public ComposeContent(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }
}
