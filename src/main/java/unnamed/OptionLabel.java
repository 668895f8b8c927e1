/*
 * Draws a stored title as plain text through GenericLambda.text each time Compose invokes it with
 * a composer.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Title slot of the widget option dialog (kind 0): the title as text. */
public final class OptionLabel implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final int kind;

    /**
     * The byte argument is dropped; only title and kind are kept.
     */
    public OptionLabel(String title, int kind, byte unused) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only kind 0 draws; any other kind throws.
        if (kind != 0) {
            throw new IllegalStateException("OptionLabel kind " + kind);
        }
        GenericLambda.text(title, composer);
        return Unit.INSTANCE;
    }
}
