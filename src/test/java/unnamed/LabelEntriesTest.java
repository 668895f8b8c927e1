/*
 * Checks the two label helpers of GalleryViewModelLabelsKt on hand-built FolderGroups: the ordered
 * label entries, and the suggestions merged from two group lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The label lists of the search screens, built from the view model's label groups (GalleryViewModelLabels.kt). */
public class LabelEntriesTest {
    private static FolderGroup group(String key, Long... ids) {
        return new FolderGroup(key, Arrays.asList(ids));
    }

    @Test
    public void labelsAreOrderedByCountThenNameWithTheNewestPhotoAsCover() {
        // Of the five groups only three come out: the one with an empty key and the one with no
        // ids are dropped. cat leads with 2 ids and cover 9, then Beach before dog at 1 id each.
        List<LabelEntry> entries = GalleryViewModelLabelsKt.labelEntries(Arrays.asList(
                group("dog", 7L), group("cat", 9L, 4L), group("Beach", 3L), group("", 1L), group("empty")));
        assertEquals(Arrays.asList(new LabelEntry("cat", 2, 9L), new LabelEntry("Beach", 1, 3L), new LabelEntry("dog", 1, 7L)), entries);
    }

    @Test
    public void suggestionsTakeTheMostFrequentLabelsOfBothSetsOnce() {
        // dog (3 ids) comes before Anna (2) and cat (1), and the last argument, 3, caps the list;
        // DOG, with one id, is not among them.
        List<String> suggestions = GalleryViewModelLabelsKt.suggestedLabels(
                Arrays.asList(group("dog", 1L, 2L, 3L), group("cat", 4L)),
                Arrays.asList(group("Anna", 5L, 6L), group("DOG", 8L)), 3);
        assertEquals(Arrays.asList("dog", "Anna", "cat"), suggestions);
        // Null for both lists gives an empty list, even with a cap of 8.
        assertEquals(Collections.emptyList(), GalleryViewModelLabelsKt.suggestedLabels(null, null, 8));
    }
}
