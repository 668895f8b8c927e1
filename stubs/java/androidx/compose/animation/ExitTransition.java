// Stand-in for Compose animation's ExitTransition (not served here), as data: the list of its
// parts (fadeOut, slideOut..., scaleOut, shrink...) with their parameters; `plus` joins two.
package androidx.compose.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExitTransition {
    public static final ExitTransition None = new ExitTransition(Collections.emptyList());

    public final List<TransitionPart> parts;

    ExitTransition(List<TransitionPart> parts) {
        this.parts = parts;
    }

    static ExitTransition of(String name, Object... params) {
        return new ExitTransition(Collections.singletonList(new TransitionPart(name, params)));
    }

    public ExitTransition plus(ExitTransition other) {
        List<TransitionPart> all = new ArrayList<>(parts);
        all.addAll(other.parts);
        return new ExitTransition(Collections.unmodifiableList(all));
    }

    /** The obfuscated name the recovered code calls for plus. */
    public ExitTransition a(ExitTransition other) { return plus(other); }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExitTransition && ((ExitTransition) o).parts.equals(parts);
    }

    @Override
    public int hashCode() {
        return parts.hashCode();
    }

    @Override
    public String toString() {
        return "ExitTransition" + parts;
    }
}
