// Stand-in for Jetpack Compose UI's PointerInputChange (not served here): one pointer's state in an
// event. Positions are packed Offset longs, the id a PointerId long (value classes in the real API).
package androidx.compose.ui.input.pointer;

/**
 * Unlike Compose's PointerInputChange, this stub carries no pressure, scroll delta or historical
 * samples; consume() only sets one flag that isConsumed() reads back.
 */
public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /** PointerType's value: 0 Unknown, 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser (the host feeds touches). */
    public final int type;
    private boolean consumed;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this(id, uptimeMillis, position, pressed, previousUptimeMillis, previousPosition, previousPressed, 1);
    }

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type) {
        this.type = type;
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public long getId() {
        return id;
    }

    public long getUptimeMillis() {
        return uptimeMillis;
    }

    public long getPosition() {
        return position;
    }

    public boolean getPressed() {
        return pressed;
    }

    public long getPreviousUptimeMillis() {
        return previousUptimeMillis;
    }

    public long getPreviousPosition() {
        return previousPosition;
    }

    public boolean getPreviousPressed() {
        return previousPressed;
    }

    public int getType() {
        return type;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }

    @Override
    public String toString() {
        return "PointerInputChange(id=" + id + ", position=" + androidx.compose.ui.geometry.Offset.format(position) + ", pressed=" + pressed + ")";
    }
}
