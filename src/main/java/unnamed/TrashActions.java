// App helpers of the trash screen's actions: the media ids of trash items.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

final class TrashActions {
    private TrashActions() {
    }

    static Set<Long> idsOf(Iterable items) {
        Set<Long> ids = new LinkedHashSet<>();
        for (Object item : items) {
            ids.add(item instanceof MediaItem2 ? ((MediaItem2) item).mediaId : ((Number) item).longValue());
        }
        return ids;
    }
}
