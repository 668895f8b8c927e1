// Stand-in for Jetpack Compose Foundation's LazyGridItemScope (not served here), with the one
// instance every grid item is composed with.
package androidx.compose.foundation.lazy.grid;

import androidx.compose.ui.Modifier;

public interface LazyGridItemScope {
    LazyGridItemScope INSTANCE = new LazyGridItemScope() {
    };

    default Modifier animateItem(Modifier modifier, Object fadeInSpec, Object placementSpec, Object fadeOutSpec) {
        return modifier;
    }
}
