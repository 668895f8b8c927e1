/*
 * Re-runs one of two SearchComponents composables with the text, modifier and changed value
 * captured at creation. The kind field chooses which one. Compose calls invoke with a fresh
 * composer, and the Integer it passes is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the text-and-modifier composables: kind 1 is SearchComponents.SectionHeader,
 * kinds 2 (blank label, nothing drawn) and 3 are TagLabel. Same arguments, `changed | 1`.
 */
public final class TextRestart implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Modifier modifier;
    /**
     * Stored as recorded. invoke ORs in 1 on every re-run, leaving the other bits untouched.
     */
    private final int changed;
    private final int kind;

    public TextRestart(String text, Modifier modifier, int changed, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 1:
                SearchComponents.SectionHeader(text, modifier, composer, changed | 1);
                break;
            case 2:
            // Kinds 2 and 3 share this path. TagLabel receives the text unchanged, blank or not.
            case 3:
                SearchComponents.TagLabel(text, modifier, composer, changed | 1);
                break;
            default:
                // Any kind outside 1 to 3 is accepted by the constructor but throws once Compose
                // restarts the block.
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
