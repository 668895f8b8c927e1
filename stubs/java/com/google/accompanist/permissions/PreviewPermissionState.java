// Stand-in for Accompanist permissions' PreviewPermissionState (not served here): the fixed state
// rememberPermissionState gives in inspection mode (previews); requests do nothing there.
package com.google.accompanist.permissions;

public final class PreviewPermissionState implements PermissionState {
    private final String permission;
    private final PermissionStatus status;

    public PreviewPermissionState(String permission, PermissionStatus status) {
        this.permission = permission;
        this.status = status;
    }

    @Override
    public String getPermission() { return permission; }

    @Override
    public PermissionStatus getStatus() { return status; }

    @Override
    public void launchPermissionRequest() {
    }
}
