// Stand-in for Activity Compose's ComponentActivity.setContent (not served here): starts the
// composition on the activity with a plain ComposeView as its content, and disposes it when the
// activity is destroyed.
package androidx.activity.compose;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function2;

/**
 * Starts a composition on a ComposeView set as the activity's content, like Activity Compose's
 * setContent, but this stub ignores the parent argument, which the library hands to
 * setParentCompositionContext.
 */
public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    public static void setContent(ComponentActivity activity, CompositionContext parent, Function2<? super Composer, ? super Integer, ?> content) {
        ComposeView view = ComposeView.of(activity);
        if (view == null) {
            ComposeView created = new ComposeView(activity);
            view = created;
            activity.setContentView(created, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }

                @Override
                public void onActivityDestroyed(Activity a) {
                    if (a == activity) {
                        created.disposeComposition();
                    }
                }
            });
        }
        view.setContent(content);
    }

    /** The form the recovered code calls (parent omitted). */
    public static void setContent(ComponentActivity activity, Function2<? super Composer, ? super Integer, ?> content) {
        setContent(activity, null, content);
    }
}
