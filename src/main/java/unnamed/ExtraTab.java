package unnamed;

import me.alterix.gallery.R;

/** The "search" tab: AI-search (shown while the AI setting is on). */
public final class ExtraTab extends PickerTab {
    public static final ExtraTab INSTANCE = new ExtraTab();

    private ExtraTab() {
        super("search", R.string.search_ai);
    }
}
