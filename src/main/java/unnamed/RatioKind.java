// App enum: the crop panel's sub-panel (CropRatioPanel's AnimatedContent target; null is the row of
// crop actions). Ratio shows the ratio buttons, Rotate the straighten slider; value is the step of
// the quarter-turn label, 0 for the fixed "90".
package unnamed;

public enum RatioKind {
    Ratio(0),
    Rotate(0);

    public final int value;

    RatioKind(int value) {
        this.value = value;
    }
}
