package unnamed;

import android.content.SharedPreferences;

import java.util.WeakHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Settings values the settings screen observes that GalleryViewModel keeps outside its settings
 * store: the trash retention ("trash_retention_days" in the repository's trash preferences, 30
 * when never set, 0 = keep for ever), written by GalleryViewModel.setTrashRetentionDays.
 */
public final class SettingsFlows {
    private static final WeakHashMap<SharedPreferences, Entry> retention = new WeakHashMap<>();

    /** Holds the flow together with its listener (the preferences keep listeners only weakly). */
    private static final class Entry implements SharedPreferences.OnSharedPreferenceChangeListener {
        final MutableStateFlow<Integer> flow;

        Entry(SharedPreferences prefs) {
            flow = StateFlowKt.MutableStateFlow(prefs.getInt("trash_retention_days", 30));
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            if (key == null || "trash_retention_days".equals(key)) {
                flow.setValue(prefs.getInt("trash_retention_days", 30));
            }
        }
    }

    private SettingsFlows() {
    }

    /** The trash retention in days, updated whenever it is written. */
    public static StateFlow<Integer> trashRetentionDays(GalleryViewModel viewModel) {
        SharedPreferences prefs = viewModel.store.trashPrefs;
        synchronized (retention) {
            Entry entry = retention.get(prefs);
            if (entry == null) {
                entry = new Entry(prefs);
                prefs.registerOnSharedPreferenceChangeListener(entry);
                retention.put(prefs, entry);
            }
            return entry.flow;
        }
    }
}
