// Stand-in for Accompanist permissions' PermissionState (not served here). `a()` is the name the
// recovered code calls for getStatus().
package com.google.accompanist.permissions;

public interface PermissionState {
    String getPermission();

    PermissionStatus getStatus();

    void launchPermissionRequest();

    default PermissionStatus a() { return getStatus(); }
}
