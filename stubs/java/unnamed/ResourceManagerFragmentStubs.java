// Stand-in for the tint hooks that AppCompat's AppCompatDrawableManager gives ResourceManagerInternal
// (an anonymous class there, `TintHooks` to the first commit's ResourceManager, the only caller; no
// job reaches it). The id lists are set by ResourceManager; the colours come from the context's theme
// (colorControlNormal, colorControlActivated, colorBackground, colorForeground, disabledAlpha).
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

final class TintHooks implements ResourceManagerInternal.ResourceManagerHooks {
    /** Colour filter in colorControlNormal. */
    public int[] normalFilterIds;
    /** Tint list of colorControlNormal. */
    public int[] normalTintIds;
    /** Colour filter in colorControlActivated. */
    public int[] activatedFilterIds;
    /** Colour filter in colorBackground, multiplied. */
    public int[] multiplyFilterIds;
    /** Tint list: colorControlNormal, colorControlActivated when pressed or focused, faded when disabled. */
    public int[] stateListTintIds;
    /** Tint list: colorControlActivated when checked, else colorControlNormal, colorForeground faded when disabled. */
    public int[] checkableTintIds;

    @Override
    public ColorStateList getTintListForDrawableRes(Context context, int resId) {
        if (contains(normalTintIds, resId)) {
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
            try {
                return a.getColorStateList(0);
            } finally {
                a.recycle();
            }
        }
        int normal = themeColor(context, android.R.attr.colorControlNormal);
        int activated = themeColor(context, android.R.attr.colorControlActivated);
        if (contains(stateListTintIds, resId)) {
            return new ColorStateList(
                    new int[][]{{-android.R.attr.state_enabled}, {-android.R.attr.state_pressed, -android.R.attr.state_focused}, {}},
                    new int[]{disabled(context, normal), normal, activated});
        }
        if (contains(checkableTintIds, resId)) {
            return new ColorStateList(
                    new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, {}},
                    new int[]{disabled(context, themeColor(context, android.R.attr.colorForeground)), activated, normal});
        }
        return null;
    }

    @Override
    public boolean tintDrawableUsingColorFilter(Context context, int resId, Drawable drawable) {
        int colorAttr;
        PorterDuff.Mode mode = ResourceManagerInternal.DEFAULT_MODE;
        if (contains(normalFilterIds, resId)) {
            colorAttr = android.R.attr.colorControlNormal;
        } else if (contains(activatedFilterIds, resId)) {
            colorAttr = android.R.attr.colorControlActivated;
        } else if (contains(multiplyFilterIds, resId)) {
            colorAttr = android.R.attr.colorBackground;
            mode = PorterDuff.Mode.MULTIPLY;
        } else {
            return false;
        }
        drawable.mutate().setColorFilter(ResourceManagerInternal.getPorterDuffColorFilter(themeColor(context, colorAttr), mode));
        return true;
    }

    private static boolean contains(int[] ids, int resId) {
        if (ids != null) {
            for (int id : ids) {
                if (id == resId) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int themeColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /** The colour with the theme's disabledAlpha applied to its alpha. */
    private static int disabled(Context context, int color) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
        float alpha;
        try {
            alpha = a.getFloat(0, 1f);
        } finally {
            a.recycle();
        }
        return (Math.round((color >>> 24) * alpha) << 24) | (color & 0xFFFFFF);
    }
}
