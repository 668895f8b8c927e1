// Stand-in for Coil 3's video-frame decoder factory (coil3.video, not served here): marks a request
// whose data is a video, decoded as the frame at videoFrameMillis (set in the request's extras).
package coil3.video;

public final class VideoFrameDecoder {
    public static final String VIDEO_FRAME_MILLIS = "coil#video_frame_millis";

    public static final class Factory {
        @Override
        public String toString() {
            return "VideoFrameDecoder.Factory";
        }
    }
}
