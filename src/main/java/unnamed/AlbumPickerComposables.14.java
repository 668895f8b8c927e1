package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AlbumPickerComposables {

    public static final void AlbumPickerSelection(AlbumEntry entry, boolean selected, ClickAction onOpen, ClickAction onToggleSelection, Composer composer, int changedFlags) {
        composer.startGroup(1087696813);
        // Each parameter gets its own bit pair: the higher bit means changed and the lower means
        // unchanged, so selected contributes 32 or 16.
        int dirty = changedFlags | (composer.changed(entry) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changed(onOpen) ? 256 : 128) | (composer.changed(onToggleSelection) ? 2048 : 1024);
        // Nothing changed since the last composition: skip the body
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BaseModifier modifier = BaseModifier.instance;
            Modifier2 outerModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            BoxAlignment topEnd = LayoutAlignments.topEnd;
            LayoutPolicy outerPolicy = BoxPolicies.create(topEnd, false);
            int outerHash = composer.compoundKeyHash;
            LocalMap outerLocals = composer.currentLocalMap();
            Modifier2 outerResolved = ModifierUtils.materialize(composer, outerModifier);
            NodeFactories.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            // A new node is created while inserting; otherwise the existing node at this position
            // is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(composer, setPolicy, outerPolicy);
            NodeSetter setLocals = NodeSetters.setLocalMap;
            NodeUpdates.set(composer, setLocals, outerLocals);
            NodeSetter setHash = NodeSetters.setCompoundHash;
            // The compound hash is written only on first insertion or when it differs from the
            // remembered value.
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), outerHash)) {
                StringFormatter.applyHash(outerHash, composer, outerHash, setHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(composer, setModifier, outerResolved);
            // The change bits for entry and onOpen are passed through unshifted because they sit
            // in the same parameter slots in LabeledTile's flags as they do here.
            LabeledTile(entry, androidx.compose.foundation.layout.c.d(modifier, 1.0F), onOpen, null, composer, dirty & 0xe | 0x30 | dirty & 0x380, 8);
            // Round, semi-transparent selection badge that toggles the selection
            Modifier2 badgeModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a.a(modifier,
                    topEnd), 6.0F), 28.0F), CornerShapes.rounded(999.0F)), LongHashing.withAlpha(0.34F, LongHashing.base), RectangleShapes.instance), false, null, onToggleSelection, 7);
            LayoutPolicy badgePolicy = BoxPolicies.create(LayoutAlignments.center, false);
            int badgeHash = composer.compoundKeyHash;
            LocalMap badgeLocals = composer.currentLocalMap();
            Modifier2 badgeResolved = ModifierUtils.materialize(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, badgePolicy);
            NodeUpdates.set(composer, setLocals, badgeLocals);
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), badgeHash)) {
                StringFormatter.applyHash(badgeHash, composer, badgeHash, setHash);
            }
            NodeUpdates.set(composer, setModifier, badgeResolved);
            Boolean selectedValue = selected;
            // The transform is remembered so the same instance survives recompositions; the empty
            // marker means nothing has been stored yet.
            Object transform = composer.rememberedValue();
            if (transform == ComposerSlots.empty) {
                transform = new TransformFunction(7);
                composer.updateRememberedValue(transform);
            }
            // The shift moves the two change bits of selected (16 or 32) down into the
            // first-parameter slot (2 or 4), because selected is the first argument here; for
            // example 32 >> 3 = 4.
            StateAnimations.animate(selectedValue, null, (ActionSlot) transform, null, "album-picker-selection", null, ContentTransitions.standard, composer, dirty >> 3 & 0xe | 0x186180, 42);
            // The first end closes the badge box and the second closes the outer box, in reverse
            // order of their starts.
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the original changedFlags so that a later recomposition of this
            // scope reruns with the same arguments.
            scope.block = new AlbumPickerSelectionRestarter(entry, selected, onOpen, onToggleSelection, changedFlags);
        }
    }

    public static final ArrayList pickGroupRepresentatives(List albums, List items, Set preferredIds, Map itemMap) {
        // LinkedHashMap keeps the buckets in the order their items first appear.
        LinkedHashMap itemsByBucket = new LinkedHashMap<>();
        Iterator itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            Object item = itemIterator.next();
            Long bucketId = ((MediaItem2) item).bucketId;
            Object bucket = itemsByBucket.get(bucketId);
            if (bucket == null) {
                bucket = new ArrayList<>();
                itemsByBucket.put(bucketId, bucket);
            }
            ((List) bucket).add(item);
        }
        // Albums whose normalized folder names match are merged into one group, and the order in
        // which each name first appears fixes the output order.
        LinkedHashMap albumsByName = new LinkedHashMap<>();
        Iterator albumIterator = albums.iterator();
        while (albumIterator.hasNext()) {
            Object album = albumIterator.next();
            String name = normalizeFolderName((MediaItem) album);
            Object sameName = albumsByName.get(name);
            if (sameName == null) {
                sameName = new ArrayList<>();
                albumsByName.put(name, sameName);
            }
            ((List) sameName).add(album);
        }
        Iterable groups = (Iterable) albumsByName.values();
        // There is one representative per name group, so the result is never longer than albums.
        ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(groups, 10));
        for (List group : (Iterable<List>) groups) {
            MediaItem representative;
            // A lone album is returned as it is, keeping its own cover and count.
            if (group.size() != 1) {
                // Prefer an album whose id is in the preferred set
                Iterator preferredIterator = group.iterator();
                Object candidate;
                do {
                    if (!preferredIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = preferredIterator.next();
                } while (!preferredIds.contains(((MediaItem) candidate).id));
                MediaItem chosen = (MediaItem) candidate;
                if (chosen == null) {
                    // Otherwise take the album holding the most recent item
                    Iterator groupIterator = group.iterator();
                    Object newest;
                    if (!groupIterator.hasNext()) {
                        newest = null;
                    } else {
                        newest = groupIterator.next();
                        if (groupIterator.hasNext()) {
                            // Items were grouped by bucketId, but this lookup uses the album id,
                            // so an album whose id matches no bucket scores a time of 0.
                            Iterable bucket = (List) itemsByBucket.get(((MediaItem) newest).id);
                            long newestTime;
                            if (bucket != null) {
                                Iterator bucketIterator = bucket.iterator();
                                Long latest;
                                if (!bucketIterator.hasNext()) {
                                    latest = null;
                                } else {
                                    latest = ((MediaItem2) bucketIterator.next()).timestamp;
                                    while (bucketIterator.hasNext()) {
                                        Long time = ((MediaItem2) bucketIterator.next()).timestamp;
                                        if (((Comparable) latest).compareTo((Object) time) < 0) {
                                            latest = time;
                                        }
                                    }
                                }
                                if (latest != null) {
                                    newestTime = latest;
                                } else {
                                    newestTime = 0L;
                                }
                            } else {
                                newestTime = 0L;
                            }
                            do {
                                Object next = groupIterator.next();
                                Iterable nextBucket = (List) itemsByBucket.get(((MediaItem) next).id);
                                long nextTime;
                                if (nextBucket != null) {
                                    Iterator bucketIterator = nextBucket.iterator();
                                    Long latest;
                                    if (!bucketIterator.hasNext()) {
                                        latest = null;
                                    } else {
                                        latest = ((MediaItem2) bucketIterator.next()).timestamp;
                                        while (bucketIterator.hasNext()) {
                                            Long time = ((MediaItem2) bucketIterator.next()).timestamp;
                                            if (((Comparable) latest).compareTo((Object) time) < 0) {
                                                latest = time;
                                            }
                                        }
                                    }
                                    if (latest != null) {
                                        nextTime = latest;
                                    } else {
                                        nextTime = 0L;
                                    }
                                } else {
                                    nextTime = 0L;
                                }
                                // The comparison is strict, so on equal times the album earlier in
                                // the group stays chosen. An album with a missing or empty bucket
                                // scores 0 and wins only if it comes first and no later album
                                // scores higher.
                                if (newestTime < nextTime) {
                                    newestTime = nextTime;
                                    newest = next;
                                }
                            } while (groupIterator.hasNext());
                        }
                    }
                    chosen = (MediaItem) newest;
                    if (chosen == null) {
                        chosen = (MediaItem) CollectionUtilsKt.first(group);
                    }
                }
                // A cover from resolveLatestItems takes priority; the chosen album's own newest
                // item is only a fallback.
                MediaItem2 cover = (MediaItem2) CollectionUtilsKt.firstOrNull(resolveLatestItems(group, items, itemMap));
                if (cover == null) {
                    Iterable bucket = (List) itemsByBucket.get(chosen.id);
                    if (bucket != null) {
                        Iterator bucketIterator = bucket.iterator();
                        Object latestItem;
                        if (!bucketIterator.hasNext()) {
                            latestItem = null;
                        } else {
                            latestItem = bucketIterator.next();
                            if (bucketIterator.hasNext()) {
                                long latestTime = ((MediaItem2) latestItem).timestamp;
                                do {
                                    Object next = bucketIterator.next();
                                    long nextTime = ((MediaItem2) next).timestamp;
                                    // The strict comparison keeps the first item among equal
                                    // timestamps.
                                    if (latestTime < nextTime) {
                                        latestItem = next;
                                        latestTime = nextTime;
                                    }
                                } while (bucketIterator.hasNext());
                            }
                        }
                        cover = (MediaItem2) latestItem;
                    } else {
                        cover = null;
                    }
                }
                Uri uri;
                // The uri and type fall back to the chosen album separately, so a cover with a uri
                // but no type still supplies its uri.
                if (cover == null || (uri = cover.uri) == null) {
                    uri = chosen.coverUri;
                }
                MediaType type;
                if (cover == null || (type = cover.type) == null) {
                    type = chosen.type;
                }
                // The count is summed over every album in the group, not just the chosen one. For
                // example, counts 3 and 5 give 8.
                Iterator countIterator = group.iterator();
                int count = 0;
                while (countIterator.hasNext()) {
                    count += ((MediaItem) countIterator.next()).count;
                }
                representative = MediaItem.copy(chosen, uri, count, type);
            } else {
                representative = (MediaItem) CollectionUtilsKt.first(group);
            }
            result.add(representative);
        }
        return result;
    }
}
