// Stand-in for androidx.activity's default system-bar scrims (AndroidX Activity is not served here).
package unnamed;

import android.graphics.Color;

public final class BarDefaults {
    /** Light scrim: white at 90% opacity. */
    public static final int PRIMARY_COLOR = Color.argb(0xe6, 0xff, 0xff, 0xff);
    /** Dark scrim: near-black at 50% opacity. */
    public static final int SECONDARY_COLOR = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private BarDefaults() {
    }
}
