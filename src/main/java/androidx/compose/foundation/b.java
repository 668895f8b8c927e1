/*
 * Builds, at composition time, a clickable whose indication is not a node factory and which was
 * given no interaction source. Each composition obtains one remembered MutableInteractionSource
 * and hands it both to e.a, which attaches the indication, and to ClickableElement, so the two
 * observe the same interactions.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Composed clickable that remembers its own interaction source. */
public final class b extends Lambda implements Function3 {
    public final Indication l;
    public final boolean m;
    public final String n;
    public final Role o;
    public final Function0 p;

    public b(Indication indication, boolean enabled, String label, Role role, Function0 onClick) {
        super(3);
        this.l = indication;
        this.m = enabled;
        this.n = label;
        this.o = role;
        this.p = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The MutableInteractionSource is created only on first composition and reused on recompositions.
        // Every startGroup here must be matched by endGroup.
        composer.startGroup(-1525724089);
        Object value = composer.rememberedValue();
        if (value == Composer.Empty) {
            value = new MutableInteractionSource();
            composer.updateRememberedValue(value);
        }
        MutableInteractionSource clickState = (MutableInteractionSource) value;
        // The indication is chained first and the click element after it, both on
        // Modifier.Companion; a null indication leaves only the click element, since e.a then
        // returns its input unchanged.
        Modifier indicated = e.a(Modifier.Companion, clickState, l);
        Role role = this.o;
        Function0 onClick = this.p;
        boolean enabled = this.m;
        String label = this.n;
        Modifier result = indicated.then(new ClickableElement(clickState, null, enabled, label, role, onClick));
        composer.endGroup(false);
        return result;
    }
}
