/*
 * Builds the four entries of a dropdown menu inside a composable lambda: invoke checks the kind,
 * then calls item once per entry, and the order of those calls is the order the entries appear.
 * Each item looks up its label from a string resource during composition and gives
 * DropdownMenuItem a text slot and a click handler. On click, the handler first sets the menu's
 * boolean state to false and only then runs the entry's action. The menu is therefore already
 * closing when the action runs.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import me.alterix.gallery.R;

/**
 * Kind 0: the content (ColumnScope, composer, changed) of the albums tab's overflow menu
 * (ComposeLambdaSwitch case 0): Hidden albums, Trash and Settings run the three actions, Edit
 * shortcuts opens the shortcut editor (editorState); each item closes the menu (menuState) first.
 */
public final class v8 implements Function3<Object, Composer, Integer, Unit> {
    private final Function0 firstAction;
    private final Function0 secondAction;
    private final Function0 thirdAction;
    private final MutableState menuState;
    private final MutableState editorState;
    /**
     * Only 0 is accepted; invoke throws for any other value.
     */
    private final int kind;

    public v8(Function0 firstAction, Function0 secondAction, Function0 thirdAction, MutableState menuState, MutableState editorState, int kind) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.menuState = menuState;
        this.editorState = editorState;
        this.kind = kind;
    }

    /**
     * label is a string resource id. It is resolved each time this item is composed, and the text
     * slot lambda captures the resolved string.
     */
    private void item(int label, Runnable action, Composer composer) {
        String text = StringResources_androidKt.stringResource(label, composer, 0);
        AndroidMenu_androidKt.DropdownMenuItem((Function2) (c, k) -> {
            TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        }, () -> {
            AlbumPickerComposables.setBoolState(menuState, false);
            action.run();
            return Unit.INSTANCE;
        }, Modifier.Companion, null, null, true, null, null, null, composer, 0, 448);
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        item(R.string.hidden_albums, firstAction::invoke, composer);
        item(R.string.trash, secondAction::invoke, composer);
        item(R.string.settings, thirdAction::invoke, composer);
        // Unlike the other three entries, this one runs no passed-in action: it only sets
        // editorState to true. Whatever reads that state shows the editor.
        item(R.string.edit_shortcuts, () -> editorState.setValue(Boolean.TRUE), composer);
        return Unit.INSTANCE;
    }
}
