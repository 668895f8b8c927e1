package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.icons.IconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the album options sheet's body (PhotoPickerSheet's dialog): the entry's name, then its
 * options as IconLabelRow tiles, two to a row. The sheet's parameters, as its three callers pass
 * them (albums tab, all albums, a group's page, the groups screen): pinned, hidden, inGroup; pin,
 * hide/show, add to group, remove from group, trash, cover, delete group. Which options apply
 * depends on the entry: a shortcut (smart key) can be pinned or hidden; an album bucket also goes
 * to a group (or out of the one it is shown in), to the trash, or gets another cover; a group tile
 * can be pinned or deleted. rows is the caller's count of tile rows (1 for a shortcut or an album,
 * 3 for a group); the tiles below are laid out from the options themselves.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PhotoPickerBody implements Function2<Composer, Integer, Unit> {
    private final AlbumEntry album;
    private final int rows;
    private final boolean isShortcut;
    private final Function0 onToggleHidden;
    private final boolean isAlbum;
    private final Function0 onDeleteGroup;
    private final Function0 onTrash;
    private final boolean pinned;
    private final Function0 onPin;
    private final Function0 onCover;
    private final boolean inGroup;
    private final Function0 onRemoveFromGroup;
    private final Function0 onAddToGroup;
    private final boolean hidden;
    private final int kind;

    public PhotoPickerBody(AlbumEntry album, int rows, boolean isShortcut, Function0 onToggleHidden, boolean isAlbum,
            Function0 onDeleteGroup, Function0 onTrash, boolean pinned, Function0 onPin, Function0 onCover, boolean inGroup,
            Function0 onRemoveFromGroup, Function0 onAddToGroup, boolean hidden, int kind) {
        this.album = album;
        this.rows = rows;
        this.isShortcut = isShortcut;
        this.onToggleHidden = onToggleHidden;
        this.isAlbum = isAlbum;
        this.onDeleteGroup = onDeleteGroup;
        this.onTrash = onTrash;
        this.pinned = pinned;
        this.onPin = onPin;
        this.onCover = onCover;
        this.inGroup = inGroup;
        this.onRemoveFromGroup = onRemoveFromGroup;
        this.onAddToGroup = onAddToGroup;
        this.hidden = hidden;
        this.kind = kind;
    }

    /** One option tile: label, icon name, action. */
    private static final class Option {
        final String label;
        final ImageVector icon;
        final Function0 action;

        Option(String label, String icon, Function0 action) {
            this.label = label;
            this.icon = IconsKt.materialIcon(icon, false);
            this.action = action;
        }
    }

    private List<Option> options(Composer composer) {
        List<Option> options = new ArrayList<>();
        options.add(new Option(pinned ? "Unpin" : "Pin", "Rounded.PushPin", onPin));
        if (isShortcut || isAlbum) {
            options.add(hidden
                    ? new Option(StringResources_androidKt.stringResource(2131821065, composer, 0), "Rounded.Visibility", onToggleHidden)
                    : new Option(StringResources_androidKt.stringResource(2131820796, composer, 0), "Rounded.VisibilityOff", onToggleHidden));
        }
        if (isAlbum) {
            if (inGroup) {
                options.add(new Option("Remove from group", "Rounded.FolderOff", onRemoveFromGroup));
            } else {
                options.add(new Option("Add to group", "Rounded.CreateNewFolder", onAddToGroup));
            }
            options.add(new Option(StringResources_androidKt.stringResource(me.alterix.gallery.R.string.edit, composer, 0), "Rounded.Image", onCover));
            options.add(new Option(StringResources_androidKt.stringResource(2131821110, composer, 0), "Rounded.Delete", onTrash));
        } else if (!isShortcut) {
            options.add(new Option(StringResources_androidKt.stringResource(2131820670, composer, 0), "Rounded.Delete", onDeleteGroup));
        }
        return options;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        List<Option> options = options(composer);
        Function3<ColumnScope, Composer, Integer, Unit> body = (scope, c, k) -> {
            AlbumPickerComposables.SectionTitleText(album.name != null ? album.name : "", 4.0F, c, 0);
            for (int start = 0; start < options.size(); start += 2) {
                List<Option> row = options.subList(start, Math.min(start + 2, options.size()));
                Function3<RowScope, Composer, Integer, Unit> tiles = (rowScope, rc, rk) -> {
                    for (Option option : row) {
                        AlbumPickerComposables.IconLabelRow(option.label, option.icon, true,
                                RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), option.action, rc, 0, 0);
                    }
                    return Unit.INSTANCE;
                };
                RowKt.Row(PaddingKt.padding(Modifier.Companion, 0.0F, 6.0F), null, null, tiles, c, 0, 6);
            }
            return Unit.INSTANCE;
        };
        ColumnKt.Column(PaddingKt.padding(Modifier.Companion, 16.0F), null, null, body, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
