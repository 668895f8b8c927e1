// Stand-in for Jetpack Compose Foundation's KeyboardActionScope (not served here): the receiver of
// a keyboard action; defaultKeyboardAction runs the IME action's own behaviour (Next / Previous
// move the focus, Done clears it).
package androidx.compose.foundation.text;

public interface KeyboardActionScope {
    void defaultKeyboardAction(int imeAction);
}
