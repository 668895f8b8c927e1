package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import coil3.memory.MemoryCache;
import coil3.request.ImageRequest;

/**
 * The Coil requests of the small thumbnails in album, label and search rows, remembered per key.
 * The memory and disk keys carry the "thumb:" prefix, so they never share entries with the
 * viewer's "full:" or "blur:" requests; a key with the modification time drops a stale thumbnail
 * once the file changes. Videos decode their first frame.
 */
public final class ThumbnailRequests {
    private ThumbnailRequests() {
    }

    /** A folder cover by uri and media type (the album chooser's rows). */
    public static ImageRequest remember(Uri uri, MediaType type, Composer composer) {
        composer.startReplaceGroup(-1736012411);
        boolean changed = composer.changed(uri) | composer.changed(type.ordinal());
        Object request = composer.rememberedValue();
        if (changed || request == EmptyMarker.EMPTY) {
            request = build(composer, uri, uri.toString(), type == MediaType.VIDEO);
            composer.updateRememberedValue(request);
        }
        composer.endReplaceGroup();
        return (ImageRequest) request;
    }

    /** A cover by uri and modification time (the search screen's album and label rows). */
    public static ImageRequest remember(Uri uri, long dateModified, Composer composer) {
        composer.startReplaceGroup(-1736012412);
        boolean changed = composer.changed(uri) | composer.changed(dateModified);
        Object request = composer.rememberedValue();
        if (changed || request == EmptyMarker.EMPTY) {
            request = build(composer, uri, uri + "@" + dateModified, false);
            composer.updateRememberedValue(request);
        }
        composer.endReplaceGroup();
        return (ImageRequest) request;
    }

    /** A media item's thumbnail (search results): its uri, modification time and type. */
    public static ImageRequest forItem(MediaItem2 item, Composer composer) {
        composer.startReplaceGroup(-1736012413);
        boolean changed = composer.changed(item.uri) | composer.changed(item.dateModified) | composer.changed(item.type.ordinal());
        Object request = composer.rememberedValue();
        if (changed || request == EmptyMarker.EMPTY) {
            request = build(composer, item.uri, item.uri + "@" + item.dateModified, item.type == MediaType.VIDEO);
            composer.updateRememberedValue(request);
        }
        composer.endReplaceGroup();
        return (ImageRequest) request;
    }

    private static ImageRequest build(Composer composer, Uri uri, String key, boolean video) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data = uri;
        builder.memoryKey = new MemoryCache.Key("thumb:" + key);
        builder.diskKey = "thumb:" + key;
        if (video) {
            VideoFrames.configure(builder);
            builder.decoderFactory = new VideoMediaSourceFactory();
        }
        return builder.build();
    }
}
