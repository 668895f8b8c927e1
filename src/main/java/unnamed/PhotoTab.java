/*
 * A single shared tab pairing the route "photo" with the photos string as its label.
 */
package unnamed;

import me.alterix.gallery.R;

/** The "photo" tab: timeline. */
public final class PhotoTab extends PickerTab {
    public static final PhotoTab INSTANCE = new PhotoTab();

    private PhotoTab() {
        super("photo", R.string.photos);
    }
}
