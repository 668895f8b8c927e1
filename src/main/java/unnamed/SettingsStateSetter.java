/*
 * Each instance is a no-argument callback that writes one fixed value to its MutableState, chosen
 * by kind: null, true, false, an empty set or list, ViewerMode.Fullscreen, SwatchMode.None, or a
 * value derived from the current state. Most kinds return Unit; the default kind leaves the state
 * unchanged and returns the result of ez5.q.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;

import java.util.List;

import me.alterix.gallery.MainActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class SettingsStateSetter implements Function0 {
    public final int kind;
    /**
     * Must hold the value type the chosen kind reads: a CropPanelMode for kind 2, a Boolean for
     * kind 24, a String for the default.
     */
    public final MutableState state;

    public SettingsStateSetter(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ViewerMode fullscreen = ViewerMode.Fullscreen;
        EmptySet firstOption = EmptySet.INSTANCE;
        EmptyList secondOption = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Kinds 0, 16 and 17 write null; 1, 7, 8, 20 and 22 write true; 3, 5, 6, 9, 10, 11, 13,
        // 14, 15, 21 and 23 write false; 18 and 19 write Fullscreen; 25 and 26 the empty set; 27
        // and 28 the empty list.
        switch (i) {
            case 0:
                state.setValue(null);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                // Steps the crop panel mode forward: ordinal 0 goes to Rotate and ordinal 1 to
                // Resize; any other ordinal calls x30.b() and returns null instead of Unit.
                int ordinal = ((CropPanelMode) state.getValue()).ordinal();
                if (ordinal == 0) {
                    state.setValue(CropPanelMode.Rotate);
                    return unit;
                }
                if (ordinal == 1) {
                    state.setValue(CropPanelMode.Resize);
                    return unit;
                }
                x30.b();
                return null;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                List swatchColors = EditorComposables.SwatchColors;
                state.setValue(SwatchMode.None);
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
                // Below API 30 the value stays true without a check; from API 30 on it is true
                // only if Environment.isExternalStorageManager() reports all-files access.
                if (Build.VERSION.SDK_INT >= 30) {
                    int stateBeforeCheck = MainActivity.INITIAL_COUNT;
                    if (!Environment.isExternalStorageManager()) {
                        hasStorageAccess = false;
                    }
                }
                int stateAfterCheck = MainActivity.INITIAL_COUNT;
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
                // Flips the stored Boolean; a null value throws NullPointerException on unboxing.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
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
                // Kinds 29 and above, or negative ones, land here: the state's String goes to
                // il4.G, the negated result and StructuralEqualityPolicy.INSTANCE go to ez5.q, and
                // that object is returned while the state is left as is.
                return ez5.q(!il4.G((String) state.getValue()), StructuralEqualityPolicy.INSTANCE);
        }
    }
}
