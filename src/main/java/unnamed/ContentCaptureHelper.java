/*
 * Passes a content-capture importance value straight to the given Android view.
 */
package unnamed;

import android.view.View;

public abstract class ContentCaptureHelper {
   public static void setContentCaptureImportance(View view, int importance) {
      view.setImportantForContentCapture(importance);
   }
}
