// Stand-in for AndroidX Core's WindowInsetsControllerCompat (not served here): hides and shows the
// system bars of a window. From API 30 its Impl drives the platform WindowInsetsController (mode 1);
// below, it sets and clears the decor view's system-UI flags (mode 0) and hides the keyboard
// through SoftwareKeyboardControllerCompat. Types are WindowInsetsCompat.Type bits (1 status bars,
// 2 navigation bars, 8 ime).
package androidx.core.view;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    public final Impl impl;

    public WindowInsetsControllerCompat(Window window, View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            impl = new Impl(1, window.getInsetsController(), window);
        } else {
            impl = new Impl(0, new Impl20Controller(window, new SoftwareKeyboardControllerCompat(view)), window);
        }
    }

    public void hide(int types) {
        impl.hide(types);
    }

    public void show(int types) {
        impl.show(types);
    }

    public void setAppearanceLightStatusBars(boolean light) {
        impl.setAppearanceLight(light, 1);
    }

    public void setAppearanceLightNavigationBars(boolean light) {
        impl.setAppearanceLight(light, 2);
    }

    /** The window and keyboard controller that mode 0 works through. */
    public static final class Impl20Controller {
        public final Window window;
        public final SoftwareKeyboardControllerCompat keyboardController;

        Impl20Controller(Window window, SoftwareKeyboardControllerCompat keyboardController) {
            this.window = window;
            this.keyboardController = keyboardController;
        }
    }

    public static final class Impl {
        /** 0: system-UI flags (API < 30); 1: the platform WindowInsetsController. */
        public final int mode;
        /** An Impl20Controller in mode 0, the platform WindowInsetsController in mode 1. */
        public final Object controller;
        private final Window window;

        Impl(int mode, Object controller, Window window) {
            this.mode = mode;
            this.controller = controller;
            this.window = window;
        }

        public void setSystemUiFlag(int flag) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flag);
        }

        public void unsetSystemUiFlag(int flag) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flag);
        }

        void hide(int types) {
            if (mode != 0) {
                ((WindowInsetsController) controller).hide(platformTypes(types));
                return;
            }
            if ((types & 1) != 0) {
                setSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
            if ((types & 2) != 0) {
                setSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
            if ((types & 8) != 0) {
                ((Impl20Controller) controller).keyboardController.hide();
            }
        }

        void show(int types) {
            if (mode != 0) {
                ((WindowInsetsController) controller).show(platformTypes(types));
                return;
            }
            if ((types & 1) != 0) {
                // The library also clears the window's FLAG_FULLSCREEN when showing status bars;
                // this stub touches only the decor's system-UI flag.
                unsetSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
            if ((types & 2) != 0) {
                unsetSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
            if ((types & 8) != 0) {
                ((Impl20Controller) controller).keyboardController.show();
            }
        }

        /** Light (dark-icon) status bars for types 1, navigation bars for 2. */
        void setAppearanceLight(boolean light, int types) {
            if (mode != 0) {
                int appearance = types == 1 ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
                ((WindowInsetsController) controller).setSystemBarsAppearance(light ? appearance : 0, appearance);
                return;
            }
            int flag = types == 1 ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            if (light) {
                // The library sets light bars only from API 23 (status) or 26 (navigation), and
                // when lighting them also clears the translucent window flag and sets
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; this stub only toggles the decor flag, at any
                // level.
                setSystemUiFlag(flag);
            } else {
                unsetSystemUiFlag(flag);
            }
        }

        /** Shows the status and navigation bars. */
        public void showSystemBars() {
            show(1 | 2);
        }

        /**
         * Only status bars, navigation bars and ime are mapped and other type bits are dropped,
         * unlike the library, which maps every type.
         */
        private static int platformTypes(int types) {
            int result = 0;
            if ((types & 1) != 0) {
                result |= WindowInsets.Type.statusBars();
            }
            if ((types & 2) != 0) {
                result |= WindowInsets.Type.navigationBars();
            }
            if ((types & 8) != 0) {
                result |= WindowInsets.Type.ime();
            }
            return result;
        }
    }
}
