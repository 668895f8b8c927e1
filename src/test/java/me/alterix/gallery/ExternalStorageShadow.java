package me.alterix.gallery;

import android.os.Environment;

import java.io.File;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.TempDirectory;

/**
 * The device's shared storage under the host (robolectric.properties registers it): each test's storage
 * lies in that test's own temporary directory. Robolectric makes the directory on first use after its
 * reset, in the temporary directory current at that moment; a query of the test before that still runs
 * on a background thread when that test ends (a media re-query on the repository's lane) made it in the
 * old test's directory, and the next test then found that test's files. Such a directory is replaced.
 * Its public folders lie in it, as on a device.
 */
@Implements(Environment.class)
public class ExternalStorageShadow extends ShadowEnvironment {
    @Implementation
    protected static File getExternalStorageDirectory() {
        TempDirectory temp = RuntimeEnvironment.getTempDirectory();
        File dir = ShadowEnvironment.getExternalStorageDirectory();
        if (!dir.toPath().startsWith(temp.getBasePath())) {
            setExternalStorageDirectory(temp.createIfNotExists("external-cache"));
            dir = ShadowEnvironment.getExternalStorageDirectory();
        }
        return dir;
    }

    /** A public folder (DCIM, Pictures ...) lies in the shared storage, as on a device (Robolectric keeps them apart). */
    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        return new File(getExternalStorageDirectory(), type);
    }
}
