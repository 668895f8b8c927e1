package unnamed;

import android.os.Build;
import android.os.Environment;

import java.util.List;

import me.alterix.gallery.MainActivity;

/**
 * Each kind writes a fixed value, or a toggle, to state. The holder must carry the type that case
 * uses: Boolean, rt4, ck0, p75, q61, k61, a String, or null.
 */
public final class SettingsStateSetter implements ck1 {
    public final int kind;
    public final nx2 state;

    public SettingsStateSetter(nx2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object d() {
        int i = this.kind;
        p75 fullscreen = p75.Fullscreen;
        q61 firstOption = q61.k;
        k61 secondOption = k61.k;
        z15 unit = z15.a;
        nx2 state = this.state;
        switch (i) {
            case 0:
                state.setValue(null);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                // Switches between two rt4 constants: ordinal 0 becomes Rotate and ordinal 1
                // becomes Resize. Any other ordinal goes to x30.b() and returns null instead of
                // unit.
                int ordinal = ((rt4) state.getValue()).ordinal();
                if (ordinal == 0) {
                    state.setValue(rt4.Rotate);
                    return unit;
                }
                if (ordinal == 1) {
                    state.setValue(rt4.Resize);
                    return unit;
                }
                x30.b();
                return null;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                List swatchColors = EditorComposables.SwatchColors;
                state.setValue(ck0.None);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12: {
                boolean hasStorageAccess = true;
                // Below API 30 access counts as granted. From API 30 it follows
                // Environment.isExternalStorageManager().
                if (Build.VERSION.SDK_INT >= 30) {
                    int stateBeforeCheck = MainActivity.storageState;
                    if (!Environment.isExternalStorageManager()) {
                        hasStorageAccess = false;
                    }
                }
                int stateAfterCheck = MainActivity.storageState;
                state.setValue(hasStorageAccess);
                return unit;
            }
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(null);
                return unit;
            case 17:
                state.setValue(null);
                return unit;
            case 18:
                // Cases 18 and 19 both set p75.Fullscreen.
                state.setValue(fullscreen);
                return unit;
            case 19:
                state.setValue(fullscreen);
                return unit;
            case 20:
                state.setValue(Boolean.TRUE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(true);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                // Toggles the flag. A null value here throws NullPointerException on unboxing.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            // Cases 25 and 26 write the same q61 value, and cases 27 and 28 write the same k61
            // value.
            case 25:
                state.setValue(firstOption);
                return unit;
            case 26:
                state.setValue(firstOption);
                return unit;
            case 27:
                state.setValue(secondOption);
                return unit;
            case 28:
                state.setValue(secondOption);
                return unit;
            default:
                // This kind returns the result of ez5.q rather than unit.
                return ez5.q(!il4.G((String) state.getValue()), f11.E);
        }
    }
}
