// Stand-in for Compose Foundation's OverscrollConfiguration (not served here): the glow colour of
// the overscroll effect (the library default 0xFF666666).
package androidx.compose.foundation;

public final class OverscrollConfiguration {
    public final long glowColor;

    public OverscrollConfiguration(long glowColor) {
        this.glowColor = glowColor;
    }

    public OverscrollConfiguration() {
        this(androidx.compose.ui.graphics.ColorKt.Color(0xFF666666L));
    }
}
