// Stand-in for Jetpack Compose UI's ComposeView (not served here): the plain View that setContent
// puts in the activity. It owns the composition; nothing is measured or drawn.
package androidx.compose.ui.platform;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.unit.Density;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * Extends plain View, unlike Compose's ComposeView, which is a ViewGroup through
 * AbstractComposeView; here no child view holds the content.
 */
public class ComposeView extends View {
    private final ComposerImpl composition;

    public ComposeView(Context context) {
        super(context);
        Map<CompositionLocal<?>, Object> locals = new HashMap<>();
        locals.put(AndroidCompositionLocals_androidKt.LocalContext, context);
        locals.put(AndroidCompositionLocals_androidKt.LocalView, this);
        locals.put(AndroidCompositionLocals_androidKt.LocalConfiguration, context.getResources().getConfiguration());
        // The context itself is given as lifecycle owner, whereas Compose provides the view tree's
        // LifecycleOwner.
        locals.put(AndroidCompositionLocals_androidKt.LocalLifecycleOwner, context);
        locals.put(CompositionLocalsKt.LocalDensity, Density.of(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale));
        locals.put(CompositionLocalsKt.LocalUriHandler, new AndroidUriHandler(context));
        locals.put(CompositionLocalsKt.LocalFocusManager, new FocusOwnerImpl(() -> getComposition().getRootNode()));
        locals.put(CompositionLocalsKt.LocalViewConfiguration, new AndroidViewConfiguration(android.view.ViewConfiguration.get(context)));
        composition = new ComposerImpl(locals);
        composition.application = context.getApplicationContext();
        setTag(composition);
    }

    public ComposerImpl getComposition() {
        return composition;
    }

    /**
     * Passes the content straight to the composition, while Compose's ComposeView waits until the
     * view is attached to a window before it composes.
     */
    public void setContent(Function2<? super Composer, ? super Integer, ?> content) {
        composition.setContent(content);
    }

    public void disposeComposition() {
        composition.dispose();
    }

    /** The ComposeView an activity shows, or null. */
    public static ComposeView of(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        return content == null ? null : find(content);
    }

    private static ComposeView find(View view) {
        if (view instanceof ComposeView) {
            return (ComposeView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
