/*
 * Holds a set of signatures and an enabled flag as a value object; equals requires the same flag
 * and Set.equals on the sets.
 */
package unnamed;

import java.util.Set;

public final class MediaChangeIndexSignal
{
    public final boolean enabled;
    public final Set signatures;
    
    public MediaChangeIndexSignal(final Set signatures, final boolean enabled) {
        this.enabled = enabled;
        this.signatures = signatures;
    }

    /** The name ExportSessionWatcher kind 3 reads: learning is scheduled again when AI detection is on. */
    public final boolean getCleanupRequested() {
        return this.enabled;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MediaChangeIndexSignal) {
                final MediaChangeIndexSignal mediaChangeIndexSignal = (MediaChangeIndexSignal)o;
                if (this.enabled != mediaChangeIndexSignal.enabled || !this.signatures.equals(mediaChangeIndexSignal.signatures)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // An empty set with enabled true hashes to 0 + 1231 * 31 = 38161; with false it is 1237 *
        // 31 = 38347.
        return this.signatures.hashCode() + Boolean.hashCode(this.enabled) * 31;
    }
    
    @Override
    public final String toString() {
        return "MediaChangeIndexSignal(enabled=" + this.enabled + ", signatures=" + this.signatures + ")";
    }
}
