/*
 * Singleton that releases a RenderNode's display list by discarding it.
 */
package unnamed;

import android.graphics.RenderNode;

public final class DisplayListReleaser {
    public static final DisplayListReleaser instance = new DisplayListReleaser();

    public final void releaseDisplayList(RenderNode displayList) {
        displayList.discardDisplayList();
    }
}
