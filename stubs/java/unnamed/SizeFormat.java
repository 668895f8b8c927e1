// Holder for `SizeFormat`, a name the recovered code calls only statically: its members are one-line
// delegates to the app's formatFileSize (MediaDetailsKt.kt).
package unnamed;

public final class SizeFormat {
    private SizeFormat() {
    }

    public static String format(long bytes) { return MediaDetailsKtKt.formatFileSize(bytes); }
}
