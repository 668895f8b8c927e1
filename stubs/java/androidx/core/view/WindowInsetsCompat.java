// Stand-in for AndroidX Core's WindowInsetsCompat (not served here): a window's insets behind the impl of
// the running API level. The impls are the first commit's fragments (InsetsImplApi30 from API 30,
// GestureWindowInsets on API 29) over the stand-in base WindowInsetsBase; no job reaches them.
package androidx.core.view;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import java.util.Objects;
import unnamed.GestureWindowInsets;
import unnamed.InsetsImplApi30;
import unnamed.WindowInsetsBase;

public class WindowInsetsCompat {
    public final WindowInsetsBase impl;

    private WindowInsetsCompat(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 30) {
            impl = new InsetsImplApi30(this, insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            impl = new GestureWindowInsets(this, insets);
        } else {
            impl = new WindowInsetsBase(this, insets);
        }
    }

    /** Wraps the platform insets; with an attached view, the impl also copies its root view's bounds. */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        WindowInsetsCompat compat = new WindowInsetsCompat(Objects.requireNonNull(insets));
        if (view != null && view.isAttachedToWindow()) {
            compat.impl.consumeRootView(view.getRootView());
        }
        return compat;
    }

    /** The API 30 mapping of the compat Type bits onto android.view.WindowInsets.Type. */
    public static final class TypeImpl30 {
        private TypeImpl30() {
        }

        public static int toPlatformType(int typeMask) {
            int result = 0;
            for (int type = 1; type <= 1 << 7; type <<= 1) {
                if ((typeMask & type) == 0) {
                    continue;
                }
                switch (type) {
                    case 1:
                        result |= WindowInsets.Type.statusBars();
                        break;
                    case 1 << 1:
                        result |= WindowInsets.Type.navigationBars();
                        break;
                    case 1 << 2:
                        result |= WindowInsets.Type.captionBar();
                        break;
                    case 1 << 3:
                        result |= WindowInsets.Type.ime();
                        break;
                    case 1 << 4:
                        result |= WindowInsets.Type.systemGestures();
                        break;
                    case 1 << 5:
                        result |= WindowInsets.Type.mandatorySystemGestures();
                        break;
                    case 1 << 6:
                        result |= WindowInsets.Type.tappableElement();
                        break;
                    default:
                        result |= WindowInsets.Type.displayCutout();
                        break;
                }
            }
            return result;
        }
    }
}
