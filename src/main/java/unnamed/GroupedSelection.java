package unnamed;

import java.util.List;

/** A collection page's folder header (a SectionData under the name GalleryPage constructs). */
public final class GroupedSelection extends SectionData {
    public GroupedSelection(int count, List items) {
        super(count, items);
    }
}
