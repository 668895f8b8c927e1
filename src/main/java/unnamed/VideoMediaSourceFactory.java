/*
 * Coil decoder factory that takes fetch results whose MIME type starts with "video/" and decodes
 * them with VideoFrameDecoder. It returns null for anything else, including results with no MIME
 * type.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.decode.Decoder;
import coil3.fetch.SourceFetchResult;
import coil3.request.Options;
import coil3.video.VideoFrameDecoder;

public final class VideoMediaSourceFactory implements Decoder.Factory {
   @Override
   public final Decoder create(SourceFetchResult format, Options hostActivity, ImageLoader imageLoader) {
      String mimeType = format.mimeType;
      if (mimeType != null && TextMatching.startsWith(mimeType, "video/", false)) {
         return new VideoFrameDecoder(format.source, hostActivity);
      }
      return null;
   }

   /**
    * All instances are equal and share the class's hash, so any two of these factories count as
    * one.
    */
   @Override
   public final boolean equals(Object other) {
      return other instanceof VideoMediaSourceFactory;
   }

   @Override
   public final int hashCode() {
      return VideoMediaSourceFactory.class.hashCode();
   }
}
