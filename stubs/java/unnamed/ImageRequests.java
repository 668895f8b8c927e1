// Holder for `ImageRequests`, a name the recovered code calls only statically: its members are one-line
// delegates to the app's ThumbnailRequests (remembered thumbnail ImageRequests).
package unnamed;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import coil3.request.ImageRequest;

public final class ImageRequests {
    private ImageRequests() {
    }

    public static ImageRequest request(Uri uri, long dateModified, Composer composer) { return ThumbnailRequests.remember(uri, dateModified, composer); }
    public static ImageRequest forItem(MediaItem2 item, Composer composer) { return ThumbnailRequests.forItem(item, composer); }
    public static ImageRequest rememberRequest(Uri source, MediaType type, Composer composer) { return ThumbnailRequests.remember(source, type, composer); }
}
