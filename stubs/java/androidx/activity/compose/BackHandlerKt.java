// Stand-in for Activity Compose's BackHandler (not served here): while in the composition and
// enabled, back presses on the activity's OnBackPressedDispatcher call onBack.
package androidx.activity.compose;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackHandlerKt {
    private BackHandlerKt() {
    }

    static final class Callback extends OnBackPressedCallback implements RememberObserver {
        private final OnBackPressedDispatcher dispatcher;
        Function0<Unit> onBack;

        Callback(boolean enabled, OnBackPressedDispatcher dispatcher) {
            super(enabled);
            this.dispatcher = dispatcher;
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void onRemembered() {
            // The real BackHandler ties the callback to the lifecycle owner, handling back only
            // while started; this stub registers it whenever remembered.
            dispatcher.addCallback(this);
        }

        @Override
        public void onForgotten() {
            remove();
        }

        @Override
        public void onAbandoned() {
        }
    }

    public static void BackHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 1) != 0 || enabled;
        composer.startReplaceGroup(-361453782);
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Callback)) {
            slot = new Callback(isEnabled, dispatcherOf((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)));
            composer.updateRememberedValue(slot);
        }
        Callback callback = (Callback) slot;
        callback.onBack = onBack;
        EffectsKt.SideEffect(() -> {
            callback.setEnabled(isEnabled);
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }

    /**
     * The real one reads LocalOnBackPressedDispatcherOwner; this stub only searches the context
     * chain for a ComponentActivity.
     */
    private static OnBackPressedDispatcher dispatcherOf(Context context) {
        for (Context c = context; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof ComponentActivity) {
                return ((ComponentActivity) c).getOnBackPressedDispatcher();
            }
        }
        throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalContext");
    }
}
