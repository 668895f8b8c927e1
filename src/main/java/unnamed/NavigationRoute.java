package unnamed;

import android.net.Uri;

/**
 * routeId picks the destination and the type of the argument. Cases 0, 1, 5, 6 and 11 take a
 * String, and 2 to 4 and 7 to 10 a Long. Case 12 and every other value take a SelectModeBundle.
 */
public final class NavigationRoute implements ActionSlot {
    public final int routeId;
    public final ImageLoader navigator;

    public NavigationRoute(ImageLoader imageLoader, int routeId) {
        this.routeId = routeId;
        this.navigator = imageLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        int routeId = this.routeId;
        RowArrangement result = RowArrangement.INSTANCE;
        ImageLoader imageLoader = this.navigator;
        // Every case returns RowArrangement.INSTANCE.
        switch (routeId) {
            case 0: {
                String key = (String) obj;
                // Keys are URI-encoded, so a slash in a key cannot split the route. Case 5
                // concatenates its key without encoding.
                ImageLoader.navigate(imageLoader, "object/" + Uri.encode(key), null, 6);
                return result;
            }
            case 1: {
                String key = (String) obj;
                ImageLoader.navigate(imageLoader, "person/" + Uri.encode(key), null, 6);
                return result;
            }
            case 2:
                ImageLoader.navigate(imageLoader, FloatHashing.append("album/", (Long) obj), null, 6);
                return result;
            case 3:
                ImageLoader.navigate(imageLoader, FloatHashing.append("album/", (Long) obj), null, 6);
                return result;
            case 4:
                ImageLoader.navigate(imageLoader, FloatHashing.append("album/", (Long) obj), null, 6);
                return result;
            case 5: {
                String key = (String) obj;
                ImageLoader.navigate(imageLoader, "collection/".concat(key), null, 6);
                return result;
            }
            case 6: {
                String key = (String) obj;
                ImageLoader.navigate(imageLoader, "object/" + Uri.encode(key), null, 6);
                return result;
            }
            case 7: {
                long albumId = ((Long) obj).longValue();
                // An albumId of 42 gives "albumPicker/42/copy". The move case differs only in the
                // last segment.
                ImageLoader.navigate(imageLoader, "albumPicker/" + albumId + "/copy", null, 6);
                return result;
            }
            case 8: {
                long albumId = ((Long) obj).longValue();
                ImageLoader.navigate(imageLoader, "albumPicker/" + albumId + "/move", null, 6);
                return result;
            }
            case 9:
                ImageLoader.navigate(imageLoader, FloatHashing.append("album/", (Long) obj), null, 6);
                return result;
            case 10:
                ImageLoader.navigate(imageLoader, FloatHashing.append("editorImageCrop/", (Long) obj), null, 6);
                return result;
            case 11: {
                String key = (String) obj;
                ImageLoader.navigate(imageLoader, "person/" + Uri.encode(key), null, 6);
                return result;
            }
            case 12: {
                SelectModeBundle bundle = (SelectModeBundle) obj;
                int defaultMode = SelectionDefaults.DEFAULT_MODE;
                // Takes the mediaId of the first entry matching MEDIA_ENTRY, then marks the bundle
                // active, selectable and visible.
                bundle.mediaId = ((MediaEntry) FlowLookup.first(FlowLookup.filter(imageLoader.getEntries(), EntryMatchers.MEDIA_ENTRY))).mediaId;
                bundle.active = true;
                bundle.selectable = true;
                bundle.visible = true;
                return result;
            }
            default: {
                SelectModeBundle bundle = (SelectModeBundle) obj;
                int defaultMode = SelectionDefaults.DEFAULT_MODE;
                int mediaId = ((MediaEntry) FlowLookup.first(FlowLookup.filter(imageLoader.getEntries(), EntryMatchers.MEDIA_ENTRY))).mediaId;
                bundle.mediaId = mediaId;
                bundle.active = true;
                bundle.selectable = true;
                bundle.visible = true;
                return result;
            }
        }
    }
}
