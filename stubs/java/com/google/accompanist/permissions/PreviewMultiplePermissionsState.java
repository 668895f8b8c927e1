// Stand-in for Accompanist permissions' PreviewMultiplePermissionsState (not served here): the state
// rememberMultiplePermissionsState gives in inspection mode (previews), where the permissions read as
// granted; requests do nothing there. The recovered code builds it without its permissions.
package com.google.accompanist.permissions;

import java.util.Collections;
import java.util.List;

public final class PreviewMultiplePermissionsState implements MultiplePermissionsState {
    private final List<PermissionState> permissions;

    public PreviewMultiplePermissionsState(List<PermissionState> permissions) {
        this.permissions = permissions;
    }

    public PreviewMultiplePermissionsState() {
        this(Collections.emptyList());
    }

    @Override
    public List<PermissionState> getPermissions() { return permissions; }

    @Override
    public boolean getAllPermissionsGranted() {
        for (PermissionState state : permissions) {
            if (!PermissionsUtilKt.isGranted(state.getStatus())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void launchMultiplePermissionRequest() {
    }
}
