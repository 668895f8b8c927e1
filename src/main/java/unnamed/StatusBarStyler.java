/*
 * Zero-argument callback with two behaviours, chosen by kind and set by whichever constructor ran.
 * Kind 0 sets a MutableState to true when enabled, and runs a fallback Function0 otherwise. Kind 1
 * finds the Activity behind a Context, makes the status and navigation bars transparent, and sets
 * the light appearance of both bars from enabled. The fields context and target hold different
 * types for each kind and are cast in invoke.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatusBarStyler implements Function0 {
    /**
     * Set to 0 by the state constructor and 1 by the Context and View constructor; any value other
     * than 0 takes the window branch.
     */
    public final int kind;
    public final boolean enabled;
    public final Object context;
    public final Object target;

    public StatusBarStyler(Context context, View view, boolean enabled) {
        this.kind = 1;
        this.context = context;
        this.target = view;
        this.enabled = enabled;
    }

    public StatusBarStyler(boolean enabled, Function0 clickAction, MutableState stateHolder) {
        this.kind = 0;
        this.enabled = enabled;
        this.context = clickAction;
        this.target = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    ((MutableState) this.target).setValue(Boolean.TRUE);
                } else {
                    ((Function0) this.context).invoke();
                }
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.context;
                View view = (View) this.target;
                Activity activity;
                // Unwrap context wrappers until the hosting activity is found
                while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    } else if (context instanceof ContextWrapper) {
                        Context baseContext = ((ContextWrapper) context).getBaseContext();
                        context = baseContext;
                    } else {
                        activity = null;
                        break;
                    }
                }
                // With no activity in the context chain, or no window, nothing changes and the
                // call still returns Unit.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // Both bars get the ARGB value of Color.Transparent, so the content behind
                        // them shows through.
                        long color = Color.Transparent;
                        window.setStatusBarColor(ColorKt.toArgb(color));
                        window.setNavigationBarColor(ColorKt.toArgb(color));
                        // The insets controller picks its implementation by API level (35, 30 to 34,
                        // older). enabled sets the style of both bars the same way.
                        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
                        controller.setAppearanceLightStatusBars(this.enabled);
                        controller.setAppearanceLightNavigationBars(this.enabled);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
