// Stand-in for Jetpack Compose runtime's RecomposeScopeImpl (not served here). The stand-in
// recomposes the whole root, so the stored block is kept but not called. `d` and `updateBlock` are
// the field names the recovered code assigns the block to.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl implements ScopeUpdateScope, RecomposeScope {
    private final Composer owner;
    public Function2 block;
    public Function2 d;
    public Function2 updateBlock;
    /** The block field under the name the albums screens assign (a field beside the method of that name). */
    public Function2 updateScope;
    /** The block field under the name the album section list assigns. */
    public Function2 onUpdate;

    RecomposeScopeImpl(Composer owner) {
        this.owner = owner;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.block = block;
    }

    /** Schedules a recomposition (of the whole root, as every pass is). */
    @Override
    public void invalidate() {
        Recomposer.scheduleRecomposition();
    }
}
