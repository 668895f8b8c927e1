// Stand-in for Jetpack Compose UI's DrawContext (the canvas and the size a draw scope draws into),
// under the name the recovered code gives it; its static members are DrawScope's drawing calls as
// the recovered code calls them (fill = DrawScope.drawRect with its defaults mask), drawing with
// android.graphics on the context's canvas. First-commit draw fragments (PressHighlightNode) use it;
// no job reaches them.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;

public class DrawUtils {
    private final Canvas canvas;
    private final long size;

    public DrawUtils(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    /** The packed size (androidx.compose.ui.geometry.Size) being drawn. */
    public long getSize() {
        return size;
    }

    /** getSize under the name ContentLambda's cursor drawing calls. */
    public long size() {
        return getSize();
    }

    /**
     * DrawScope.drawLine(brush, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter,
     * blendMode) with Kotlin's defaults mask (the defaulted cap, path effect, colour filter and blend
     * mode are a butt cap, none, none and the default blend): a line of the brush from start to end.
     */
    public static void drawLine(DrawScope scope, androidx.compose.ui.graphics.Brush brush, long start, long end, float strokeWidth, float alpha, int mask) {
        DrawUtils context = scope.drawUtils;
        if (context.canvas == null) {
            return;
        }
        androidx.compose.ui.graphics.AndroidPaint paint = new androidx.compose.ui.graphics.AndroidPaint();
        brush.applyTo(alpha, context.size, paint);
        paint.nativePaint.setStyle(Paint.Style.STROKE);
        paint.nativePaint.setStrokeCap(Paint.Cap.BUTT);
        paint.nativePaint.setStrokeWidth(strokeWidth);
        context.canvas.drawLine(Offset.getX(start), Offset.getY(start), Offset.getX(end), Offset.getY(end), paint.nativePaint);
    }

    /**
     * DrawScope.drawRect(color, topLeft, size, ...) with Kotlin's defaults mask: bit 1 defaults
     * topLeft to Offset.Zero, bit 2 the size to the scope's size less topLeft; the rest (alpha 1, a
     * fill, no colour filter, the default blend mode) are what is drawn here.
     */
    public static void fill(DrawScope scope, long color, long topLeft, long size, Object style, int mask) {
        DrawUtils context = scope.drawUtils;
        long origin = (mask & 2) != 0 ? Offset.Zero : topLeft;
        long extent = (mask & 4) != 0
                ? Size.pack(Size.getWidth(context.size) - Offset.getX(origin), Size.getHeight(context.size) - Offset.getY(origin))
                : size;
        if (context.canvas == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.toArgb(color));
        float left = Offset.getX(origin);
        float top = Offset.getY(origin);
        context.canvas.drawRect(left, top, left + Size.getWidth(extent), top + Size.getHeight(extent), paint);
    }

    /**
     * The first-commit change-list operation StandardDrawer (Compose's RemoveCurrentGroup) calls
     * Compose runtime's removeCurrentGroup(SlotWriter, RememberManager) under this class's name.
     */
    public static void drawDefault(SlotTableWriter slots, RememberManager rememberManager) { slots.removeCurrentGroup(rememberManager); }
}
