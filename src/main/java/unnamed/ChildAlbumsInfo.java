package unnamed;

import java.util.List;

/** An album page's child-albums header (a SectionData under the name AlbumScreen constructs). */
public final class ChildAlbumsInfo extends SectionData {
    public ChildAlbumsInfo(int count, List items) {
        super(count, items);
    }
}
