package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The items of a group screen's overflow menu (GalleryContentLambda case 2; a ColumnScope slot):
 * "Rename" fills the title field with the group's name and opens the rename dialog; "Delete group"
 * opens the delete dialog. Either closes the menu.
 */
public final class MenuItemsLambda implements Function3 {
    public final MutableState titleState;
    public final MutableState menuOpen;
    public final MutableState renameDialogVisible;
    public final MutableState deleteDialogVisible;
    public final MediaGroup group;

    public MenuItemsLambda(MutableState titleState, MutableState menuOpen, MutableState renameDialogVisible, MutableState deleteDialogVisible, MediaGroup group) {
        this.titleState = titleState;
        this.menuOpen = menuOpen;
        this.renameDialogVisible = renameDialogVisible;
        this.deleteDialogVisible = deleteDialogVisible;
        this.group = group;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Function0 onRename = () -> {
            this.menuOpen.setValue(Boolean.FALSE);
            this.titleState.setValue(this.group.name);
            this.renameDialogVisible.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        // Mask bits 2 to 8: modifier, leading and trailing icons, enabled, colors, content padding and interaction source keep their defaults.
        AndroidMenu_androidKt.DropdownMenuItem(label("Rename"), onRename, null, null, null, true, null, null, null, composer, 0, 508);
        Function0 onDelete = () -> {
            this.menuOpen.setValue(Boolean.FALSE);
            this.deleteDialogVisible.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        AndroidMenu_androidKt.DropdownMenuItem(label("Delete group"), onDelete, null, null, null, true, null, null, null, composer, 0, 508);
        return Unit.INSTANCE;
    }

    private static Function2 label(String text) {
        return (Function2<Object, Object, Object>) (c, k) -> {
            TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, (Composer) c, 0, 0, 65542);
            return Unit.INSTANCE;
        };
    }
}
