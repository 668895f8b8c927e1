// Stand-in for Coil's memory-cache internals (RealImageLoader's MemoryCacheService pieces: strong and
// weak memory caches, cache keys and values, keyers, request parameters, success results; library
// fragments merged into MatroskaElementHandler that no job reaches). Only the members called there.
// The request size is coil3.size.Size / Dimension.Pixels (imported there as TargetDimensions /
// FixedDimension).
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil3.size.Size
import java.lang.ref.WeakReference

/** MemoryCache.Key with its extras (coil3.memory.MemoryCache.Key carries no extras yet). */
data class CacheKey @JvmOverloads constructor(
    @JvmField val key: String,
    @JvmField val extras: Map<String, String> = emptyMap(),
)

/** MemoryCache.Value: a cached bitmap and its extras. */
data class CachedBitmap(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any>)

/** The strong/weak memory cache roles that the merged class implements. */
interface BitmapMemoryCache {
    fun get(key: CacheKey): CachedBitmap?

    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>)
}

/** ComponentCallbacks2-style trimming. */
interface MemoryTrimListener {
    fun trimMemory(level: Int)
}

/** CachePolicy. */
enum class CachePolicy(@JvmField val readEnabled: Boolean, @JvmField val writeEnabled: Boolean) {
    ENABLED(true, true), READ_ONLY(true, false), WRITE_ONLY(false, true), DISABLED(false, false)
}

/** Scale. */
enum class ScaleMode { FILL, FIT }

/** Parameters.Entry: a request parameter and the memory-cache key it adds (if any). */
class ParameterEntry(@JvmField val value: Any?, @JvmField val cacheKey: String?)

/** Parameters. */
class RequestParameters(@JvmField val entries: Map<String, ParameterEntry> = emptyMap())

/** Options: what a keyer and the decoders see of a request. */
class LoadOptions(@JvmField val context: Context, @JvmField val size: Size)

/** EventListener. */
interface LoadEventListener

/** Keyer: the memory-cache key of a data value, or null. */
interface CacheKeyer {
    fun key(data: Any, options: LoadOptions): String?
}

/** ImageRequest, with the members the memory-cache service reads. */
class ImageLoadRequest(
    @JvmField val context: Context,
    @JvmField val data: Any,
    @JvmField val memoryCacheKey: CacheKey? = null,
    @JvmField val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val allowHardware: Boolean = true,
    @JvmField val transformations: List<Any> = emptyList(),
    @JvmField val parameters: RequestParameters = RequestParameters(),
    /** Precision.INEXACT: the cached image may be larger or smaller than the target. */
    @JvmField val inexactSize: Boolean = true,
)

/** The request-size checks. */
object RequestSizing {
    @JvmStatic
    fun isInexact(request: ImageLoadRequest): Boolean = request.inexactSize
}

/** DecodeUtils.computeSizeMultiplier. */
object ScaleMath {
    @JvmStatic
    fun multiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return when (scale) {
            ScaleMode.FILL -> maxOf(widthPercent, heightPercent)
            ScaleMode.FIT -> minOf(widthPercent, heightPercent)
        }
    }
}

/** The weak cache's entry: a weakly held bitmap, its extras and size. */
class WeakEntry(bitmap: Bitmap, @JvmField val extras: Map<String, Any>, @JvmField val size: Int) {
    @JvmField
    val bitmap = WeakReference(bitmap)
}

/** StrongMemoryCache. */
interface StrongBitmapCache {
    fun get(key: CacheKey): CachedBitmap?
}

/** RealWeakMemoryCache: lists of weak entries by key, pruned every few operations. */
class WeakBitmapCache {
    @JvmField
    val entries = LinkedHashMap<CacheKey, ArrayList<WeakEntry>>()

    @JvmField
    var operationsSinceCleanUp = 0

    @Synchronized
    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        entries.getOrPut(key) { ArrayList() }.add(WeakEntry(bitmap, extras, size))
        if (operationsSinceCleanUp++ >= 10) cleanUp()
    }

    /** Drops the entries whose bitmap was collected. */
    @Synchronized
    fun cleanUp() {
        operationsSinceCleanUp = 0
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            list.removeAll { it.bitmap.get() == null }
            if (list.isEmpty()) iterator.remove()
        }
    }
}

/** RealMemoryCache: the strong cache in front of the weak one. */
class TwoLevelMemoryCache(@JvmField val strong: StrongBitmapCache, @JvmField val weak: WeakBitmapCache)

/** ComponentRegistry's keyers: pairs of (keyer, data class). */
class KeyerRegistry(@JvmField val keyers: List<Pair<CacheKeyer, Class<*>>> = emptyList())

/** RealImageLoader with the members the memory-cache service reads. */
class ImageLoaderImpl(
    @JvmField val memoryCache: Lazy<TwoLevelMemoryCache?>,
    @JvmField val components: KeyerRegistry,
)

/** RequestService: constructor argument of the memory-cache service. */
interface RequestSupport

/** The interceptor chain's state that a memory-cache hit reports. */
class RequestChain(@JvmField val placeholderCached: Boolean)

/** DataSource. */
enum class ResultSource { MEMORY_CACHE, MEMORY, DISK, NETWORK }

/** SuccessResult. */
class SuccessfulImageResult(
    @JvmField val drawable: Drawable,
    @JvmField val request: ImageLoadRequest,
    @JvmField val dataSource: ResultSource,
    @JvmField val memoryCacheKey: CacheKey?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean,
)

/** Bitmap.allocationByteCountCompat. */
object BitmapSizes {
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int =
        if (bitmap.isRecycled) 0 else try { bitmap.allocationByteCount } catch (e: Exception) { bitmap.rowBytes * bitmap.height }
}

/** The transformation-key step of the merged newCacheKey, which the compiled code does not carry. */
object FailFast {
    @JvmStatic
    fun raise(): Unit = throw UnsupportedOperationException("transformation cache keys are not in this build of the cache service")
}
