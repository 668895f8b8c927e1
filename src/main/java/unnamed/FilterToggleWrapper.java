/*
 * Wraps an x51 built on a TextView and forwards filter and enable calls to it only while k51.c()
 * returns true.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class FilterToggleWrapper extends zs5 {

    public final x51 filterHelper;

    public FilterToggleWrapper(TextView delegate) {
        this.filterHelper = new x51(delegate);
    }

    @Override
    public final InputFilter[] c(InputFilter[] root) {
        // When k51.c() is false, the caller's array comes back unchanged.
        return !k51.c() ? root : this.filterHelper.c(root);
    }

    @Override
    public final void e(boolean enabled) {
        // When k51.c() is false, the call has no effect.
        if (k51.c()) {
            this.filterHelper.e(enabled);
        }
    }

    @Override
    public final void f(boolean focusEnabled) {
        boolean useFilterHelper = k51.c();
        // Unlike e, this path still records the value, by writing it straight into filterHelper.e
        // instead of calling filterHelper.f.
        if (!useFilterHelper) {
            this.filterHelper.e = focusEnabled;
        } else {
            this.filterHelper.f(focusEnabled);
        }
    }
}
