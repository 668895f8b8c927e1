// App lambda of the albums tab's title bar (AlbumPickerComposables.AlbumPickerScreen), its end slot:
// search (onSearch), New album (opens the create dialog through createAlbumState) and the overflow
// menu (overflowMenuState) with hidden albums, trash, settings and the shortcut editor
// (shortcutEditorState); each menu item closes the menu first.
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import me.alterix.gallery.R;

public final class TopBarActions implements Function2<Composer, Integer, Unit> {
    private final Function0 onSearch;
    private final MutableState createAlbumState;
    private final MutableState overflowMenuState;
    private final Function0 onHiddenAlbums;
    private final Function0 onTrash;
    private final Function0 onSettings;
    private final MutableState shortcutEditorState;

    public TopBarActions(Function0 onSearch, State createAlbumState, State overflowMenuState, Function0 onHiddenAlbums, Function0 onTrash,
            Function0 onSettings, State shortcutEditorState) {
        this.onSearch = onSearch;
        this.createAlbumState = (MutableState) createAlbumState;
        this.overflowMenuState = (MutableState) overflowMenuState;
        this.onHiddenAlbums = onHiddenAlbums;
        this.onTrash = onTrash;
        this.onSettings = onSettings;
        this.shortcutEditorState = (MutableState) shortcutEditorState;
    }

    private void menuItem(int label, Runnable action, Composer composer) {
        String text = StringResources_androidKt.stringResource(label, composer, 0);
        AndroidMenu_androidKt.DropdownMenuItem((Function2) (c, k) -> {
            TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        }, AlbumTabSlots.action(() -> {
            overflowMenuState.setValue(Boolean.FALSE);
            action.run();
        }), Modifier.Companion, null, null, true, null, null, null, composer, 0, 0);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        AlbumTabSlots.iconButton("Rounded.Search", false, StringResources_androidKt.stringResource(R.string.search_title, composer, 0),
                onSearch, composer);
        AlbumTabSlots.iconButton("Rounded.Add", false, StringResources_androidKt.stringResource(R.string.create_album, composer, 0),
                AlbumTabSlots.action(() -> createAlbumState.setValue(Boolean.TRUE)), composer);
        AlbumTabSlots.iconButton("Rounded.MoreVert", false, StringResources_androidKt.stringResource(R.string.show_more, composer, 0),
                AlbumTabSlots.action(() -> overflowMenuState.setValue(Boolean.TRUE)), composer);
        AndroidMenu_androidKt.DropdownMenu(Boolean.TRUE.equals(overflowMenuState.getValue()),
                AlbumTabSlots.action(() -> overflowMenuState.setValue(Boolean.FALSE)), Modifier.Companion, 0L, null, null, null, 0L, 0.0F,
                (Function3) (scope, c, k) -> {
                    Composer menu = (Composer) c;
                    menuItem(R.string.hidden_albums, () -> onHiddenAlbums.invoke(), menu);
                    menuItem(R.string.trash, () -> onTrash.invoke(), menu);
                    menuItem(R.string.settings, () -> onSettings.invoke(), menu);
                    menuItem(R.string.edit_shortcuts, () -> shortcutEditorState.setValue(Boolean.TRUE), menu);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
