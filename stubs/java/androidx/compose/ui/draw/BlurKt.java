// Stand-in for Compose UI's Modifier.blur (androidx.compose.ui.draw.BlurKt; not served here): adds a
// BlurElement carrying the radius and the clip to the bounds; nothing is drawn under the host.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

public final class BlurKt {
    private BlurKt() {
    }

    /** Modifier.blur(radius) with the default edge treatment (clipped to the bounds); a radius of 0 or less is no blur. */
    public static Modifier blur(Modifier modifier, float radius) {
        return radius > 0f ? modifier.then(new BlurElement(radius, true)) : modifier;
    }
}
