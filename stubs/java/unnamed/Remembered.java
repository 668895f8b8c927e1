// Holder for `Remembered`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose runtime's Composer.Empty marker (androidx.compose.runtime.EmptyMarker).
package unnamed;

import androidx.compose.runtime.EmptyMarker;

public final class Remembered {
    private Remembered() {
    }

    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
    public static final EmptyMarker Empty = EmptyMarker.EMPTY;
    public static final EmptyMarker empty = EmptyMarker.EMPTY;
    public static final EmptyMarker a = EmptyMarker.EMPTY;
}
