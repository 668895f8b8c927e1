// Stand-in for Jetpack Compose Foundation's BasicTextKt (not served here): a "Text" leaf node
// carrying its text and style.
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

public final class BasicTextKt {
    private BasicTextKt() {
    }

    public static void BasicText(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines,
            Composer composer, int changed, int defaults) {
        // The overflow, softWrap, minLines and onTextLayout arguments are dropped here, though
        // Compose uses them in text layout.
        composer.emitLeaf("Text", ComposedModifierKt.materialize(composer, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier), "text", text,
                "style", (defaults & 4) != 0 || style == null ? TextStyle.Default : style, "maxLines", (defaults & 64) != 0 ? Integer.MAX_VALUE : maxLines);
    }
}
