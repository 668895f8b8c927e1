// Stand-in for Jetpack Compose UI's GraphicsLayerElement (not served here): layer parameters as
// data (clip, alpha, scale and rotate are graphics layers in the real library too).
package androidx.compose.ui.graphics;

import androidx.compose.ui.node.ModifierNodeElement;

public final class GraphicsLayerElement extends ModifierNodeElement {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotationZ;
    public final Shape shape;
    public final boolean clip;

    public GraphicsLayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationZ, Shape shape, boolean clip) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationZ = rotationZ;
        this.shape = shape;
        this.clip = clip;
    }
}
