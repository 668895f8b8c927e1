// Stand-in for the dark-mode test that androidx.activity's SystemBarStyle.auto uses by default
// (AndroidX Activity is not served here): dark when the configuration's night mode is on.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ResourcePredicate implements Function1<Resources, Boolean> {
    public static final ResourcePredicate DEFAULT = new ResourcePredicate();

    public Boolean evaluate(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return evaluate(resources);
    }
}
