// Stand-in for Jetpack Compose UI's content draw scope (ContentDrawScope, as the layout node's draw
// scope implements it) under the name the recovered code gives it: the draw context (`drawUtils`:
// the canvas and the size) and the node's content, which drawContent draws. The stand-in Compose
// draws nothing itself; first-commit draw fragments (PressHighlightNode) take it, and no job reaches
// them.
package unnamed;

public class DrawScope {
    public final DrawUtils drawUtils;
    private final Runnable content;

    public DrawScope(DrawUtils drawUtils, Runnable content) {
        this.drawUtils = drawUtils;
        this.content = content;
    }

    /** Draws the content of the node (what the modifiers after this one and the children draw). */
    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }
}
