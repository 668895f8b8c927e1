/*
 * Static helpers for adding a suppressed throwable across API levels, for Compose states that
 * notify on every write, and for a range-checked long-to-byte conversion.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NeverEqualPolicy;

import java.lang.reflect.Method;

import kotlin.Unit;

public abstract class ThrowableUtils {
    public static final Object lock = new Object();
    /**
     * Self-suppression is skipped. Below API 19 the call goes through reflection and does nothing
     * when the method is absent, while a null level calls addSuppressed directly. Anything thrown
     * is rethrown unchanged.
     */
    public static void addSuppressedSafely(Throwable exception, Throwable suppressed) {
        try {
            exception.getClass();
            suppressed.getClass();
            if (exception != suppressed) {
                Integer apiLevel = PlatformVersion.apiLevel;
                // Below API level 19 addSuppressed is invoked reflectively.
                if (apiLevel != null && apiLevel.intValue() < 19) {
                    Method m = SuppressedReflection.addSuppressedMethod;
                    if (m != null) {
                        m.invoke(exception, suppressed);
                        return;
                    }
                } else {
                    exception.addSuppressed(suppressed);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public static MutableState createState() {
        // With NeverEqualPolicy every write counts as a change, so resetState notifies readers
        // even though the value stays Unit.
        return StateFactory.mutableStateOf(Unit.INSTANCE, NeverEqualPolicy.INSTANCE);
    }

    public static final void resetState(MutableState state) {
        state.setValue(Unit.INSTANCE);
    }
    public static byte toByteChecked(long value) {
        // value >> 8 == 0 accepts only 0 to 255. So 255 gives byte -1, 256 fails, and negatives
        // fail because the shift keeps the sign.
        ToolbarSurface.checkArgument(value, "out of range: %s", value >> 8 == 0L);
        return (byte) value;
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
