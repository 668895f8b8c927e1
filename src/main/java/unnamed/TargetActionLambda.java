package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import com.google.accompanist.permissions.MutablePermissionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument actions on a captured target, by kind (GalleryContentLambda case 7):
 * 12: the picker's selection result (target: the activity, started for ACTION_PICK or
 *     ACTION_GET_CONTENT): the picked content URIs (one Uri or a collection of them or of media items) go back to the
 *     caller as the result data, the first as the intent's data and all of them as its ClipData,
 *     readable by the caller; then the activity finishes;
 * 13: a single permission's request result (target: its state, from Accompanist's
 *     rememberMultiplePermissionsState): the state reads its status again.
 * No other kind is used yet.
 */
public final class TargetActionLambda implements Function1 {
    public final Object target;
    public final int kind;

    public TargetActionLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 12: {
                Activity activity = (Activity) this.target;
                List<Uri> uris = new ArrayList<>();
                if (value instanceof Uri) {
                    uris.add((Uri) value);
                } else if (value instanceof Iterable) {
                    for (Object item : (Iterable<?>) value) {
                        // The picker hands over its media items; their content URIs are the result.
                        uris.add(item instanceof MediaItem2 ? ((MediaItem2) item).uri : (Uri) item);
                    }
                } else {
                    throw new IllegalArgumentException("Not a picked content URI or list of them: " + value);
                }
                Intent result = new Intent();
                if (!uris.isEmpty()) {
                    result.setData(uris.get(0));
                    ClipData clip = ClipData.newRawUri(null, uris.get(0));
                    for (int i = 1; i < uris.size(); i++) {
                        clip.addItem(new ClipData.Item(uris.get(i)));
                    }
                    result.setClipData(clip);
                    result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                activity.setResult(uris.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
                activity.finish();
                return Unit.INSTANCE;
            }
            case 13:
                ((MutablePermissionState) this.target).refreshPermissionStatus();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TargetActionLambda has no kind " + this.kind);
        }
    }
}
