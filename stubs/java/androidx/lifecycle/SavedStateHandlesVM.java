// Stand-in for AndroidX Lifecycle's SavedStateHandlesVM (internal there, not served here): the view
// model that keeps an owner's SavedStateHandles by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandlesVM extends ViewModel {
    private final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();

    public Map<String, SavedStateHandle> getHandles() {
        return handles;
    }
}
