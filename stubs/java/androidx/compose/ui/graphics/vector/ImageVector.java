// Stand-in for Jetpack Compose UI's ImageVector and ImageVector.Builder (not served here): an icon
// is its name, size and path count (paths are not drawn, so their nodes are not kept).
// Obfuscated names the recovered code calls: Builder(name, ..., mask) is the $default constructor,
// static a(builder, nodes, fillType, fill) = addPath$default (also called
// as the static addPath), b() = build().
package androidx.compose.ui.graphics.vector;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import java.util.List;

public final class ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final boolean autoMirror;
    public final int pathCount;

    ImageVector(Builder b) {
        this.name = b.name;
        this.defaultWidth = b.defaultWidth;
        this.defaultHeight = b.defaultHeight;
        this.viewportWidth = b.viewportWidth;
        this.viewportHeight = b.viewportHeight;
        this.tintColor = b.tintColor;
        this.autoMirror = b.autoMirror;
        this.pathCount = b.pathCount;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }

    public static final class Builder {
        final String name;
        final float defaultWidth;
        final float defaultHeight;
        final float viewportWidth;
        final float viewportHeight;
        final long tintColor;
        final boolean autoMirror;
        int pathCount;
        private boolean built;

        public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror) {
            this.name = name;
            this.defaultWidth = defaultWidth;
            this.defaultHeight = defaultHeight;
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.tintColor = tintColor;
            this.autoMirror = autoMirror;
        }

        /** The $default form: mask bit 5 defaults the tint, bit 6 the blend mode, bit 7 autoMirror. */
        public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
            this(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, (mask & 32) != 0 ? Color.Unspecified : tintColor, tintBlendMode, (mask & 128) == 0 && autoMirror);
        }

        public Builder addPath(List<?> pathData, int pathFillType, Brush fill) {
            if (built) {
                throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            pathCount++;
            return this;
        }

        public ImageVector build() {
            built = true;
            return new ImageVector(this);
        }

        public static Builder a(Builder builder, List<?> pathData, int pathFillType, Brush fill) {
            return builder.addPath(pathData, pathFillType, fill);
        }

        public ImageVector b() { return build(); }

        public static Builder addPath(Builder builder, List<?> pathData, int pathFillType, Brush fill) { return builder.addPath(pathData, pathFillType, fill); }
    }
}
