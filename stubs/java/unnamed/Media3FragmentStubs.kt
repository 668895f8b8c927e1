// Stand-in for Media3's renderer, audio-sink, audio-offload, data-source and extractor-factory types
// (library fragments merged into AiIndexRepository; no job reaches them). Only the members called there;
// builders just hold what is set on them.
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Constructor

/** DataSource.Factory. */
interface SourceFactory {
    fun createDataSource(): DataSourceHandle
}

/** DataSource. */
interface DataSourceHandle

/** DefaultDataSource over an upstream source. */
class ContextualDataSource(val context: Context, val baseDataSource: DataSourceHandle) : DataSourceHandle

/** The upstream DataSource.Factory (DefaultHttpDataSource.Factory); creating sources needs the network stack, not served here. */
class UpstreamSourceFactory(val kind: Int) {
    fun createSource(): DataSourceHandle =
        throw UnsupportedOperationException("Media3's HTTP data source is not served here")
}

/** CacheDataSource / cache keys. */
interface KeyedSource

interface SourceOptions

/** MediaCodecSelector / codec adapter factory. */
class CodecFactory(val context: Context?, val flags: Int) {
    constructor(context: Context?, flags: Byte) : this(context, flags.toInt())
}

/** Renderer. */
interface RendererBase

/** The renderers' event listeners (video, audio, text, metadata outputs). */
interface RendererListener

/** MediaCodecVideoRenderer.Builder. */
class VideoRendererBuilder(val context: Context) {
    var codecFactory: CodecFactory? = null
    var joiningTimeMs: Long = 0L
    var handler: Handler? = null
    var listener: RendererListener? = null
    var maxDroppedFrames: Int = 0
    var built: Boolean = false
}

/** MediaCodecVideoRenderer: one class, VideoCodecRenderer (Media3RendererFragmentStubs.java), built from the builder. */
typealias VideoRenderer = VideoCodecRenderer

/** AudioProcessor. */
interface AudioStage

/** DefaultAudioSink.DefaultAudioProcessorChain. */
class ProcessorChain(val stages: Array<AudioStage>)

/** DefaultAudioSink.Builder. */
class AudioSinkBuilder(val context: Context?) {
    var built: Boolean = false
    var processorChain: ProcessorChain? = null
    var capabilitiesSource: SinkConfig? = null
    var offloadSupportProvider: Any? = null
    var bufferSizeProvider: Any? = null
    var fallbackCapabilities: Any? = null
}

/** AudioCapabilities receiver setup. */
class CapabilitiesBuilder(val context: Context?) {
    var capabilities: Any? = null
    var offloadSupportProvider: Any? = null
    var bufferSizeProvider: Any? = null
}

class SinkConfig(val builder: CapabilitiesBuilder)

/** AudioTrackBufferSizeProvider defaults. */
object BufferSizeDefaults {
    @JvmField
    val DEFAULT = Any()
}

/** DefaultAudioSink. */
class ConfiguredAudioSink(val builder: AudioSinkBuilder)

class AudioRenderer(
    val context: Context,
    val codecFactory: CodecFactory,
    val handler: Handler,
    val listener: RendererListener,
    val audioSink: ConfiguredAudioSink,
) : RendererBase

class SubtitleRenderer(val output: RendererListener, val looper: Looper) : RendererBase

class MetaRenderer(val output: RendererListener, val looper: Looper) : RendererBase

/** CameraMotionRenderer. */
class MotionRenderer : RendererBase

/** ImageRenderer. */
class PictureRenderer(val codecFactory: CodecFactory) : RendererBase

/** Format: the fields read here. */
open class TrackFormat(
    @JvmField val sampleMimeType: String?,
    @JvmField val codecs: String?,
    @JvmField val sampleRate: Int,
    @JvmField val channelCount: Int,
)

/** AudioAttributes (Media3): the platform attributes it wraps. */
interface AudioAttrs {
    fun platformAttributes(): AudioAttributes
}

/** AudioOffloadSupport. */
class OffloadSupport(
    val formatSupported: Boolean,
    val gaplessSupported: Boolean,
    val variableRateSupported: Boolean,
) {
    companion object {
        @JvmField
        val UNSUPPORTED = OffloadSupport(false, false, false)
    }
}

class OffloadSupportBuilder {
    var formatSupported: Boolean = false
    var gaplessSupported: Boolean = false
    var variableRateSupported: Boolean = false

    fun build(): OffloadSupport = OffloadSupport(formatSupported, gaplessSupported, variableRateSupported)
}

/** AudioManagerCompat.getAudioManager. */
object AudioManagers {
    @JvmStatic
    fun get(context: Context): AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}

/** MimeTypes.getEncoding: the compressed encodings offload can carry. */
object MimeTypeUtils {
    @JvmStatic
    fun getEncoding(mimeType: String?, codecs: String?): Int =
        when (mimeType) {
            "audio/mpeg" -> AudioFormat.ENCODING_MP3
            "audio/ac3" -> AudioFormat.ENCODING_AC3
            "audio/eac3" -> AudioFormat.ENCODING_E_AC3
            "audio/eac3-joc" -> AudioFormat.ENCODING_E_AC3_JOC
            "audio/ac4" -> AudioFormat.ENCODING_AC4
            "audio/vnd.dts" -> AudioFormat.ENCODING_DTS
            "audio/vnd.dts.hd" -> AudioFormat.ENCODING_DTS_HD
            "audio/true-hd" -> AudioFormat.ENCODING_DOLBY_TRUEHD
            "audio/opus" -> AudioFormat.ENCODING_OPUS
            else -> AudioFormat.ENCODING_INVALID
        }
}

/** Util audio helpers. */
object AudioUtils {
    /** The first API level whose AudioTrack takes the encoding. */
    @JvmStatic
    fun minApiForEncoding(encoding: Int): Int =
        when (encoding) {
            AudioFormat.ENCODING_DTS, AudioFormat.ENCODING_DTS_HD -> 23
            AudioFormat.ENCODING_DOLBY_TRUEHD -> 25
            AudioFormat.ENCODING_MP3, AudioFormat.ENCODING_AC4, AudioFormat.ENCODING_E_AC3_JOC -> 28
            AudioFormat.ENCODING_OPUS -> 30
            else -> 21
        }

    /** Util.getAudioTrackChannelConfig: the channel mask for a channel count, 0 when there is none. */
    @JvmStatic
    fun channelMaskFor(channelCount: Int): Int =
        when (channelCount) {
            1 -> AudioFormat.CHANNEL_OUT_MONO
            2 -> AudioFormat.CHANNEL_OUT_STEREO
            3 -> AudioFormat.CHANNEL_OUT_STEREO or AudioFormat.CHANNEL_OUT_FRONT_CENTER
            4 -> AudioFormat.CHANNEL_OUT_QUAD
            5 -> AudioFormat.CHANNEL_OUT_QUAD or AudioFormat.CHANNEL_OUT_FRONT_CENTER
            6 -> AudioFormat.CHANNEL_OUT_5POINT1
            7 -> AudioFormat.CHANNEL_OUT_5POINT1 or AudioFormat.CHANNEL_OUT_BACK_CENTER
            8 -> AudioFormat.CHANNEL_OUT_7POINT1_SURROUND
            else -> 0
        }
}

/** Extractor. */
interface StreamExtractor

/** DefaultExtractorsFactory.ExtensionLoader: loads an optional extension's constructor. */
interface ExtensionLoader {
    fun loadConstructor(): Constructor<*>?
}
