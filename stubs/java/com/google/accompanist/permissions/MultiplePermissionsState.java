// Stand-in for Accompanist permissions' MultiplePermissionsState (not served here). `a()` is the name
// the recovered code calls for getAllPermissionsGranted().
package com.google.accompanist.permissions;

import java.util.List;

public interface MultiplePermissionsState {
    List<PermissionState> getPermissions();

    boolean getAllPermissionsGranted();

    void launchMultiplePermissionRequest();

    default boolean a() { return getAllPermissionsGranted(); }
}
