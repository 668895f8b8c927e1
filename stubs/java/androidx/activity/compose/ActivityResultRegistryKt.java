// Stand-in for Activity Compose's rememberLauncherForActivityResult (not served here): registers the
// contract with the ActivityResultRegistry of the activity found through LocalContext while this point
// is in the composition (under a key kept for its lifetime), and unregisters it when it leaves; the
// effect doing both is the recovered ContentLambda's kind 0.
// `rememberLauncher` is the name the recovered code calls (PermissionLauncher, ActivityResultUtils).
package androidx.activity.compose;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.UUID;
import kotlin.jvm.functions.Function1;
import unnamed.ContentLambda;

public final class ActivityResultRegistryKt {
    private ActivityResultRegistryKt() {
    }

    @SuppressWarnings("unchecked")
    public static <I, O> ManagedActivityResultLauncher<I, O> rememberLauncherForActivityResult(ActivityResultContract<I, O> contract, Function1<? super O, ?> onResult, Composer composer, int changed) {
        composer.startReplaceGroup(-1408504823);
        Object key = composer.rememberedValue();
        if (key == EmptyMarker.EMPTY) {
            key = UUID.randomUUID().toString();
            composer.updateRememberedValue(key);
        }
        ActivityResultRegistry registry = ownerOf((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getActivityResultRegistry();
        Object holderSlot = composer.rememberedValue();
        if (holderSlot == EmptyMarker.EMPTY) {
            holderSlot = new ActivityResultLauncherHolder<I>();
            composer.updateRememberedValue(holderSlot);
        }
        ActivityResultLauncherHolder<I> holder = (ActivityResultLauncherHolder<I>) holderSlot;
        Object returnedSlot = composer.rememberedValue();
        if (returnedSlot == EmptyMarker.EMPTY) {
            returnedSlot = new ManagedActivityResultLauncher<I, O>(holder);
            composer.updateRememberedValue(returnedSlot);
        }
        ManagedActivityResultLauncher<I, O> returned = (ManagedActivityResultLauncher<I, O>) returnedSlot;
        // The latest contract and callback are read when a result comes.
        returned.currentContract = contract;
        returned.currentOnResult.setValue(onResult);
        // The recovered effect (ContentLambda kind 0): registers with the registry, unregisters on dispose.
        EffectsKt.DisposableEffect(new Object[] {registry, key, contract}, new ContentLambda(holder, registry, key, contract, returned.currentOnResult, 0), composer, 0);
        composer.endReplaceGroup();
        return returned;
    }

    /** What LocalActivityResultRegistryOwner finds by default: the owner among the context's wrappers. */
    private static ActivityResultRegistryOwner ownerOf(Context context) {
        for (Context c = context; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof ActivityResultRegistryOwner) {
                return (ActivityResultRegistryOwner) c;
            }
        }
        throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
    }

    public static <I, O> ManagedActivityResultLauncher<I, O> rememberLauncher(ActivityResultContract<I, O> contract, Function1<? super O, ?> onResult, Composer composer, int changed) { return rememberLauncherForActivityResult(contract, onResult, composer, changed); }
}
