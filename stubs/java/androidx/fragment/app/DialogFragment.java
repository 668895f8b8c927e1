// Stand-in for AndroidX Fragment's DialogFragment (not served here): only its cancel and dismiss
// callbacks, which do nothing unless a subclass overrides them.
package androidx.fragment.app;

import android.content.DialogInterface;

public class DialogFragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
