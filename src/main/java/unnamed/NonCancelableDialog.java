/*
 * DialogFragment that overrides onCancel with an empty body, so a cancel event runs no handling
 * here.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.content.DialogInterface;

public class NonCancelableDialog extends DialogFragment {
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
