/*
 * Builds one lazy-list item per FilterMode in declaration order; each card's tap sends its own
 * mode back, and only the card whose mode is identical to style is drawn selected.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 15: the album-style list (ThemeSettingsUi.layoutStyleList): a card per display mode, the
 * current one selected; a tap passes that mode to onStyleChange.
 */
public final class i6 implements Function1 {
    public final int kind;
    public final FilterMode style;
    public final Function1 onStyleChange;

    public i6(int kind, FilterMode style, Function1 onStyleChange) {
        this.kind = kind;
        this.style = style;
        this.onStyleChange = onStyleChange;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 15) {
            throw new IllegalStateException("kind " + kind);
        }
        LazyListScope list = (LazyListScope) scope;
        for (FilterMode mode : FilterMode.values()) {
            // mode.key is the item key, so keys must differ between modes for the lazy list to
            // accept them.
            list.item(mode.key, null, (Function3) (itemScope, composer, changed) -> {
                Function0 select = () -> onStyleChange.invoke(mode);
                // This is an identity comparison, so with a null style no card is selected.
                ThemeSettingsUi.styleOptionCard(mode, mode == style, select, (Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
