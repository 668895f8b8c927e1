// Stand-in for Jetpack Compose UI's content draw scope (ContentDrawScope, as the layout node's draw
// scope implements it) under the name the recovered code gives it: the draw context (`drawUtils`:
// the canvas and the size) and the node's content, which drawContent draws. The stand-in Compose
// draws nothing itself; first-commit draw fragments (PressHighlightNode) take it, and no job reaches
// them.
package unnamed;

public class DrawScope {
    public final DrawUtils drawUtils;
    /** The draw context under the name ContentLambda's cursor drawing reads it by. */
    public final DrawUtils drawParams;
    private final Runnable content;

    public DrawScope(DrawUtils drawUtils, Runnable content) {
        this.drawUtils = drawUtils;
        this.drawParams = drawUtils;
        this.content = content;
    }

    /** Density.toPx: dp to pixels at the display's density (DrawScope is a Density in Compose). */
    public float toPx(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** Draws the content of the node (what the modifiers after this one and the children draw). */
    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }
}
