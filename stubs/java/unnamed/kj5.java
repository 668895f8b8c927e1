// Holder for `kj5`, a name the recovered code calls only statically: its members are one-line
// delegates to the app's ThumbnailRequests.remember (a folder cover's remembered Coil ImageRequest).
package unnamed;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import coil3.request.ImageRequest;

public final class kj5 {
    private kj5() {
    }

    public static ImageRequest g(Uri uri, MediaType type, Composer composer) { return ThumbnailRequests.remember(uri, type, composer); }
}
