/*
 * Keeps a process-wide ResourceManager wrapping androidx ResourceManagerInternal. initialize must
 * run before getDrawable is used, because it creates the singleton, fetches the delegate and
 * installs TintHooks that group drawable resource ids for the delegate to consult. tintDrawable
 * applies a TintInfo to a drawable as a PorterDuff color filter for a given state set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.TintInfo;

public final class ResourceManager {

    public ResourceManagerInternal delegate;

    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    public static ResourceManager instance;

    public static void tintDrawable(Drawable drawable, TintInfo tintInfo, int[] stateSet) {
        PorterDuff.Mode defaultMode = ResourceManagerInternal.DEFAULT_MODE;
        int[] state = drawable.getState();
        int[] emptyState = DrawableStates.EMPTY;
        // Tinting proceeds only when mutate returns the same object. Otherwise the filter would
        // land on a copy the caller does not hold, so the method just logs.
        if (drawable.mutate() == drawable) {
            if (drawable instanceof LayerDrawable && drawable.isStateful()) {
                // Reset the state so the layers re-evaluate it
                drawable.setState(new int[0]);
                drawable.setState(state);
            }
            boolean hasTintList = tintInfo.hasTintList;
            // With neither a tint list nor a tint mode, any existing filter is cleared instead.
            if (!hasTintList && !tintInfo.hasTintMode) {
                drawable.clearColorFilter();
                return;
            }
            PorterDuffColorFilter filter = null;
            ColorStateList tintList;
            if (hasTintList) {
                tintList = (ColorStateList) tintInfo.tintList;
            } else {
                tintList = null;
            }
            PorterDuff.Mode tintMode;
            if (tintInfo.hasTintMode) {
                tintMode = (PorterDuff.Mode) tintInfo.tintMode;
            } else {
                // A missing mode falls back to ResourceManagerInternal.DEFAULT_MODE.
                tintMode = ResourceManagerInternal.DEFAULT_MODE;
            }
            // A filter is built only when both list and mode are non-null; otherwise null is
            // passed. The colour is taken from the list for stateSet, with 0 used when no state
            // matches.
            drawable.setColorFilter(tintList != null && tintMode != null ? ResourceManagerInternal.getPorterDuffColorFilter(tintList.getColorForState(stateSet, 0), tintMode) : filter);
            return;
        }
        Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return delegate.getDrawable(context, resId);
    }

    public static synchronized void initialize() {
        // Only the first call builds the instance; later calls return without touching the hooks.
        if (instance == null) {
            ResourceManager rm = new ResourceManager();
            instance = rm;
            rm.delegate = ResourceManagerInternal.get();
            ResourceManagerInternal delegate = instance.delegate;
            TintHooks hooks = new TintHooks();
            hooks.normalFilterIds = new int[]{2131230803, 2131230801, 2131230727};
            hooks.normalTintIds = new int[]{
                    2131230751, 2131230786, 2131230758, 2131230753,
                    2131230754, 2131230757, 2131230756
            };
            hooks.activatedFilterIds = new int[]{
                    2131230800, 2131230802, 2131230744, 2131230796,
                    2131230797, 2131230798, 2131230799
            };
            hooks.multiplyFilterIds = new int[]{2131230776, 2131230742, 2131230775};
            hooks.stateListTintIds = new int[]{2131230794, 2131230804};
            hooks.checkableTintIds = new int[]{2131230730, 2131230736, 2131230731, 2131230737};
            // The hooks are assigned under the delegate's monitor, so code that reads them under
            // the same lock sees the new value.
            synchronized (delegate) {
                delegate.hooks = hooks;
            }
        }
    }
}
