/*
 * Converts positions between a scene and a viewport that scales by viewport.a and shifts by the
 * offset viewport.b, with x and y each also scaled by a factor from sceneSize: me4.d for x, me4.b
 * for y.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class SceneCoordinateSystem {
    public final long sceneSize;
    public final r75 viewport;

    public SceneCoordinateSystem(long sceneSize, r75 viewport) {
        this.sceneSize = sceneSize;
        this.viewport = viewport;
    }

    public final long toViewport(long scenePos) {
        float e = Offset.getX(scenePos) * me4.d(this.sceneSize);
        r75 viewport = this.viewport;
        // Example: x 0.5, me4.d(sceneSize) 200, viewport.a 2 and offset x 10 give 0.5 * 200 * 2 +
        // 10 = 210.
        float f = (e * viewport.a) + Offset.getX(viewport.b);
        long j = this.sceneSize;
        return f35.a(f, (Offset.getY(scenePos) * me4.b(j) * viewport.a) + Offset.getY(viewport.b));
    }

    public final long toScene(long viewportPos) {
        // Ignores the viewport offset, so it suits distances: 210 maps to 210 / 2 / 200 = 0.525,
        // not 0.5. A zero scale or factor yields an infinite or NaN float.
        float e = Offset.getX(viewportPos) / this.viewport.a;
        long j = this.sceneSize;
        return f35.a(e / me4.d(j), (Offset.getY(viewportPos) / this.viewport.a) / me4.b(j));
    }

    public final long toSceneRelative(long viewportPos) {
        // Subtracts the offset first and so inverts toViewport: (210 - 10) / 2 / 200 = 0.5.
        float e = (Offset.getX(viewportPos) - Offset.getX(this.viewport.b)) / this.viewport.a;
        long j = this.sceneSize;
        return f35.a(e / me4.d(j), ((Offset.getY(viewportPos) - Offset.getY(this.viewport.b)) / this.viewport.a) / me4.b(j));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SceneCoordinateSystem) {
            SceneCoordinateSystem sceneCoordinateSystem = (SceneCoordinateSystem) other;
            if (me4.a(this.sceneSize, sceneCoordinateSystem.sceneSize) && s02.a(this.viewport, sceneCoordinateSystem.viewport)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.viewport.hashCode() + (Long.hashCode(this.sceneSize) * 31);
    }

    @Override
    public final String toString() {
        return "SceneCoordinateSystem(sceneSize=" + me4.f(this.sceneSize) + ", viewport=" + this.viewport + ')';
    }
}
