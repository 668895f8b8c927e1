// Stand-in under the obfuscated name the recovered code calls by package (androidx.compose.ui.graphics.a)
// for Jetpack Compose UI's GraphicsLayerModifierKt: a(modifier, block) = graphicsLayer { block },
// b(...) = graphicsLayer$default whose kept parameters are the shadow elevation, shape and clip
// (the mask's other bits keep their defaults).
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    public static Modifier a(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    public static Modifier b(Modifier modifier, float scaleX, float scaleY, float alpha, float shadowElevation, float rotationZ, Shape shape, boolean clip, int mask) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, (mask & 1) != 0 ? 1f : scaleX, (mask & 2) != 0 ? 1f : scaleY, (mask & 4) != 0 ? 1f : alpha, 0f, 0f,
                (mask & 32) != 0 ? 0f : shadowElevation, 0f, (mask & 2048) != 0 ? RectangleShapeKt.RectangleShape : shape, (mask & 4096) == 0 && clip);
    }
}
