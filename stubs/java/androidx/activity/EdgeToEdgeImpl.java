// Stand-in for androidx.activity's internal EdgeToEdgeImpl and its per-API versions (AndroidX
// Activity is not served here). They lay the window out edge to edge and colour the system bars.
package androidx.activity;

import android.view.View;
import android.view.Window;

public interface EdgeToEdgeImpl {
    void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
               boolean statusBarIsDark, boolean navigationBarIsDark);

    void adjustLayoutInDisplayCutoutMode(Window window);
}
