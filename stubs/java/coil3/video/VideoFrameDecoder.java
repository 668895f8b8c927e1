// Stand-in for Coil 3's video-frame decoder (coil3.video, not served here): the decoder of the frame at
// videoFrameMillis (set in the request's extras) of the video in its source; it keeps the source and
// options its factory (the first commit's VideoMediaSourceFactory) hands it. Nothing calls decode here:
// the AsyncImage stand-in decodes on its own.
package coil3.video;

import coil3.decode.Decoder;
import coil3.decode.ImageSource;
import coil3.request.Options;

public final class VideoFrameDecoder implements Decoder {
    public static final String VIDEO_FRAME_MILLIS = "coil#video_frame_millis";

    public final ImageSource source;
    public final Options options;

    public VideoFrameDecoder(ImageSource source, Options options) {
        this.source = source;
        this.options = options;
    }
}
