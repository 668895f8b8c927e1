// Stand-in for Jetpack Compose UI's DrawModifierNode (not served here): a modifier node that draws
// around its content. The draw scope is the recovered code's `DrawScope` (unnamed.DrawScope, the
// content draw scope). Nothing is drawn by the stand-in Compose; the first-commit
// PressHighlightNode implements it, and no job reaches it.
package androidx.compose.ui.node;

import unnamed.DrawScope;

public interface DrawModifierNode extends DelegatableNode {
    void draw(DrawScope drawScope);
}
