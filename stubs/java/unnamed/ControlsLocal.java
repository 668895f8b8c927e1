// Holder for `ControlsLocal`, a name the recovered code calls only statically: canonical member
// androidx.compose.runtime.Composer.Empty (the marker of a remembered slot that holds nothing yet).
package unnamed;

import androidx.compose.runtime.EmptyMarker;

public final class ControlsLocal {
    private ControlsLocal() {
    }

    public static final EmptyMarker empty = EmptyMarker.EMPTY;
}
