/*
 * A brush that builds its Android shader through the subclass's createShader for a given size and
 * caches the shader with that size; each applyTo sets the paint's color, shader and alpha only
 * where they differ from the wanted values.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.Brush;

public abstract class ShaderBrush extends Brush {
    public Shader cachedShader;
    /**
     * Sentinel size stored at the start and whenever the size is empty, always paired with a null
     * cachedShader.
     */
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float f, long size, AndroidPaint paintWrapper) {
        Paint paint = (Paint) paintWrapper.nativePaint;
        Shader shader = this.cachedShader;
        // The shader is rebuilt only when the drawing size changes.
        if (shader == null || !Sizes.equal(this.cachedSize, size)) {
            // An empty size clears the cache and leaves the paint with a null shader.
            if (Sizes.isEmpty(size)) {
                shader = null;
                this.cachedShader = null;
                this.cachedSize = 9205357640488583168L;
            } else {
                shader = createShader(size);
                this.cachedShader = shader;
                this.cachedSize = size;
            }
        }
        long currentColor = ColorConverter.fromArgb(paint.getColor());
        long baseColor = LongHashing.BASE;
        if (!LongHashing.equal(currentColor, baseColor)) {
            paintWrapper.setColor(baseColor);
        }
        if (!ObjectsEquality.areEqual((Shader) paintWrapper.shader, shader)) {
            paintWrapper.setShader(shader);
        }
        // Paint alpha is an int from 0 to 255, so 255 maps to 1.0, and an f of 1.0 then skips
        // setAlpha.
        if (((float) paint.getAlpha()) / 255.0f == f) {
            return;
        }
        paintWrapper.setAlpha(f);
    }
}
