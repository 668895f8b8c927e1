// Stand-in for Jetpack Compose UI's TextOverflow (a value class over an int, not served here), as
// data: the overflow's value with the real numbering (Clip 1, Ellipsis 2, Visible 3,
// StartEllipsis 4, MiddleEllipsis 5). Text takes the int value (getValue()).
package androidx.compose.ui.text.style;

public final class TextOverflow {
    public static final TextOverflow Clip = new TextOverflow(1);
    public static final TextOverflow Ellipsis = new TextOverflow(2);
    public static final TextOverflow Visible = new TextOverflow(3);
    public static final TextOverflow StartEllipsis = new TextOverflow(4);
    public static final TextOverflow MiddleEllipsis = new TextOverflow(5);

    public final int value;

    public TextOverflow(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextOverflow && ((TextOverflow) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        switch (value) {
            case 1: return "Clip";
            case 2: return "Ellipsis";
            case 3: return "Visible";
            case 4: return "StartEllipsis";
            case 5: return "MiddleEllipsis";
            default: return "Invalid";
        }
    }
}
