// Stand-in for Coil 3's ImageRequest and its Builder (not served here): the data to load and the
// cache keys, decoder factory and options the caller set. AsyncImage loads the request's data.
package coil3.request;

import android.content.Context;
import coil3.memory.MemoryCache;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final MemoryCache.Key memoryCacheKey;
    public final String diskCacheKey;
    public final Object decoderFactory;
    public final boolean allowHardware;
    public final boolean crossfade;
    public final Map<String, Object> extras;
    /** The requested size (null: the loader's default). */
    public final coil3.size.Size size;

    ImageRequest(Builder builder) {
        this.context = builder.context;
        this.data = builder.data;
        this.memoryCacheKey = builder.memoryKey;
        this.diskCacheKey = builder.diskKey;
        this.decoderFactory = builder.decoderFactory;
        this.allowHardware = builder.allowHardware;
        this.crossfade = builder.crossfade;
        this.extras = new LinkedHashMap<>(builder.extras);
        this.size = builder.size;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ImageRequest(data=" + data + ", memoryCacheKey=" + memoryCacheKey + ")";
    }

    public static final class Builder {
        final Context context;
        public Object data;
        public MemoryCache.Key memoryKey;
        public String diskKey;
        public Object decoderFactory;
        public boolean allowHardware = true;
        boolean crossfade;
        public coil3.size.Size size;
        public final Map<String, Object> extras = new LinkedHashMap<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder data(Object data) {
            this.data = data;
            return this;
        }

        public Builder memoryCacheKey(MemoryCache.Key key) {
            this.memoryKey = key;
            return this;
        }

        public Builder diskCacheKey(String key) {
            this.diskKey = key;
            return this;
        }

        public Builder decoderFactory(Object factory) {
            this.decoderFactory = factory;
            return this;
        }

        public Builder allowHardware(boolean allow) {
            this.allowHardware = allow;
            return this;
        }

        public Builder crossfade(boolean enable) {
            this.crossfade = enable;
            return this;
        }

        public Builder size(coil3.size.Size size) {
            this.size = size;
            return this;
        }

        /** `b` is the obfuscated name of crossfade the recovered viewer calls. */
        public Builder b(boolean enable) { return crossfade(enable); }

        /** `a` is the obfuscated name of build the recovered viewer calls. */
        public ImageRequest a() { return build(); }

        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
