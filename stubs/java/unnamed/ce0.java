// Holder under the recovered name `ce0`: it stands for Compose runtime's Composer.Companion
// (a = Composer.Empty, the sentinel of a slot that holds nothing yet).
package unnamed;

import androidx.compose.runtime.EmptyMarker;

public final class ce0 {
    private ce0() {
    }

    public static final EmptyMarker a = EmptyMarker.EMPTY;
}
