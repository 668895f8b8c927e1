// Holder for `RecordUtils`, a name the recovered code calls only statically: `read` is AndroidX Core's
// BundleCompat.getParcelable(bundle, key, class) as ContentLambda's kind 0 reads a waiting result
// (the value under the key, whatever its class; the caller casts).
package unnamed;

import android.os.Bundle;

public final class RecordUtils {
    private RecordUtils() {
    }

    @SuppressWarnings("deprecation")
    public static Object read(String key, Bundle bundle) { return bundle.get(key); }
}
