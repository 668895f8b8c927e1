// Holder for `AnimatedContents`, a name the recovered code calls only statically: the AnimatedVisibility
// content the all-albums screen shows while it has no album (the app's AlbumEmptyState, kind 1).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class AnimatedContents {
    private AnimatedContents() {
    }

    public static final Function3 EMPTY_STATE = new AlbumEmptyState(1);
}
