package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks that take one argument and carry route arguments. Kinds:
 * 0 - the batch album picker's answer (route "batchAlbumPicker/{operation}"): the ids kept in
 *     {@code selection} (by NavigatorStateLambda) are copied or moved (operation "move") to the
 *     chosen album, the kept list is emptied and the picker closes.
 * 4 - the viewer's page change: the viewer route is shown again for the new media id with the
 *     same album and source (the top viewer entry is replaced, so back still leaves the viewer).
 */
public final class ArgumentLambda implements Function1<Object, Object> {
    public final int kind;
    public final GalleryViewModel viewModel;
    public final NavHostController navigator;
    public final MutableState selection;
    public final String operation;
    public final Long albumId;
    public final String source;
    public final String sourceValue;

    public ArgumentLambda(GalleryViewModel viewModel, NavHostController navigator, MutableState selection, String operation) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.selection = selection;
        this.operation = operation;
        this.albumId = null;
        this.source = null;
        this.sourceValue = null;
    }

    public ArgumentLambda(NavHostController navigator, Long albumId, String source, String sourceValue, int kind) {
        this.kind = kind;
        this.viewModel = null;
        this.navigator = navigator;
        this.selection = null;
        this.operation = null;
        this.albumId = albumId;
        this.source = source;
        this.sourceValue = sourceValue;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                List<Long> ids = mediaIdsOf(selection.getValue());
                GalleryViewModelTransferKt.transferToAlbum(viewModel, ids, albumIdOf(argument), operation);
                selection.setValue(CollectionsKt.emptyList());
                navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 4: {
                long mediaId = ((Number) argument).longValue();
                StringBuilder route = new StringBuilder("viewer/").append(mediaId)
                        .append("?albumId=").append(albumId != null ? albumId.longValue() : -1L);
                if (source != null) route.append("&source=").append(Uri.encode(source));
                if (sourceValue != null) route.append("&sourceValue=").append(Uri.encode(sourceValue));
                navigator.navigate(route.toString(), (Function1<NavOptionsBuilder, Unit>) options -> {
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /** The picked album as the pickers hand it: its bucket id, or the album bucket itself. */
    static long albumIdOf(Object album) {
        if (album instanceof MediaItem) return ((MediaItem) album).id;
        return ((Number) album).longValue();
    }

    /** The kept selection: media ids, or media items. */
    static List<Long> mediaIdsOf(Object selected) {
        List<Long> ids = new ArrayList<>();
        if (selected instanceof Iterable) {
            for (Object value : (Iterable<?>) selected) {
                if (value instanceof MediaItem2) ids.add(((MediaItem2) value).mediaId);
                else if (value instanceof Number) ids.add(((Number) value).longValue());
            }
        }
        return ids;
    }
}
