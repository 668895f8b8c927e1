package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import coil3.compose.AsyncImageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import me.alterix.gallery.R;

/**
 * The editor's two routes of GalleryComposableLambda: the image picker ("editorImagePicker": the
 * library's images, a tap opens the crop screen of that id) and the crop screen
 * ("editorImageCrop/{mediaId}": the editor's crop panel over one item; its OK reports the frame as a
 * CropRegion, which the caller saves as a cropped copy). Both have a back button.
 */
public final class MediaScreens {
    private MediaScreens() {
    }

    /** The image picker: every image of the library as a tile described by its name; a tap calls onPick(mediaId). */
    public static void overviewScreen(GalleryViewModel viewModel, PaddingValues padding, Function0 onBack, Function1 onPick, Composer composer, int changed) {
        composer.startReplaceGroup(-1820410031);
        List items = (List) SnapshotStateKt.collectAsState((Flow) viewModel.mediaFlow, composer).getValue();
        Modifier screen = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), padding);
        EditorPanels.column(screen, composer, c -> {
            EditorPanels.row(c, rc -> {
                EditorPanels.iconButton("ArrowBack", StringResources_androidKt.stringResource(R.string.back, rc, 0), true, onBack, rc);
                EditorPanels.label("Choose an image", rc);
            });
            for (Object entry : items) {
                MediaItem2 item = (MediaItem2) entry;
                // Videos have no crop: the picker lists images only.
                if (item.mimeType != null && item.mimeType.startsWith("video/")) continue;
                long id = item.mediaId;
                c.startMovableGroup(-1820410032, Long.valueOf(id));
                Modifier tile = androidx.compose.foundation.a.f(SizeKt.size(Modifier.Companion, 96f), true, null, () -> {
                    onPick.invoke(Long.valueOf(id));
                    return Unit.INSTANCE;
                }, 2);
                AsyncImageKt.AsyncImage(item.uri, item.name, tile, ContentScale.Crop, c, 0);
                c.endMovableGroup();
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * The crop screen of [media]: the editor's crop panel (ratios, rotate, straighten, resize) over
     * a document holding only the crop; OK reports the frame's edges to onCrop as a CropRegion.
     */
    public static void mediaScreen(MediaItem2 media, PaddingValues padding, Function0 onBack, Function1 onCrop, Composer composer, int changed) {
        composer.startReplaceGroup(-1820410033);
        MutableState editState = EditorPanels.remember(composer, new PhotoEdit());
        PhotoEdit edit = (PhotoEdit) editState.getValue();
        Modifier screen = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), padding);
        EditorPanels.column(screen, composer, c -> {
            EditorPanels.row(c, rc -> {
                EditorPanels.iconButton("ArrowBack", StringResources_androidKt.stringResource(R.string.back, rc, 0), true, onBack, rc);
                EditorPanels.label(media.name, rc);
            });
            AsyncImageKt.AsyncImage(media.uri, media.name, SizeKt.fillMaxWidth(Modifier.Companion, 1f), ContentScale.Fit, c, 0);
            EditorPanels.cropPanel(edit, media, (transform, ratio) -> {
                editState.setValue(new PhotoEdit((ImageTransform) transform, (CropRatio) ratio));
                return Unit.INSTANCE;
            }, (transform, ratio) -> {
                ImageTransform t = (ImageTransform) transform;
                editState.setValue(new PhotoEdit(t, (CropRatio) ratio));
                onCrop.invoke(new CropRegion(t.getCropLeft(), t.getCropTop(), t.getCropRight(), t.getCropBottom()));
                return Unit.INSTANCE;
            }, c);
        });
        composer.endReplaceGroup();
    }
}
