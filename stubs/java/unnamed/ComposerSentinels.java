// Holder for `ComposerSentinels`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose runtime's Composer.Empty marker (androidx.compose.runtime.EmptyMarker).
package unnamed;

import androidx.compose.runtime.EmptyMarker;

public final class ComposerSentinels {
    private ComposerSentinels() {
    }

    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
