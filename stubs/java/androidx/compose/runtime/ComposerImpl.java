// Stand-in for Jetpack Compose runtime's ComposerImpl (not served here): the composer of one root
// composition. Each pass runs the whole content; after it, values that left the composition are
// forgotten, new remembered values are told, and side effects run (as the real applier does).
package androidx.compose.runtime;

import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposerImpl extends Composer {
    private final LayoutNode rootNode = new LayoutNode("Root");
    private final Map<CompositionLocal<?>, Object> rootLocals;
    private Function2<? super Composer, ? super Integer, ?> content;
    private boolean composing;
    private boolean disposed;
    private int passes;
    /** The application the composition belongs to; a composition of an earlier process is disposed (Recomposer). */
    public Object application;

    public ComposerImpl(Map<CompositionLocal<?>, Object> rootLocals) {
        this.rootLocals = rootLocals;
        Recomposer.live.add(this);
    }

    public LayoutNode getRootNode() {
        return rootNode;
    }

    public int getPassCount() {
        return passes;
    }

    public void setContent(Function2<? super Composer, ? super Integer, ?> content) {
        this.content = content;
        recompose();
    }

    /** Runs one pass now; a pass asked for while composing is posted instead. */
    public void recompose() {
        if (disposed || content == null) {
            return;
        }
        if (composing) {
            Recomposer.scheduleRecomposition();
            return;
        }
        composing = true;
        try {
            beginPass(rootNode, rootLocals);
            content.invoke(this, 0);
            endPass();
            passes++;
        } catch (RuntimeException | Error e) {
            remembered.clear();
            forgotten.clear();
            sideEffects.clear();
            throw e;
        } finally {
            composing = false;
        }
        dispatchEffects();
    }

    private void dispatchEffects() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        List<RememberObserver> added = new ArrayList<>(remembered);
        List<Function0<Unit>> effects = new ArrayList<>(sideEffects);
        forgotten.clear();
        remembered.clear();
        sideEffects.clear();
        for (RememberObserver observer : gone) {
            observer.onForgotten();
        }
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        for (Function0<Unit> effect : effects) {
            effect.invoke();
        }
    }

    /** Ends the composition: every remembered value is forgotten (effects cancelled, disposed). */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        Recomposer.live.remove(this);
        List<RememberObserver> all = new ArrayList<>();
        collect(root, all);
        Collections.reverse(all);
        for (RememberObserver observer : all) {
            observer.onForgotten();
        }
    }

    public boolean isDisposed() {
        return disposed;
    }

    private static void collect(Group g, List<RememberObserver> out) {
        for (Object slot : g.slots) {
            if (slot instanceof RememberObserver) {
                out.add((RememberObserver) slot);
            }
        }
        for (Group child : g.order) {
            collect(child, out);
        }
    }
}
