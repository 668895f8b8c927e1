package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.alterix.gallery.R;

/**
 * The five settings categories of the route "settings?category={category}", in the order of the
 * category list; SettingsSectionContent draws section ordinal() + 1. {@link #k} is the route key,
 * {@link #l} the title. Other files call it SettingsTab.
 */
public enum SettingsCategory {
    TimelineAlbums("timeline_albums", R.string.settings_category_timeline, R.string.settings_category_timeline_summary),
    AlbumStyle("album_style", R.string.settings_category_album_style, R.string.settings_category_album_style_summary),
    Appearance("appearance", R.string.settings_category_appearance, R.string.settings_category_appearance_summary),
    General("general", R.string.settings_category_general, R.string.settings_category_general_summary),
    Ai("ai", R.string.settings_category_ai, R.string.settings_category_ai_summary);

    /** Every category, in list order. */
    public static final List<SettingsCategory> u = Collections.unmodifiableList(Arrays.asList(values()));

    /** The route key ("settings?category=" + k). */
    public final String k;
    /** The title's string resource. */
    public final Integer l;
    /** The summary line shown under the title in the category list. */
    public final int summary;

    SettingsCategory(String key, int title, int summary) {
        this.k = key;
        this.l = title;
        this.summary = summary;
    }
}
