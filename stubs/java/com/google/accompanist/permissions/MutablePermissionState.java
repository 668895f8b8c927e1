// Stand-in for Accompanist permissions' MutablePermissionState (not served here): the status of one
// permission as the context's grants give it, held in a state so readers recompose when it changes;
// requests go through the launcher set by the composition. `a` is the field name the recovered code
// reads for the permission.
package com.google.accompanist.permissions;

import android.app.Activity;
import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MutablePermissionState implements PermissionState {
    public final String a;
    private final Context context;
    private final Activity activity;
    private final MutableState<PermissionStatus> status;
    private ActivityResultLauncher<String> launcher;

    public MutablePermissionState(String permission, Context context, Activity activity) {
        this.a = permission;
        this.context = context;
        this.activity = activity;
        this.status = SnapshotStateKt.mutableStateOf(permissionStatus());
    }

    @Override
    public String getPermission() { return a; }

    @Override
    public PermissionStatus getStatus() { return status.getValue(); }

    @Override
    public void launchPermissionRequest() {
        if (launcher == null) {
            throw new IllegalStateException("ActivityResultLauncher cannot be null");
        }
        launcher.launch(a);
    }

    public ActivityResultLauncher<String> getLauncher() { return launcher; }

    public void setLauncher(ActivityResultLauncher<String> launcher) {
        this.launcher = launcher;
    }

    public void refreshPermissionStatus() {
        status.setValue(permissionStatus());
    }

    private PermissionStatus permissionStatus() {
        return PermissionsUtilKt.checkPermission(context, a) ? PermissionStatus.Granted.INSTANCE
                : new PermissionStatus.Denied(PermissionsUtilKt.shouldShowRationale(activity, a));
    }
}
