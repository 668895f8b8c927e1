// Stand-in for Jetpack Compose Foundation's WindowInsetsPadding.android.kt (not served here): the
// system-bar paddings as data (the insets themselves are the platform's; nothing is laid out).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class WindowInsetsPadding_androidKt {
    private WindowInsetsPadding_androidKt() {
    }

    public static final class InsetsPaddingElement extends ModifierNodeElement {
        public final String insets;

        public InsetsPaddingElement(String insets) {
            this.insets = insets;
        }
    }

    public static Modifier navigationBarsPadding(Modifier modifier) {
        return modifier.then(new InsetsPaddingElement("navigationBars"));
    }

    public static Modifier statusBarsPadding(Modifier modifier) {
        return modifier.then(new InsetsPaddingElement("statusBars"));
    }

    public static Modifier systemBarsPadding(Modifier modifier) {
        return modifier.then(new InsetsPaddingElement("systemBars"));
    }

    public static Modifier imePadding(Modifier modifier) {
        return modifier.then(new InsetsPaddingElement("ime"));
    }
}
