// Stand-in for Accompanist permissions' rememberPermissionState (not served here): in inspection mode
// a granted preview state; otherwise a MutablePermissionState kept for the permission, with a
// RequestPermission launcher while it is in the composition. The two-argument form is the one the
// recovered code calls (PermissionLauncher.rememberPermissionState).
package com.google.accompanist.permissions;

import android.content.Context;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionStateKt {
    private PermissionStateKt() {
    }

    public static PermissionState rememberPermissionState(String permission, Function1<? super Boolean, Unit> onPermissionResult, Composer composer, int changed, int defaults) {
        Function1<? super Boolean, Unit> onResult = (defaults & 2) != 0 || onPermissionResult == null ? granted -> Unit.INSTANCE : onPermissionResult;
        composer.startReplaceGroup(-1887838211);
        PermissionState result;
        if ((Boolean) composer.consume(InspectionModeKt.LocalInspectionMode)) {
            result = new PreviewPermissionState(permission, PermissionStatus.Granted.INSTANCE);
        } else {
            result = rememberMutablePermissionState(permission, onResult, composer);
        }
        composer.endReplaceGroup();
        return result;
    }

    static MutablePermissionState rememberMutablePermissionState(String permission, Function1<? super Boolean, Unit> onPermissionResult, Composer composer) {
        composer.startReplaceGroup(-1404012925);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Object slot = composer.rememberedValue();
        if (slot == EmptyMarker.EMPTY || !((MutablePermissionState) slot).getPermission().equals(permission)) {
            slot = new MutablePermissionState(permission, context, PermissionsUtilKt.findActivity(context));
            composer.updateRememberedValue(slot);
        }
        MutablePermissionState state = (MutablePermissionState) slot;
        // The checker refreshes on every resume of the activity and after every composition (see
        // PermissionsUtilKt), which is more often than Accompanist's checker, which acts only on
        // the lifecycle's ON_RESUME.
        PermissionsUtilKt.PermissionLifecycleCheckerEffect(state, composer, 0);
        ManagedActivityResultLauncher<String, Boolean> launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.RequestPermission(), granted -> {
                    state.refreshPermissionStatus();
                    onPermissionResult.invoke(granted);
                    return Unit.INSTANCE;
                }, composer, 0);
        EffectsKt.DisposableEffect(state, launcher, scope -> {
            state.setLauncher(launcher);
            return scope.onDispose(() -> {
                state.setLauncher(null);
                return Unit.INSTANCE;
            });
        }, composer, 0);
        composer.endReplaceGroup();
        return state;
    }

    public static PermissionState rememberPermissionState(String permission, Composer composer) { return rememberPermissionState(permission, null, composer, 0, 2); }
}
