package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RoundedIconsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icons of search toggles, by kind. Kind 2 (GalleryContentLambda case 8, the tag list): a close
 * icon while the search is open, a search icon otherwise. No other kind is used yet.
 */
public final class SearchIconLambda implements Function2 {
    public final MutableState searchActive;
    public final int kind;

    public SearchIconLambda(MutableState searchActive, int kind) {
        this.searchActive = searchActive;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 2: {
                boolean open = (Boolean) this.searchActive.getValue();
                IconKt.Icon(open ? RoundedIconsKt.getClose(Icons.Rounded.INSTANCE) : RoundedIconsKt.getSearch(Icons.Rounded.INSTANCE),
                        open ? "Close search" : "Search", null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SearchIconLambda has no kind " + this.kind);
        }
    }
}
