package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click actions over two captured values, by kind (GalleryContentLambda case 7):
 * 14: the permission screen's finish: in the composition's coroutine scope (first), the setup
 *     repository (second, AiIndexRepository(ctx, 2): the "app_state" store) records
 *     setup_completed = true; its flow then lets the gallery show;
 * 15: the all-files-access request: the launcher (first) opens the system screen for this app
 *     (second, the activity; its package).
 * No other kind is used yet.
 */
public final class PairActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14: {
                Context context = (Context) ((AiIndexRepository) this.second).first;
                DataStore<Preferences> store = ExtraSettingsStore.delegate.getValue(context, ExtraSettingsStore.properties[0]);
                Function2<Preferences, Object, Object> markDone = (preferences, continuation) -> {
                    MutablePreferences edited = preferences.toMutablePreferences();
                    edited.set(AiIndexRepository.SETUP_COMPLETED, Boolean.TRUE);
                    return edited;
                };
                // The launched block is a plain suspend function object: it makes the store's
                // update its tail call, so the update's own suspension is the block's.
                Function2<CoroutineScope, Object, Object> block = (scope, continuation) ->
                        store.updateData((Function2) markDone, continuation);
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
                return Unit.INSTANCE;
            }
            case 15: {
                Activity activity = (Activity) this.second;
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
                ((ActivityResultLauncher) this.first).launch(intent);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PairActionLambda has no kind " + this.kind);
        }
    }
}
