package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Search fields shown while a search is open (AnimatedVisibility content), by kind. Kind 7
 * (GalleryContentLambda case 8, the tag list): a one-line field bound to the query; the results are
 * the items (as they were when the field appeared: the toggle then sets them all) whose text
 * contains the query, ignoring case. readOnly keeps the field from taking input. No other kind is
 * used yet.
 */
public final class SearchFieldLambda implements Function3 {
    public final int kind;
    public final MutableState searchResults;
    public final MutableState searchQuery;
    public final boolean readOnly;

    public SearchFieldLambda(int kind, MutableState searchResults, MutableState searchQuery, boolean readOnly) {
        this.kind = kind;
        this.searchResults = searchResults;
        this.searchQuery = searchQuery;
        this.readOnly = readOnly;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 7: {
                MutableState results = this.searchResults;
                MutableState query = this.searchQuery;
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker.EMPTY) {
                    remembered = new ArrayList<Object>((List) results.getValue());
                    composer.updateRememberedValue(remembered);
                }
                List all = (List) remembered;
                Function1 onQueryChange = value -> {
                    String text = (String) value;
                    query.setValue(text);
                    List<Object> matches = new ArrayList<>();
                    for (Object item : all) {
                        if (StringsKt.contains(String.valueOf(item), text.trim(), true)) {
                            matches.add(item);
                        }
                    }
                    results.setValue(matches);
                    return Unit.INSTANCE;
                };
                BasicTextFieldKt.BasicTextField((String) query.getValue(), onQueryChange,
                        PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F), true, this.readOnly, null, null, null, true, 1, 1,
                        null, null, null, null, null, composer, 0, 0, 8 | 32 | 64 | 128 | 2048 | 4096 | 8192 | 16384 | 32768);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SearchFieldLambda has no kind " + this.kind);
        }
    }
}
