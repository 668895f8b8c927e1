/*
 * Holds the one shared albums tab, passing "album" and R.string.albums to PickerTab.
 */
package unnamed;

import me.alterix.gallery.R;

/** The "album" tab: albums. */
public final class AlbumTab extends PickerTab {
    public static final AlbumTab INSTANCE = new AlbumTab();

    private AlbumTab() {
        super("album", R.string.albums);
    }
}
