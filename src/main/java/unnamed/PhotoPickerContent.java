/*
 * Draws the picker page as a column: a top row of text buttons and the selected count, above an
 * adaptive grid with one square, toggleable photo cell per entry of items. The selection lives in
 * selectionState as a set of URIs, and every change replaces it with a new LinkedHashSet, so
 * composition, which reads the state, redraws the count and checkmarks. allSelected and allUris
 * come from the caller and drive the select/deselect-all button, and Done passes the current set
 * to onConfirm.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import coil3.compose.AsyncImageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import me.alterix.gallery.R;

/**
 * The widget photo picker's page (AnimatedVisibility content): a bar with Cancel (onDismiss), the
 * selected count, Select / Deselect all, and Done (hands the selected URI set to onConfirm), over a
 * grid of the photos. Each photo toggles its URI in the selection.
 */
public final class PhotoPickerContent implements Function3<Object, Composer, Integer, Unit> {
    private final List items;
    private final MutableState selectionState;
    private final Function0 onDismiss;
    private final boolean allSelected;
    private final Set allUris;
    private final Function1 onConfirm;

    public PhotoPickerContent(List items, MutableState selectionState, Function0 onDismiss, boolean allSelected, Set allUris, Function1 onConfirm) {
        this.items = items;
        this.selectionState = selectionState;
        this.onDismiss = onDismiss;
        this.allSelected = allSelected;
        this.allUris = allUris;
        this.onConfirm = onConfirm;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // Read once per composition and shared by the count and the cells' checked state; the
        // click handlers instead read selectionState afresh, so they see changes made since.
        Set<Uri> selected = (Set<Uri>) selectionState.getValue();
        ColumnKt.Column(SizeKt.fillMaxSize(Modifier.Companion, 1f), Arrangement.Top, null, (Function3) (s, c, k) -> {
            Composer col = (Composer) c;
            RowKt.Row(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 8f, 4f), Arrangement.SpaceBetween,
                    Alignment.CenterVertically, (Function3) (rs, rc, rk) -> {
                        Composer row = (Composer) rc;
                        textButton(row, StringResources_androidKt.stringResource(R.string.cancel, row, 0), onDismiss);
                        GenericLambda.text(StringResources_androidKt.stringResource(R.string.selected_count, new Object[]{selected.size()}, row, 0), row);
                        // When allSelected is true this clears the selection, otherwise it copies
                        // allUris, so one button selects or deselects everything depending on the
                        // caller's flag.
                        textButton(row, StringResources_androidKt.stringResource(allSelected ? R.string.unselect : R.string.select, row, 0), () -> {
                            selectionState.setValue(allSelected ? new LinkedHashSet<Uri>() : new LinkedHashSet<Uri>(allUris));
                            return Unit.INSTANCE;
                        });
                        // Reads the state at tap time rather than the captured set, so the latest
                        // selection is handed over.
                        textButton(row, StringResources_androidKt.stringResource(R.string.done, row, 0), () -> onConfirm.invoke(selectionState.getValue()));
                        return Unit.INSTANCE;
                    }, col, 0, 0);
            // Adaptive(96) fits as many columns of at least 96 dp as the width allows; for
            // example, 400 dp gives 4 columns of 100 dp.
            LazyGridDslKt.LazyVerticalGrid(new GridCells.Adaptive(96f), SizeKt.fillMaxSize(Modifier.Companion, 1f), null, null, null, null, null,
                    true, (Function1<LazyGridScope, Unit>) grid -> {
                        grid.items(items.size(), null, null, null, (Function4) (itemScope, index, ic, ik) -> {
                            // The grid passes the index as a boxed Integer; each index below
                            // items.size() maps to one MediaItem2.
                            photo((Composer) ic, (MediaItem2) items.get((Integer) index), selected);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }, col, 0, 4 | 8 | 16 | 32 | 64);
            return Unit.INSTANCE;
        }, composer, 0, 4);
        return Unit.INSTANCE;
    }

    private void photo(Composer composer, MediaItem2 item, Set<Uri> selected) {
        boolean isSelected = selected.contains(item.uri);
        Modifier cell = ToggleableKt.toggleable(AspectRatioKt.aspectRatio(PaddingKt.padding(Modifier.Companion, 2f), 1f, false), isSelected, null,
                null, true, null, (Function1<Boolean, Unit>) on -> {
                    // Copies the current state instead of the captured set, so two toggles before
                    // the next recomposition both survive: with {a}, turning b on gives {a, b},
                    // then turning a off gives {b}.
                    Set<Uri> next = new LinkedHashSet<>((Set<Uri>) selectionState.getValue());
                    if (on) {
                        next.add(item.uri);
                    } else {
                        next.remove(item.uri);
                    }
                    selectionState.setValue(next);
                    return Unit.INSTANCE;
                });
        BoxKt.Box(cell, Alignment.TopEnd, false, (Function3) (s, c, k) -> {
            AsyncImageKt.AsyncImage(item.uri, item.name, SizeKt.fillMaxSize(Modifier.Companion, 1f), ContentScale.Crop, (Composer) c, 0);
            // The checkbox has no change handler and only mirrors isSelected; taps go to the
            // cell's toggleable modifier, and TopEnd places the checkbox in the cell's top-right
            // corner over the cropped image.
            CheckboxKt.Checkbox(isSelected, null, null, true, null, (Composer) c, 0, 4 | 8 | 16);
            return Unit.INSTANCE;
        }, (Composer) composer, 0, 4);
    }

    /**
     * Shared by the four bar buttons; wraps the label in a TextButton that calls onClick.
     */
    static void textButton(Composer composer, String label, Function0 onClick) {
        ButtonKt.TextButton(onClick, null, true, null, (Function2<Composer, Integer, Unit>) (c, k) -> {
            GenericLambda.text(label, c);
            return Unit.INSTANCE;
        }, composer, 0, 2 | 4 | 8);
    }
}
