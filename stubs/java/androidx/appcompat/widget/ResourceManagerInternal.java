// Stand-in for AppCompat's ResourceManagerInternal (androidx.appcompat.widget, not served here): the
// drawable loader that AppCompatDrawableManager configures with its tint hooks. Only the members the
// first commit's ResourceManager calls: the singleton, the default tint mode, the cached tint colour
// filters and getDrawable, which loads the drawable and applies the hooks' tint.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

public final class ResourceManagerInternal {
    /** The tints AppCompat applies to the drawables it knows, by drawable id. */
    public interface ResourceManagerHooks {
        /** The tint list for the drawable, or null when it is tinted by a colour filter or not at all. */
        ColorStateList getTintListForDrawableRes(Context context, int resId);

        /** Sets the colour filter for the drawable; false when the hooks don't tint it. */
        boolean tintDrawableUsingColorFilter(Context context, int resId, Drawable drawable);
    }

    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private static ResourceManagerInternal instance;
    private static final LruCache<String, PorterDuffColorFilter> COLOR_FILTER_CACHE = new LruCache<>(6);

    public ResourceManagerHooks hooks;

    public static synchronized ResourceManagerInternal get() {
        if (instance == null) {
            instance = new ResourceManagerInternal();
        }
        return instance;
    }

    /** The colour filter for a tint colour and mode, shared through a small cache. */
    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        String key = color + "/" + mode;
        PorterDuffColorFilter filter = COLOR_FILTER_CACHE.get(key);
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            COLOR_FILTER_CACHE.put(key, filter);
        }
        return filter;
    }

    /** The drawable of resId, tinted by the hooks (a tint list if they give one, else a colour filter). */
    public synchronized Drawable getDrawable(Context context, int resId) {
        Drawable drawable = context.getDrawable(resId);
        ResourceManagerHooks hooks = this.hooks;
        if (drawable == null || hooks == null) {
            return drawable;
        }
        ColorStateList tintList = hooks.getTintListForDrawableRes(context, resId);
        if (tintList != null) {
            drawable = drawable.mutate();
            drawable.setTintList(tintList);
        } else {
            hooks.tintDrawableUsingColorFilter(context, resId, drawable);
        }
        return drawable;
    }
}
