package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: SectionList's disposable effect: when the list leaves the composition it reports that
 * nothing scrolls (false) and a collapse fraction of 0. Kind 1: the albums tab's: its scrolling and
 * selection flags (the host's states that hide the tab bar) go back to false.
 */
public final class ToggleAction implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final Function1 onScrollingChange;
    private final Function1 onCollapseChange;
    private final int kind;

    public ToggleAction(Function1 onScrollingChange, Function1 onCollapseChange, int kind) {
        this.onScrollingChange = onScrollingChange;
        this.onCollapseChange = onCollapseChange;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        if (kind == 1) {
            return scope.onDispose(() -> {
                onScrollingChange.invoke(Boolean.FALSE);
                onCollapseChange.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            });
        }
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        return scope.onDispose(() -> {
            onScrollingChange.invoke(Boolean.FALSE);
            onCollapseChange.invoke(0.0F);
            return Unit.INSTANCE;
        });
    }
}
