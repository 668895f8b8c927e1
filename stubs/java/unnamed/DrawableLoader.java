// Holder under the recovered name `DrawableLoader`, which the first commit calls only statically:
// AppCompat's AppCompatResources.getDrawable, a one-line delegate to the framework's Context.getDrawable.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int resId) { return context.getDrawable(resId); }
}
