package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * kind picks the behaviour. 0 runs a click action or sets a flag. 1 styles the system bars of the
 * activity that hosts the view.
 */
public final class StatusBarStyler implements ClickAction {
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

    public StatusBarStyler(boolean enabled, ClickAction clickAction, MutableStateHolder2 stateHolder) {
        this.kind = 0;
        this.enabled = enabled;
        this.context = clickAction;
        this.target = stateHolder;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                // When enabled, only the state holder is set to true and the wrapped action is not
                // run.
                if (this.enabled) {
                    ((MutableStateHolder2) this.target).setValue(Boolean.TRUE);
                } else {
                    ((ClickAction) this.context).run();
                }
                return RowArrangement.INSTANCE;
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
                        // A context that is not a wrapper ends the search with no activity.
                        activity = null;
                        break;
                    }
                }
                // Without an activity or a window, nothing is styled but the result is still
                // returned.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // Status bar and navigation bar get the same colour.
                        long color = LongHashing.SYSTEM_BAR_COLOR;
                        window.setStatusBarColor(ColorConverter.toArgb(color));
                        window.setNavigationBarColor(ColorConverter.toArgb(color));
                        StreamHolder holder = new StreamHolder(view);
                        int sdk = Build.VERSION.SDK_INT;
                        // API 35 and up use their own appearance class. API 30 to 34 and older
                        // levels share one class with a different mode argument.
                        if (sdk >= 35) {
                            SystemBarAppearance appearance = new SystemBarAppearanceApi35(window, holder, 1);
                            // enabled sets the style of both bars the same way.
                            appearance.setStatusBarStyle(this.enabled);
                            appearance.setNavigationBarStyle(this.enabled);
                        } else if (sdk >= 30) {
                            SystemBarAppearance appearance2 = new SystemBarAppearance(window, holder, 1);
                            appearance2.setStatusBarStyle(this.enabled);
                            appearance2.setNavigationBarStyle(this.enabled);
                        } else {
                            SystemBarAppearance legacyAppearance = new SystemBarAppearance(window, holder, 0);
                            legacyAppearance.setStatusBarStyle(this.enabled);
                            legacyAppearance.setNavigationBarStyle(this.enabled);
                        }
                    }
                }
                return RowArrangement.INSTANCE;
        }
    }
}
