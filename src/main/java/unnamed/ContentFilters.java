package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * The composition local of the media ids selected in a picker (the album cover picker provides the
 * chosen cover's id); empty when nothing provides it.
 */
public final class ContentFilters {
    private ContentFilters() {
    }

    public static final ProvidableCompositionLocal<Set<Long>> bucketFilter = CompositionLocalKt.compositionLocalOf(SetsKt::emptySet);
}
