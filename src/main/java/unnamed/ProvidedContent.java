/*
 * Adapts a composable content lambda to a two-argument Function2 so it can be handed to a
 * provider. Invoking it runs that content and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: content run inside a CompositionLocalProvider (the album list without overscroll). */
public final class ProvidedContent implements Function2<Composer, Integer, Unit> {
    private final Function2 content;
    private final int kind;

    public ProvidedContent(Function2 content, int kind, byte unused) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        // The changed value passed in is ignored, and the content always receives 6 as its changed
        // flags.
        content.invoke(composer, 6);
        return Unit.INSTANCE;
    }
}
