package unnamed;

public final class VideoMediaSourceFactory implements MediaSourceFactory {
   @Override
   public final MediaRenderer createVideoRenderer(FetchResult format, RenderHost hostActivity) {
      String mimeType = format.mimeType;
      // Only a non-null mime type starting with "video/" gets a renderer. Any other format returns
      // null.
      if (mimeType != null && TextMatching.startsWith(mimeType, "video/", false)) {
         return new VideoFrameRenderer(format.source, hostActivity, 1);
      }
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      // The factory holds no state, so all instances are equal.
      return other instanceof VideoMediaSourceFactory;
   }

   @Override
   public final int hashCode() {
      return VideoMediaSourceFactory.class.hashCode();
   }
}
