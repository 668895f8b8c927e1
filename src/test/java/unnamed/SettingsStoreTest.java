package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The settings DataStore behind AiIndexRepository mode 1 (SettingsStore, "ai_settings"): a value
 * written through updateData is stored in filesDir/datastore and read back through data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private DataStore<Preferences> store() {
        return (DataStore<Preferences>) SettingsStore.delegate.getValue(context, SettingsStore.properties[0]);
    }

    @Test
    public void updateSettingsPersistsAndTheSettingsFlowEmitsIt() throws Exception {
        AiIndexRepository repository = new AiIndexRepository(context, 1);
        // The transform gets the stored settings and returns the new ones; the grid size is
        // clamped to 2..5 on write and the album covers are stored as "albumId:mediaId".
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.updateSettings(old -> {
                    ConfigFlags f = (ConfigFlags) old;
                    return new ConfigFlags(f.a, f.b, f.c, f.d, 70, f.f, f.g, f.h, 9, f.j, "name", f.l, f.m, f.n,
                            f.o, f.p, Collections.singletonMap(12L, 345L), f.r, f.s, f.t);
                }, continuation));

        ConfigFlags read = (ConfigFlags) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.first((kotlinx.coroutines.flow.Flow<?>) repository.second, continuation));
        assertEquals(70, read.detectionThresholdPercent);
        assertEquals(5, read.galleryGridSize);
        assertEquals("name", read.albumSortMode);
        assertEquals(Collections.singletonMap(12L, 345L), read.albumCoverMediaIds);
        // Untouched values keep their defaults.
        assertEquals(true, read.objectDetectionEnabled);
        assertEquals(FilterMode.Styled, read.galleryDisplayMode);
    }
}
