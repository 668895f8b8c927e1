/*
 * Joins two lists into one and lays it out as LazyColumn rows, each keyed by its entry's id. Every
 * row reads a shared MutableState holding a Set of ids, and a toggle writes a whole new Set back
 * to it. The joined list and both lambdas are rebuilt on each invoke.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * LazyColumn contents, by kind. Kind 2 (GalleryContentLambda case 0, the shortcut editor): one row
 * per entry (the groups and shortcuts, then the albums), keyed by id, with a checkbox that adds the
 * entry's id to the selected set or removes it, and the entry's title. No other kind is used yet.
 */
public final class ListItemsLambda implements Function1 {
    public final List entries;
    public final List moreEntries;
    /**
     * Holds a Set of entry ids; rows only read it or replace it whole.
     */
    public final MutableState selection;
    public final int kind;

    public ListItemsLambda(List entries, List moreEntries, MutableState selection, int kind) {
        this.entries = entries;
        this.moreEntries = moreEntries;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (this.kind) {
            case 2: {
                LazyListScope scope = (LazyListScope) scopeArg;
                // The copy fixes the order that key and row index into: with 3 entries and 2 more,
                // indexes 0 to 2 come from entries and 3 to 4 from moreEntries.
                List<AlbumEntry> all = new ArrayList<>(this.entries);
                all.addAll(this.moreEntries);
                MutableState selection = this.selection;
                // Ids must be distinct across both lists, because LazyColumn requires unique keys.
                Function1 key = index -> all.get((Integer) index).getId();
                Function4 row = (itemScope, index, composerArg, changed) -> {
                    AlbumEntry entry = all.get((Integer) index);
                    Object id = entry.getId();
                    // Reading the state here makes the row recompose when the selection changes.
                    boolean checked = ((Set) selection.getValue()).contains(id);
                    Function1 onCheckedChange = value -> {
                        // A fresh set is built and stored rather than the current one being
                        // changed, so the state gets a new value; adding a present id or removing
                        // an absent one leaves it equal.
                        Set next = new LinkedHashSet((Set) selection.getValue());
                        if ((Boolean) value) {
                            next.add(id);
                        } else {
                            next.remove(id);
                        }
                        selection.setValue(next);
                        return Unit.INSTANCE;
                    };
                    // Full width with 18 dp horizontal padding, 8 dp between the checkbox and the
                    // title, both centred vertically.
                    RowKt.Row(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 18.0F, 0.0F), Arrangement.spacedBy(8.0F), Alignment.CenterVertically,
                            (Function3) (rowScope, c, k) -> {
                                CheckboxKt.Checkbox(checked, onCheckedChange, null, true, null, (Composer) c, 0, 20);
                                TextKt.Text(entry.title, null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 0, null, (Composer) c, 0, 0, 65542);
                                return Unit.INSTANCE;
                            }, (Composer) composerArg, 0, 0);
                    return Unit.INSTANCE;
                };
                // No content type is given, so every row shares one.
                scope.items(all.size(), key, null, row);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ListItemsLambda has no kind " + this.kind);
        }
    }
}
