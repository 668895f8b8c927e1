package unnamed;

import android.content.Context;

import java.io.File;

import me.alterix.gallery.ai.work.ModelFilesKt;

/** Whether the downloaded AI models are installed (a non-empty filesDir/ai_models, where AiModelDownloadWorker puts them). */
public final class r6 {
    private r6() {
    }

    public static boolean a(Context context) {
        File[] files = ModelFilesKt.modelsDirectory(context).listFiles();
        if (files == null) {
            return false;
        }
        for (File file : files) {
            if (file.isFile() && file.length() > 0) {
                return true;
            }
        }
        return false;
    }
}
