// Stand-in for Jetpack Compose Foundation's MutableInteractionSource (not served here). A class
// rather than an interface because the recovered code constructs it directly (R8 inlined the
// MutableInteractionSource() factory). It records the interactions emitted into it.
package androidx.compose.foundation.interaction;

import java.util.ArrayList;
import java.util.List;

public final class MutableInteractionSource {
    public final List<Object> interactions = new ArrayList<>();

    public boolean tryEmit(Object interaction) {
        interactions.add(interaction);
        return true;
    }
}
