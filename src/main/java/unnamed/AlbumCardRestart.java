/*
 * Re-runs one of two album tile composables with the arguments of its last call and the Composer
 * it is handed now. The constructor that built it fixes which one. The Album and MediaItem2 form
 * keeps the kind it is given, and the Album and boolean form always sets ALBUM_CARD. invoke
 * switches on kind and casts args back to their types.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the album tiles (same arguments, `changed | 1`): kind 1 is SearchComponents.AlbumRow;
 * the six-argument form with a flag and two clicks is AlbumPickerComposables.AlbumCard.
 */
public final class AlbumCardRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Only the second constructor sets this kind.
     */
    private static final int ALBUM_CARD = -1;
    private final Object[] args;
    private final int changed;
    private final int kind;

    public AlbumCardRestart(Album album, MediaItem2 cover, Modifier modifier, Function0 onClick, int changed, int kind) {
        // This constructor accepts any kind, but invoke handles only 1, so any other value throws
        // when the block runs.
        this.args = new Object[]{album, cover, modifier, onClick};
        this.changed = changed;
        this.kind = kind;
    }

    public AlbumCardRestart(Album album, boolean selected, Modifier modifier, Function0 onClick, Function0 onLongClick, int changed) {
        this.args = new Object[]{album, selected, modifier, onClick, onLongClick};
        this.changed = changed;
        this.kind = ALBUM_CARD;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 1:
                SearchComponents.AlbumRow((Album) args[0], (MediaItem2) args[1], (Modifier) args[2], (Function0) args[3], composer, changed | 1);
                break;
            case ALBUM_CARD:
                // selected was boxed into args, so it is cast to Boolean here and unboxed by the
                // call.
                AlbumPickerComposables.AlbumCard((Album) args[0], (Boolean) args[1], (Modifier) args[2], (Function0) args[3], (Function0) args[4], composer, changed | 1);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
