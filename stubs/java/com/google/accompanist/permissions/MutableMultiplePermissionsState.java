// Stand-in for Accompanist permissions' MutableMultiplePermissionsState (not served here): a group of
// MutablePermissionState read together and requested with one launcher set by the composition.
package com.google.accompanist.permissions;

import androidx.activity.result.ActivityResultLauncher;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MutableMultiplePermissionsState implements MultiplePermissionsState {
    private final List<MutablePermissionState> mutablePermissions;
    private ActivityResultLauncher<String[]> launcher;

    public MutableMultiplePermissionsState(List<MutablePermissionState> mutablePermissions) {
        this.mutablePermissions = mutablePermissions;
    }

    @Override
    public List<PermissionState> getPermissions() { return new ArrayList<>(mutablePermissions); }

    /**
     * Accompanist's MultiplePermissionsState also offers revokedPermissions and
     * shouldShowRationale; this one has only the permission list, the all-granted check and the
     * request.
     */
    @Override
    public boolean getAllPermissionsGranted() {
        for (MutablePermissionState state : mutablePermissions) {
            if (!PermissionsUtilKt.isGranted(state.getStatus())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void launchMultiplePermissionRequest() {
        if (launcher == null) {
            throw new IllegalStateException("ActivityResultLauncher cannot be null");
        }
        String[] permissions = new String[mutablePermissions.size()];
        for (int i = 0; i < permissions.length; i++) {
            permissions[i] = mutablePermissions.get(i).getPermission();
        }
        launcher.launch(permissions);
    }

    public ActivityResultLauncher<String[]> getLauncher() { return launcher; }

    public void setLauncher(ActivityResultLauncher<String[]> launcher) {
        this.launcher = launcher;
    }

    /** After a request: every permission in the result reads its status again. */
    public void updatePermissionsStatus(Map<String, Boolean> permissionsStatus) {
        for (String permission : permissionsStatus.keySet()) {
            for (MutablePermissionState state : mutablePermissions) {
                if (state.getPermission().equals(permission)) {
                    state.refreshPermissionStatus();
                    break;
                }
            }
        }
    }
}
