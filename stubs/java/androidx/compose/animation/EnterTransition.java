// Stand-in for Compose animation's EnterTransition (not served here), as data: the list of its
// parts (fadeIn, slideIn..., scaleIn, expand...) with their parameters; `plus` joins two.
package androidx.compose.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EnterTransition {
    public static final EnterTransition None = new EnterTransition(Collections.emptyList());

    public final List<TransitionPart> parts;

    EnterTransition(List<TransitionPart> parts) {
        this.parts = parts;
    }

    static EnterTransition of(String name, Object... params) {
        return new EnterTransition(Collections.singletonList(new TransitionPart(name, params)));
    }

    public EnterTransition plus(EnterTransition other) {
        List<TransitionPart> all = new ArrayList<>(parts);
        all.addAll(other.parts);
        return new EnterTransition(Collections.unmodifiableList(all));
    }

    /** The obfuscated name the recovered code calls for plus. */
    public EnterTransition a(EnterTransition other) { return plus(other); }

    @Override
    public boolean equals(Object o) {
        return o instanceof EnterTransition && ((EnterTransition) o).parts.equals(parts);
    }

    @Override
    public int hashCode() {
        return parts.hashCode();
    }

    @Override
    public String toString() {
        return "EnterTransition" + parts;
    }
}
