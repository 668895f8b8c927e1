// Stand-in for Accompanist permissions' PermissionsUtil.kt (not served here): status helpers, the
// activity behind a context, the grant check (ContextCompat.checkSelfPermission) and the effects that
// read the statuses again when the activity resumes, and after every composition pass (a grant
// given elsewhere shows on the next pass). `findActivity` and `lifecycleCheckerEffect` are the names
// the recovered code calls (PermissionsUtil).
package com.google.accompanist.permissions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

public final class PermissionsUtilKt {
    private PermissionsUtilKt() {
    }

    public static boolean isGranted(PermissionStatus status) { return status == PermissionStatus.Granted.INSTANCE; }

    public static Activity findActivity(Context context) {
        for (Context c = context; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
        }
        throw new IllegalStateException("Permissions should be called in the context of an Activity");
    }

    public static boolean checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void PermissionLifecycleCheckerEffect(MutablePermissionState permissionState, Composer composer, int changed) {
        PermissionsLifecycleCheckerEffect(Collections.singletonList(permissionState), composer, changed);
    }

    public static void PermissionsLifecycleCheckerEffect(List<MutablePermissionState> permissions, Composer composer, int changed) {
        composer.startReplaceGroup(1533427666);
        Activity activity = findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
        // Accompanist observes the LocalLifecycleOwner's lifecycle for ON_RESUME and refreshes
        // only statuses that are not Granted. Here an Application callback refreshes every state,
        // granted ones too, whenever this activity resumes.
        EffectsKt.DisposableEffect(activity, permissions, scope -> {
            Application.ActivityLifecycleCallbacks observer = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity a) {
                    if (a == activity) {
                        refresh(permissions);
                    }
                }

                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) { }
            };
            activity.getApplication().registerActivityLifecycleCallbacks(observer);
            return scope.onDispose(() -> {
                activity.getApplication().unregisterActivityLifecycleCallbacks(observer);
                return Unit.INSTANCE;
            });
        }, composer, 0);
        // Accompanist's checker has no per-composition refresh. This one writes every status again
        // after each composition that is applied.
        EffectsKt.SideEffect(() -> {
            refresh(permissions);
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }

    private static void refresh(List<MutablePermissionState> permissions) {
        for (MutablePermissionState state : permissions) {
            state.refreshPermissionStatus();
        }
    }

    /** The recovered call form: (permissions, lifecycleEvent = null for the default ON_RESUME, composer, changed). */
    public static void lifecycleCheckerEffect(List<MutablePermissionState> permissions, Object lifecycleEvent, Composer composer, int changed) { PermissionsLifecycleCheckerEffect(permissions, composer, changed); }
}
