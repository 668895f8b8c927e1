/*
 * Carries a cause, an optional message and an int status through the DataSourceException
 * constructors of media3.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;

public final class StickerDownloadException extends DataSourceException {
   public StickerDownloadException(Exception ex, int status) {
      super(ex, status);
   }

   public StickerDownloadException(String message, Exception ex, int status) {
      super(message, ex, status);
   }
}
