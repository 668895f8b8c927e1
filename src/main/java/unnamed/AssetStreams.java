package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.text.StringsKt;
import me.alterix.gallery.ai.work.ModelFilesKt;

/** Opens a model file: the downloaded copy in filesDir/ai_models wins over the one bundled in the assets. */
public final class AssetStreams {
    private AssetStreams() {
    }

    /** The downloaded copy of an asset ("models/x.ort" -> filesDir/ai_models/x.ort); an empty file counts as absent. */
    public static File downloaded(Context context, String assetPath) {
        File file = new File(ModelFilesKt.modelsDirectory(context), StringsKt.substringAfterLast(assetPath, '/', assetPath));
        return file.isFile() && file.length() > 0L ? file : null;
    }

    public static InputStream open(Context context, String assetPath) throws IOException {
        File file = downloaded(context, assetPath);
        return file != null ? new FileInputStream(file) : context.getAssets().open(assetPath);
    }
}
