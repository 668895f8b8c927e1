// Part of the Compose animation stand-in (not served here): one part of an Enter/ExitTransition,
// its builder's name and parameters.
package androidx.compose.animation;

import java.util.Arrays;
import java.util.List;

public final class TransitionPart {
    public final String name;
    public final List<Object> params;

    TransitionPart(String name, Object... params) {
        this.name = name;
        this.params = Arrays.asList(params);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransitionPart && ((TransitionPart) o).name.equals(name) && ((TransitionPart) o).params.equals(params);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + params.hashCode();
    }

    @Override
    public String toString() {
        return name + params;
    }
}
