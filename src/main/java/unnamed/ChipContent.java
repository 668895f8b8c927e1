/*
 * Composes the widget's album picker from six mutable states: four are read when the page
 * composes, and two, the source and the visibility flag, are only written by Done. A Column holds
 * a title row over a LazyColumn that emits one row per group and then one per album. Each row is
 * wired to toggle, which writes a new id set back to albumIdsState. That write recomposes the
 * page, so every row's check mark is read again from the new set.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import me.alterix.gallery.R;

/**
 * The widget album picker's page (AnimatedVisibility content): a bar with the title and Done, over
 * the user's album groups (with the number of their photos) and then the albums (with their item
 * counts), each a checkable row that adds or removes its id in the widget's album ids. Done makes
 * Albums the source and closes the picker.
 */
public final class ChipContent implements Function3<Object, Composer, Integer, Unit> {
    private final MutableState mediaItemsState;
    private final MutableState mediaGroupsState;
    private final MutableState itemsState;
    private final MutableState albumIdsState;
    private final MutableState sourceState;
    private final MutableState showAlbumPickerState;

    public ChipContent(MutableState mediaItemsState, MutableState mediaGroupsState, MutableState itemsState, MutableState albumIdsState,
            MutableState sourceState, MutableState showAlbumPickerState) {
        this.mediaItemsState = mediaItemsState;
        this.mediaGroupsState = mediaGroupsState;
        this.itemsState = itemsState;
        this.albumIdsState = albumIdsState;
        this.sourceState = sourceState;
        this.showAlbumPickerState = showAlbumPickerState;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // The four values are read once per composition, and the item lambdas below capture these
        // snapshots, so a change to any of these states reaches the rows only through a new
        // composition.
        List<MediaItem> albums = (List<MediaItem>) mediaItemsState.getValue();
        List<MediaGroup> groups = (List<MediaGroup>) mediaGroupsState.getValue();
        List<MediaItem2> photos = (List<MediaItem2>) itemsState.getValue();
        Set<Long> selected = (Set<Long>) albumIdsState.getValue();
        ColumnKt.Column(SizeKt.fillMaxSize(Modifier.Companion, 1f), Arrangement.Top, null, (Function3) (s, c, k) -> {
            Composer col = (Composer) c;
            RowKt.Row(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 8f, 4f), Arrangement.SpaceBetween,
                    Alignment.CenterVertically, (Function3) (rs, rc, rk) -> {
                        Composer row = (Composer) rc;
                        GenericLambda.text(StringResources_androidKt.stringResource(R.string.albums, row, 0), row);
                        // Done only switches the source and hides the picker; the ids chosen so
                        // far stay in albumIdsState as they are.
                        PhotoPickerContent.textButton(row, StringResources_androidKt.stringResource(R.string.done, row, 0), () -> {
                            sourceState.setValue(PhotoSource.Albums);
                            showAlbumPickerState.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }, col, 0, 0);
            LazyDslKt.LazyColumn(SizeKt.fillMaxSize(Modifier.Companion, 1f), null, PaddingKt.PaddingValues(12f, 8f), Arrangement.Top, null, null,
                    true, (Function1<LazyListScope, Unit>) list -> {
                        // Group rows come first; their ids and the album ids below share the one
                        // selected set and the one toggle.
                        list.items(groups.size(), null, null, (Function4) (itemScope, index, ic, ik) -> {
                            MediaGroup group = groups.get((Integer) index);
                            // A group's count is the number of photos whose bucket id is in its
                            // members. For example, members {10, 20} over photos in buckets 10, 10
                            // and 30 give 2. The count is redone over all photos each time the row
                            // composes.
                            int count = 0;
                            for (MediaItem2 photo : photos) {
                                if (group.members.contains(photo.bucketId)) {
                                    count++;
                                }
                            }
                            WidgetConfigUi.checkableItem(count, 0, (Composer) ic, () -> toggle(group.id), group.name, selected.contains(group.id));
                            return Unit.INSTANCE;
                        });
                        list.items(albums.size(), null, null, (Function4) (itemScope, index, ic, ik) -> {
                            MediaItem album = albums.get((Integer) index);
                            // Album rows show the bucket's stored count rather than a count made
                            // from the photos.
                            WidgetConfigUi.checkableItem(album.count, 0, (Composer) ic, () -> toggle(album.id), album.name, selected.contains(album.id));
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }, col, 0, 2 | 32 | 64);
            return Unit.INSTANCE;
        }, composer, 0, 4);
        return Unit.INSTANCE;
    }

    /**
     * Copies the current set before changing it, because changing the set held by the state in
     * place would not count as a write to the state; a null value fails in the copy constructor.
     */
    private Unit toggle(long id) {
        Set<Long> next = new LinkedHashSet<>((Set<Long>) albumIdsState.getValue());
        // remove returns false when the id was absent, so the add branch is the insert case: {3,
        // 7} toggled with 7 gives {3}, and toggled with 5 gives {3, 7, 5} in insertion order.
        if (!next.remove(id)) {
            next.add(id);
        }
        albumIdsState.setValue(next);
        return Unit.INSTANCE;
    }
}
