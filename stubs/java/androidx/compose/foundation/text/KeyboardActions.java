// Stand-in for Jetpack Compose Foundation's KeyboardActions (not served here): the callbacks
// (Function1<KeyboardActionScope, Unit>, each may be null) a text field runs for the keyboard's
// IME action. The constructor with a trailing mask is the $default form (bit i set: callback i is
// null). actionFor(imeAction) picks the callback the way the text field does.
package androidx.compose.foundation.text;

import androidx.compose.ui.text.input.ImeAction;
import kotlin.jvm.functions.Function1;

public final class KeyboardActions {
    public static final KeyboardActions Default = new KeyboardActions(null, null, null, null, null, null);

    public final Function1 onDone;
    public final Function1 onGo;
    public final Function1 onNext;
    public final Function1 onPrevious;
    public final Function1 onSearch;
    public final Function1 onSend;

    public KeyboardActions(Function1 onDone, Function1 onGo, Function1 onNext, Function1 onPrevious, Function1 onSearch, Function1 onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }

    public KeyboardActions(Function1 onDone, Function1 onGo, Function1 onNext, Function1 onPrevious, Function1 onSearch, Function1 onSend, int mask) {
        this((mask & 1) != 0 ? null : onDone, (mask & 2) != 0 ? null : onGo, (mask & 4) != 0 ? null : onNext,
                (mask & 8) != 0 ? null : onPrevious, (mask & 16) != 0 ? null : onSearch, (mask & 32) != 0 ? null : onSend);
    }

    /** The callback for an IME action (Default and Unspecified act as Done), or null. */
    public Function1 actionFor(int imeAction) {
        switch (imeAction) {
            case ImeAction.Go: return onGo;
            case ImeAction.Search: return onSearch;
            case ImeAction.Send: return onSend;
            case ImeAction.Previous: return onPrevious;
            case ImeAction.Next: return onNext;
            case ImeAction.None: return null;
            default: return onDone;
        }
    }
}
