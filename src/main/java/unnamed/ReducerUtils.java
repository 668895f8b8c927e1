/*
 * Static helpers that build a component client, pick an option from a set, smooth a list of curve
 * points and produce updated copies of a PhotoEdit. The PhotoEdit helpers follow one pattern. Each
 * returns a new copy through PhotoEdit.copy with the request version raised by one, and uses
 * incrementVersion to get a VersionedKey that keeps its key and raises its version by one. The
 * three removal helpers also rebuild one list in the request's SourceEntries around the given item
 * and raise that SourceEntries version by one.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReducerUtils {
    public static final IntKey sharedCache = new IntKey(1000);

    static {
        new IntKey(1007);
        new IntKey(1008);
        new IntKey(1002);
    }

    public static final ComponentClient buildClient(Context context) {
        // A null context fails at requireNonNull. Three components are then added, in this order,
        // to the client's own registry, and RegistryComponent receives that same registry.
        ComponentClient loader =  new ComponentClient(Objects.requireNonNull(context));
        ClientRegistry registry = loader.components;
        registry.add(new RegistryComponent(registry));
        registry.add(new SimpleComponent());
        registry.add(new ExtraComponent());
        return loader;
    }

    public static final VersionedKey incrementVersion(VersionedKey state) {
        // Example: key "a" at version 4 gives a new VersionedKey with key "a" at version 5. The
        // input is left unchanged, and a null key throws at getClass.
        long newVersion = state.version + 1L;
        String state2 = state.key;
        state2.getClass();
        return new VersionedKey(state2, newVersion);
    }

    public static final Object selectOption(Set options, Enum and, Enum or, Enum choose, boolean pickLast) {
        // With pickLast, and wins over or when both are in options. The result is choose when it
        // is given, otherwise the value found. One exception: when and was found and choose equals
        // or, the result is null. Example: with options {and, or}, choose null gives and, while
        // choose or gives null.
        if (pickLast) {
            Enum fand = options.contains(and) ? and : options.contains(or) ? or : null;
            if (Intrinsics.areEqual(fand, and) && Intrinsics.areEqual(choose, or)) return null;
            return choose == null ? fand : choose;
        } else {
            // Otherwise the result is the first element of options with choose removed (when
            // choose is given), or null when nothing is left. Which element comes first follows
            // the set's iteration order.
            return ListUtils.firstOrNull((Iterable) (choose != null ? ListUtils.toList(SetUtils.minus(options, choose)) : options));
        }
    }

    public static final List smoothCurve(List list) {
        list.getClass();
        // Lists of zero to two points come back as the same list object, with no sampling or
        // clamping.
        if (list.size() < 3) {
            return list;
        }
        ArrayList sampled = new ArrayList();
        sampled.add(ListUtils.first(list));
        int lastIndex = list.size() - 1;
        // Catmull-Rom interpolation of each segment, 8 samples per segment, clamped to [0, 1]
        for (int i = 0; i < lastIndex; i++) {
            int prevIdx = Math.max(0, i - 1);
            CurvePoint prev = (CurvePoint) list.get(prevIdx);
            CurvePoint cur = (CurvePoint) list.get(i);
            CurvePoint next = (CurvePoint) list.get(i + 1);
            // The neighbour indices are clamped at both ends, so the first segment reuses the
            // first point as its predecessor and the last segment reuses the last point as its
            // follower.
            CurvePoint next2 = (CurvePoint) list.get(Math.min(i + 2, list.size() - 1));

            for (int j = 1; j < 9; j++) {
                // t runs from 1/8 to 1 and never takes 0, because each segment's start was already
                // added as the first point or as the previous segment's end. At t = 1 the formula
                // reduces to next, so before clamping each segment ends exactly on its next point.
                // Three input points give 1 + 2 × 8 = 17 samples.
                float t = j / 8f;
                float t2 = (float) Math.pow(t, 2.0);
                float t3 = (float) Math.pow(t, 3.0);
                float x = MathUtils.clamp(0.5f * (
                        (2 * cur.x) +
                                (-prev.x + next.x) * t +
                                (2 * prev.x - 5 * cur.x + 4 * next.x - next2.x) * t2 +
                                (-prev.x + 3 * cur.x - 3 * next.x + next2.x) * t3
                ), 0f, 1f);
                float y = MathUtils.clamp(0.5f * (
                        (2 * cur.y) +
                                (-prev.y + next.y) * t +
                                (2 * prev.y - 5 * cur.y + 4 * next.y - next2.y) * t2 +
                                (-prev.y + 3 * cur.y - 3 * next.y + next2.y) * t3
                ), 0f, 1f);
                sampled.add(new CurvePoint(x, y));
            }
        }
        // Drop points equal to the one right before them
        ArrayList result = new ArrayList();
        int index = 0;
        for (Object obj : sampled) {
            int i = index + 1;
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            CurvePoint point = (CurvePoint) obj;
            // Each sample is compared by equals with its neighbour in sampled, so a run of equal
            // consecutive points collapses to its first point.
            if (index == 0 || !Intrinsics.areEqual(point, sampled.get(index - 1))) {
                result.add(obj);
            }
            index = i;
        }
        return result;
    }

    public static final PhotoEdit advanceTurn2(PhotoEdit request, ImageTransform newTransform, CropRatio source) {
        request.getClass();
        newTransform.getClass();
        source.getClass();
        // Only the key, version, transform and source are supplied. The version rises by one, and
        // the key is replaced through incrementVersion. A null request, transform or source throws
        // at the getClass checks above.
        return PhotoEdit.copy(request, incrementVersion(request.key), null, null, null, request.version+1, newTransform, source, null, null, null, null, null, 63549);
    }

    public static final PhotoEdit withoutEntry(PhotoEdit request, ImageObject entry) {
        request.getClass();
        entry.getClass();
        long version = request.version+1;
        VersionedKey key = incrementVersion(request.sourcesKey);
        SourceEntries sourceEntries = request.sources;
        Iterable components = sourceEntries.entries;
        ArrayList remaining = new ArrayList();
        // Keeps, in order, every entry whose id differs from the given entry's id. Example: for
        // entries A, B and C where B shares that id, A and C remain. The new list is then built
        // from the given entry and the remaining ones by ListUtils.prepend.
        for (Object element : components) {
            ImageObject it = (ImageObject) element;
            if (!(it.id.equals(entry.id))) {
                remaining.add(element);
            }
        }
        // Three versions rise by one together: the request's, the sourcesKey's and the
        // SourceEntries' own.
        SourceEntries sourceEntries2 = SourceEntries.copy(sourceEntries, null, null, ListUtils.prepend(entry, remaining), null, sourceEntries.version+1, 27);
        return PhotoEdit.copy(request, null, null, null, key, version, null, null, null, null, null, null, sourceEntries2, 49055);
    }

    public static final PhotoEdit withoutSlot(PhotoEdit request, StickerObject slot) {
        request.getClass();
        slot.getClass();
        long version = request.version+1;
        VersionedKey key = incrementVersion(request.sourcesKey);
        SourceEntries sourceEntries = request.sources;
        Iterable slots = sourceEntries.slots;
        ArrayList remaining = new ArrayList();
        for (Object element : slots) {
            if (!(((StickerObject) element).id.equals(slot.id))) {
                remaining.add(element);
            }
        }
        // Same steps as withoutEntry, applied to the slots list and matched by StickerObject id.
        SourceEntries sourceEntries2 = SourceEntries.copy(sourceEntries, null, null, null, ListUtils.prepend(slot, remaining), sourceEntries.version+1, 23);
        return PhotoEdit.copy(request, null, null, null, key, version, null, null, null, null, null, null, sourceEntries2, 49055);
    }

    public static final PhotoEdit withoutFilter(PhotoEdit request, TextObject filter) {
        request.getClass();
        filter.getClass();
        long version = request.version+1;
        VersionedKey key = incrementVersion(request.sourcesKey);
        SourceEntries sourceEntries = request.sources;
        Iterable filters = sourceEntries.filters;
        ArrayList remaining = new ArrayList();
        for (Object element : filters) {
            if (!(((TextObject) element).id.equals(filter.id))) {
                remaining.add(element);
            }
        }
        // Same steps as withoutEntry, applied to the filters list and matched by TextObject id.
        SourceEntries sourceEntries2 = SourceEntries.copy(sourceEntries, ListUtils.prepend(filter, remaining), null, null, null, sourceEntries.version+1, 30);
        return PhotoEdit.copy(request, null, null, null, key, version, null, null, null, null, null, null, sourceEntries2, 49055);
    }
}
