// Holder for `PlatformVersion`, a name the recovered code calls only statically: kotlin-stdlib's
// JDK7PlatformImplementations.ReflectSdkVersion (apiLevel = sdkVersion, Android's Build.VERSION.SDK_INT
// read reflectively, or null off Android). The stdlib keeps that object private, so it is read here.
package unnamed;

public final class PlatformVersion {
    private PlatformVersion() {
    }

    public static final Integer apiLevel = sdkVersion();

    private static Integer sdkVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
