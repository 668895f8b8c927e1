/*
 * One Comparator whose kind, fixed at construction, picks one of many unrelated orderings. Each
 * case casts both arguments to the type it expects and, except for kinds 8, 11 and 21, hands one
 * field from each straight to ValueOrdering.compare. Cases that pass o2 before o1 reverse
 * ValueOrdering's order. Giving a comparator elements of the wrong type for its kind throws
 * ClassCastException.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.Pair;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int tie = 0;
        switch (this.kind) {
            case 0:
                // Kinds 0, 2, 3, 13, 14 and 15 are the same reversed dateAdded ordering, and kinds
                // 18 and 19 likewise match each other.
                return ValueOrdering.compare(((MediaItem2)o2).dateAdded, ((MediaItem2)o1).dateAdded);
            case 1:
                return ValueOrdering.compare(((FolderGroup)o2).size, ((FolderGroup)o1).size);
            case 2:
                return ValueOrdering.compare(((MediaItem2)o2).dateAdded, ((MediaItem2)o1).dateAdded);
            case 3:
                return ValueOrdering.compare(((MediaItem2)o2).dateAdded, ((MediaItem2)o1).dateAdded);
            case 4:
                return ValueOrdering.compare(((RankedEntry)o2).rank, ((RankedEntry)o1).rank);
            case 5:
                // Kinds 5 and 6 both compare the Pair's second value reversed, as int and as
                // float, so 2.7 and 2.2 tie under kind 5 but not under kind 6.
                return ValueOrdering.compare(((Number)((Pair)o2).getSecond()).intValue(), ((Number)((Pair)o1).getSecond()).intValue());
            case 6:
                return ValueOrdering.compare(((Number)((Pair)o2).getSecond()).floatValue(), ((Number)((Pair)o1).getSecond()).floatValue());
            case 7:
                // Not reversed: items.size() is compared with o1 first, unlike the reversed size
                // ordering of kind 1.
                return ValueOrdering.compare(((GroupedEntry)o1).items.size(), ((GroupedEntry)o2).items.size());
            case 8: {
                final PrefetchTask task1 = (PrefetchTask)o1;
                final PrefetchTask task2 = (PrefetchTask)o2;
                // A task with a non-null recycler precedes one without, before urgency is
                // considered.
                if ((task1.recycler == null) != (task2.recycler == null)) {
                    int order;
                    if (task1.recycler == null) {
                        order = 1;
                    }
                    else {
                        order = -1;
                    }
                    return order;
                }
                // When urgency is equal, higher velocity comes first and then smaller distance;
                // e.g. velocities 3 for task1 and 5 for task2 give 5 - 3 = 2, putting task2 ahead.
                if (task1.urgent == task2.urgent) {
                    int diff;
                    if ((diff = task2.velocity - task1.velocity) == 0 && (diff = task1.distance - task2.distance) == 0) {
                        diff = tie;
                    }
                    return diff;
                }
                int order;
                // When urgency differs, the urgent task goes first.
                if (task1.urgent) {
                    order = -1;
                }
                else {
                    order = 1;
                }
                return order;
            }
            case 9:
                return ValueOrdering.compare(((Method)o1).getName(), ((Method)o2).getName());
            case 10:
                return ValueOrdering.compare(((SortableItem)o1).sortKey(), ((SortableItem)o2).sortKey());
            case 11: {
                // A null from compareOrNull counts as a tie (0).
                final Integer result = OrderingHelper.compareOrNull((OrderedItem)o1, (OrderedItem)o2);
                int intValue;
                if (result != null) {
                    intValue = result;
                }
                else {
                    intValue = tie;
                }
                return intValue;
            }
            case 12:
                return ValueOrdering.compare(TypeLookup.describe((TypedEntry)o1).displayName(), TypeLookup.describe((TypedEntry)o2).displayName());
            case 13:
                return ValueOrdering.compare(((MediaItem2)o2).dateAdded, ((MediaItem2)o1).dateAdded);
            case 14:
                return ValueOrdering.compare(((MediaItem2)o2).dateAdded, ((MediaItem2)o1).dateAdded);
            case 15:
                return ValueOrdering.compare(((MediaItem2)o2).dateAdded, ((MediaItem2)o1).dateAdded);
            case 16:
                return ValueOrdering.compare(((KeyedEntry)o1).key, ((KeyedEntry)o2).key);
            case 17:
                return ValueOrdering.compare((Integer)((Pair)o2).getSecond(), (Integer)((Pair)o1).getSecond());
            case 18:
                return ValueOrdering.compare((Integer)((Map.Entry)o1).getKey(), (Integer)((Map.Entry)o2).getKey());
            case 19:
                return ValueOrdering.compare((Integer)((Map.Entry)o1).getKey(), (Integer)((Map.Entry)o2).getKey());
            case 20: {
                // Album names are lower-cased with the device's default locale, so the order can
                // vary with that setting; kind 24 uses Locale.ROOT instead.
                final String lowerCase = ((Album)o1).name.toLowerCase(Locale.getDefault());
                lowerCase.getClass();
                final String lowerCase2 = ((Album)o2).name.toLowerCase(Locale.getDefault());
                lowerCase2.getClass();
                return ValueOrdering.compare(lowerCase, lowerCase2);
            }
            case 21: {
                float g;
                // An item with zero progress and no target gets -1, so it sorts apart from an item
                // at progress 0 that does have a target.
                if (((ScrollItem)o1).progress.currentValue() == 0.0f && ((ScrollItem)o1).target == null) {
                    g = -1.0f;
                }
                else {
                    g = ((ScrollItem)o1).progress.currentValue();
                }
                float g2;
                if (((ScrollItem)o2).progress.currentValue() == 0.0f && ((ScrollItem)o2).target == null) {
                    g2 = -1.0f;
                }
                else {
                    g2 = ((ScrollItem)o2).progress.currentValue();
                }
                return ValueOrdering.compare(g, g2);
            }
            case 22:
                return ValueOrdering.compare(((TimedEntry)o1).time, ((TimedEntry)o2).time);
            case 23:
                return ValueOrdering.compare(((IndexedEntry)o1).index, ((IndexedEntry)o2).index);
            case 24: {
                final String lowerCase = ((StickerPack)o1).title.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                final String lowerCase2 = ((StickerPack)o2).title.toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                return ValueOrdering.compare(lowerCase, lowerCase2);
            }
            case 25:
                return ValueOrdering.compare(((MediaGroup)o2).count, ((MediaGroup)o1).count);
            // Reached by any kind above 25 and by negative kinds, ordering by OrderedValue.order.
            default:
                return ValueOrdering.compare(((OrderedValue)o1).order, ((OrderedValue)o2).order);
        }
    }
}
