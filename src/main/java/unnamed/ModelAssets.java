package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The AI model files, by asset path, and reading them as text (downloaded copy first, see AssetStreams). */
public final class ModelAssets {
    public static final List<String> assetNames = List.of(
            "models/mobileclip_s0_image.ort",
            "models/mobileclip_object_embeddings.json",
            "models/mobileclip_prompt_embeddings.json",
            "models/required_operators.config");

    private ModelAssets() {
    }

    public static String readText(Context context, String assetPath) throws IOException {
        try (InputStream input = AssetStreams.open(context, assetPath)) {
            return new String(input.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
