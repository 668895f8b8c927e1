package unnamed;

import android.content.Intent;

/**
 * Reads a pick or get-content request from the intent that started the activity. Any other intent
 * gives null, so the picker mode is off.
 */
public final class IntentParser {
    private IntentParser() {
    }

    public static SelectionConfig readSelection(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (!Intent.ACTION_PICK.equals(action) && !Intent.ACTION_GET_CONTENT.equals(action)) {
            return null;
        }
        return new SelectionConfig(intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }
}
