// Stand-in for Jetpack Compose UI's AndroidPaint (not served here): the Compose paint over an
// android.graphics.Paint, which brushes apply themselves to (Brush.applyTo). Colors are packed
// Color longs; alpha is 0..1 as in Compose.
package androidx.compose.ui.graphics;

import android.graphics.Shader;

public final class AndroidPaint {
    /** The framework paint (asFrameworkPaint()). */
    public final android.graphics.Paint nativePaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    /** The shader last set, or null. */
    public Shader shader;

    public void setColor(long color) {
        nativePaint.setColor(Color.toArgb(color));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        nativePaint.setShader(shader);
    }

    public void setAlpha(float alpha) {
        nativePaint.setAlpha(Math.round(alpha * 255.0f));
    }
}
