// Holder for `w15`, R8's name for WorkManager's UnfinishedWorkListenerKt, read only statically: `a` is
// its log tag (Logger.tagWithPrefix("UnfinishedWorkListener")), `b` the longest retry delay (one hour).
package unnamed;

import java.util.concurrent.TimeUnit;

public final class w15 {
    private w15() {
    }

    public static final String a = tagWithPrefix("UnfinishedWorkListener");

    public static final long b = TimeUnit.HOURS.toMillis(1);

    /** androidx.work.Logger.tagWithPrefix: "WM-" and the tag cut to 20 characters (23 in all). */
    private static String tagWithPrefix(String tag) {
        return "WM-" + (tag.length() >= 20 ? tag.substring(0, 20) : tag);
    }
}
