// Holder for `c3`, a name the recovered code calls only statically: its members are one-line
// delegates to the Android framework's PackageManager.PackageInfoFlags (android.content.pm): `e()` is the API 33 flags argument of getPackageInfo, no flags set.
package unnamed;

import android.content.pm.PackageManager;

public final class c3 {
    private c3() {
    }

    public static PackageManager.PackageInfoFlags e() { return PackageManager.PackageInfoFlags.of(0L); }
}
