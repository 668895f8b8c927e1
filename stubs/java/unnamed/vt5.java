// Holder for `vt5`, a name the recovered code calls only statically: its members are one-line
// delegates to Coil's video extensions (coil3.video: videoFrameMillis), through the viewer's VideoFrames.
package unnamed;

import coil3.request.ImageRequest;

public final class vt5 {
    private vt5() {
    }

    public static void e(ImageRequest.Builder builder) { VideoFrames.configure(builder); }
}
