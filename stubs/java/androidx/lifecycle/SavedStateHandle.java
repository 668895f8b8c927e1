// Stand-in for AndroidX Lifecycle's SavedStateHandle (not served here): a key-value map whose
// provider saves it as the "keys" and "values" lists the library writes.
package androidx.lifecycle;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandle {
    private final Map<String, Object> regular = new LinkedHashMap<>();
    private final SavedStateRegistry.SavedStateProvider savedStateProvider = () -> {
        ArrayList<Object> keys = new ArrayList<>(regular.size());
        ArrayList<Object> values = new ArrayList<>(regular.size());
        for (Map.Entry<String, Object> entry : regular.entrySet()) {
            keys.add(entry.getKey());
            values.add(entry.getValue());
        }
        Bundle state = new Bundle();
        state.putSerializable("keys", keys);
        state.putSerializable("values", values);
        return state;
    };

    public SavedStateHandle() {
    }

    public SavedStateHandle(Map<String, ?> initialState) {
        regular.putAll(initialState);
    }

    public SavedStateRegistry.SavedStateProvider savedStateProvider() {
        return savedStateProvider;
    }
}
