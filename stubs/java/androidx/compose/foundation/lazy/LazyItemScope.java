// Stand-in for Jetpack Compose Foundation's LazyItemScope (not served here), with the one instance
// every item is composed with.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public interface LazyItemScope {
    LazyItemScope INSTANCE = new LazyItemScope() {
    };

    default Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    default Modifier animateItem(Modifier modifier, Object fadeInSpec, Object placementSpec, Object fadeOutSpec) {
        return modifier;
    }
}
