/*
 * Abstract base that joins the vm interface with Android's ServiceConnection callbacks.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class AbstractServiceConnection implements vm, ServiceConnection {}
