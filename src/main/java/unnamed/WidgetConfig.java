/*
 * Bundles one widget's settings into a value with eight public final fields. The constructor only
 * assigns them and checks nothing, so nulls or out-of-range values pass straight through to
 * readers.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

/** One photo widget's saved settings and rotation state, as WidgetPreferences stores them. */
public final class WidgetConfig {
    public final int widgetId;
    public final PhotoSource sourceType;
    public final List<Uri> photoUris;
    public final List<Long> albumIds;
    public final ScaleType displayMethod;
    public final long rotateMillis;
    public final int currentIndex;
    public final long lastRotatedAtMillis;

    /**
     * The two lists are stored by reference, not copied, so a caller that changes its list
     * afterwards changes this config too.
     */
    public WidgetConfig(int widgetId, PhotoSource sourceType, List<Uri> photoUris, List<Long> albumIds, ScaleType displayMethod,
                        long rotateMillis, int currentIndex, long lastRotatedAtMillis) {
        this.widgetId = widgetId;
        this.sourceType = sourceType;
        this.photoUris = photoUris;
        this.albumIds = albumIds;
        this.displayMethod = displayMethod;
        this.rotateMillis = rotateMillis;
        this.currentIndex = currentIndex;
        this.lastRotatedAtMillis = lastRotatedAtMillis;
    }
}
