// Stand-in for Jetpack Compose UI's LinearGradient brush (not served here): colors (packed longs
// as a List of boxed Color or Long), stops, start and end offsets (packed longs) kept as data. As in
// the real one it is a ShaderBrush (the first commit's unnamed.ShaderBrush caches the shader per
// size): its shader is the framework's linear gradient, an infinite coordinate meaning the size's edge.
package androidx.compose.ui.graphics;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import android.graphics.Shader;
import java.util.List;

public final class LinearGradient extends unnamed.ShaderBrush {
    public final List<?> colors;
    public final List<Float> stops;
    public final long start;
    public final long end;

    public LinearGradient(List<?> colors, List<Float> stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public Shader createShader(long size) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            Object c = colors.get(i);
            argb[i] = Color.toArgb(c instanceof Color ? ((Color) c).a : (Long) c);
        }
        float[] positions = null;
        if (stops != null) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = stops.get(i);
            }
        }
        return new android.graphics.LinearGradient(edge(Offset.getX(start), Size.getWidth(size)), edge(Offset.getY(start), Size.getHeight(size)),
                edge(Offset.getX(end), Size.getWidth(size)), edge(Offset.getY(end), Size.getHeight(size)), argb, positions, Shader.TileMode.CLAMP);
    }

    private static float edge(float coordinate, float extent) {
        return coordinate == Float.POSITIVE_INFINITY ? extent : coordinate;
    }

    @Override
    public String toString() {
        return "LinearGradient(colors=" + colors + ")";
    }
}
