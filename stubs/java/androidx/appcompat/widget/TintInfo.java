// Stand-in for AppCompat's TintInfo (androidx.appcompat.widget, not served here): a view's tint list
// and tint mode, each with a flag saying whether it was set.
package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    public boolean hasTintList;
}
