// Stand-in for Media3's Matroska extractor state, extractor input, parser exception, DRM-session and
// audio-renderer event types (library fragments merged into MatroskaElementHandler: its EBML element
// handler, parseBlock, ErrorStateDrmSession and onAudioSinkError roles; no job reaches them).
// Only the members called there; sample output to a TrackOutput is not served here.
package unnamed

import android.os.Handler
import android.util.Log
import android.util.SparseArray
import java.io.IOException
import java.util.UUID

/** ParserException: a malformed or unsupported container. */
class MediaParseException(message: String?, cause: Throwable?) : IOException(message, cause) {
    companion object {
        /** ParserException.createForMalformedContainer, called as (cause, message). */
        @JvmStatic
        fun malformed(cause: Throwable?, message: String?): MediaParseException = MediaParseException(message, cause)
    }
}

/** ExtractorInput: the bytes being parsed. */
interface MediaInput {
    @Throws(IOException::class)
    fun readFully(target: ByteArray, offset: Int, length: Int)

    @Throws(IOException::class)
    fun skipFully(length: Int)
}

/** VarintReader: reads an EBML variable-length integer. */
class VarintReader {
    private val scratch = ByteArray(8)

    /** The length in bytes of the last varint read. */
    @JvmField
    var lastLength = 0

    @Throws(IOException::class)
    fun readUnsignedVarint(input: MediaInput, allowEndOfInput: Boolean, removeLengthMask: Boolean, maximumAllowedLength: Int): Long {
        input.readFully(scratch, 0, 1)
        val first = scratch[0].toInt() and 0xff
        var length = 0
        for (i in 0 until 8) {
            if (first and (1 shl (7 - i)) != 0) {
                length = i + 1
                break
            }
        }
        if (length == 0 || length > maximumAllowedLength) throw MediaParseException.malformed(null, "Invalid varint length")
        if (length > 1) input.readFully(scratch, 1, length - 1)
        var value = (if (removeLengthMask) first and (1 shl (8 - length)).dec() else first).toLong()
        for (i in 1 until length) value = (value shl 8) or (scratch[i].toLong() and 0xff)
        lastLength = length
        return value
    }
}

/** ExtractorOutput: receives the seek map. */
interface ExtractorOutputRef {
    fun seekMap(seekMap: FixedDurationSeekMap)
}

/** SeekMap.Unseekable: a stream of known duration that can only be read from the start. */
class FixedDurationSeekMap(@JvmField val durationUs: Long)

/** TrackOutput.CryptoData. */
class EncryptionData(
    @JvmField val cryptoMode: Int,
    @JvmField val encryptionKey: ByteArray,
    @JvmField val encryptedBlocks: Int,
    @JvmField val clearBlocks: Int,
)

/** MatroskaExtractor.Track: what the TrackEntry elements describe. */
class MkvTrack {
    @JvmField var name: String? = null
    @JvmField var codecId: String? = null
    @JvmField var number = 0
    @JvmField var trackType = 0
    @JvmField var defaultSampleDurationNs = 0
    @JvmField var maxBlockAdditionId = 0
    @JvmField var blockAddIdType = 0
    @JvmField var blockAddIdExtraData: ByteArray? = null
    @JvmField var hasContentEncryption = false
    @JvmField var sampleStrippedBytes: ByteArray? = null
    @JvmField var cryptoData: EncryptionData? = null
    @JvmField var codecPrivate: ByteArray? = null
    @JvmField var width = -1
    @JvmField var height = -1
    @JvmField var bitsPerChannel = -1
    @JvmField var displayWidth = -1
    @JvmField var displayHeight = -1
    @JvmField var displayUnit = 0
    @JvmField var projectionType = -1
    @JvmField var projectionPoseYaw = 0f
    @JvmField var projectionPosePitch = 0f
    @JvmField var projectionPoseRoll = 0f
    @JvmField var projectionData: ByteArray? = null
    @JvmField var stereoMode = -1
    @JvmField var hasColorInfo = false
    @JvmField var colorSpace = -1
    @JvmField var colorTransfer = -1
    @JvmField var colorRange = -1
    @JvmField var maxContentLuminance = 1000
    @JvmField var maxFrameAverageLuminance = 200
    @JvmField var primaryRChromaticityX = -1f
    @JvmField var primaryRChromaticityY = -1f
    @JvmField var primaryGChromaticityX = -1f
    @JvmField var primaryGChromaticityY = -1f
    @JvmField var primaryBChromaticityX = -1f
    @JvmField var primaryBChromaticityY = -1f
    @JvmField var whitePointChromaticityX = -1f
    @JvmField var whitePointChromaticityY = -1f
    @JvmField var maxMasteringLuminance = -1f
    @JvmField var minMasteringLuminance = -1f
    @JvmField var channelCount = 1
    @JvmField var audioBitDepth = -1
    @JvmField var sampleRate = 8000
    @JvmField var codecDelayNs = 0L
    @JvmField var seekPreRollNs = 0L
    @JvmField var flagForced = false
    @JvmField var flagDefault = true
    @JvmField var reservedFlag = false
    @JvmField var language: String? = "eng"
    @JvmField var fromWebm = false
    /** The TrackOutput the samples go to; set when the tracks are built. */
    @JvmField var trackOutput: Any? = null
}

/** MatroskaExtractor's parsing state, as the element handler reads and writes it. */
class MkvExtractor(@JvmField val seekForCuesEnabled: Boolean = true) {
    @JvmField val varintReader = VarintReader()
    @JvmField val tracks = SparseArray<MkvTrack>()
    /** ParsableByteArray is na3 (Media3RendererFragmentStubs.java). */
    @JvmField val scratch = na3(4)
    @JvmField val seekEntryIdBytes = na3(4)
    @JvmField val blockAdditionalData = na3()
    @JvmField var output: ExtractorOutputRef? = null
    @JvmField var segmentContentPosition = -1L
    @JvmField var segmentContentSize = -1L
    @JvmField var timecodeScale = -9223372036854775807L
    @JvmField var durationUs = -9223372036854775807L
    @JvmField var isWebm = false
    @JvmField var seekEntryId = -1
    @JvmField var seekEntryPosition = -1L
    @JvmField var sentSeekMap = false
    @JvmField var cuesFound = false
    @JvmField var seekForCues = false
    @JvmField var cuesContentPosition = -1L
    @JvmField var cueTimeUs = -9223372036854775807L
    @JvmField var cueTrack = -1
    @JvmField var cueClusterPosition = -1L
    @JvmField var cueRelativePosition = -1L
    @JvmField var clusterTimecodeUs = -9223372036854775807L
    @JvmField var blockState = 0
    @JvmField var blockTimeUs = 0L
    @JvmField var blockDurationUs = -9223372036854775807L
    @JvmField var blockSampleIndex = 0
    @JvmField var blockSampleCount = 0
    @JvmField var blockSampleSizes: IntArray? = null
    @JvmField var blockTrackNumber = 0
    @JvmField var blockTrackNumberLength = 0
    @JvmField var blockFlags = 0
    @JvmField var blockAdditionalId = 0
    @JvmField var blockHasReferenceBlock = false
    @JvmField var blockGroupDiscardPaddingNs = 0L
    private var track: MkvTrack? = null
    private var inCues = false

    /** The TrackEntry being read (requireTrackEntry checks there is one). */
    var currentTrack: MkvTrack
        get() = track ?: throw MediaParseException.malformed(null, "Element outside a TrackEntry")
        set(value) { track = value }

    /** Marks that the Cues element is being read. */
    fun startCues() { inCues = true }

    @Throws(MediaParseException::class)
    fun requireTrackEntry(id: Int) {
        if (track == null) throw MediaParseException.malformed(null, "Element $id must be in a TrackEntry")
    }

    @Throws(MediaParseException::class)
    fun requireCues(id: Int) {
        if (!inCues && !cuesFound) throw MediaParseException.malformed(null, "Element $id must be in a Cues")
    }

    @Throws(MediaParseException::class)
    fun scaleTimecodeToUs(timecode: Long): Long {
        if (timecodeScale == -9223372036854775807L) throw MediaParseException.malformed(null, "Can't scale timecode prior to timecodeScale being set.")
        return timecode * timecodeScale / 1000L
    }

    /** Reads up to [size] bytes of the block header into [scratch]. */
    @Throws(IOException::class)
    fun readScratch(input: MediaInput, size: Int) {
        if (scratch.limit() >= size) return
        if (scratch.data.size < size) scratch.ensureCapacity(maxOf(scratch.data.size * 2, size))
        input.readFully(scratch.data, scratch.limit(), size - scratch.limit())
        scratch.setLimit(size)
    }

    @Throws(IOException::class)
    fun writeSampleData(input: MediaInput, track: MkvTrack, size: Int, isBlockGroup: Boolean): Int =
        throw UnsupportedOperationException("Media3's Matroska sample output is not served here")

    fun commitSample(track: MkvTrack, timeUs: Long, flags: Int, size: Int, offset: Int): Unit =
        throw UnsupportedOperationException("Media3's Matroska sample output is not served here")
}

/** ColorInfo's ISO/IEC 23091-2 mappings. */
object ColorMapping {
    /** Transfer characteristics to C.COLOR_TRANSFER_*, or -1. */
    @JvmStatic
    fun transferFromIso(value: Int): Int = when (value) {
        1, 6, 7 -> 3
        4 -> 10
        13 -> 2
        16 -> 6
        18 -> 7
        else -> -1
    }

    /** Colour primaries to C.COLOR_SPACE_*, or -1. */
    @JvmStatic
    fun spaceFromIso(value: Int): Int = when (value) {
        1 -> 1
        4, 5, 6, 7 -> 2
        9 -> 6
        else -> -1
    }
}

/** DrmSession.DrmSessionException with its error code. */
class DrmFailure(cause: Throwable?, @JvmField val errorCode: Int) : IOException(cause)

/** CryptoConfig. */
interface CryptoSettings

/** DrmSessionEventListener.EventDispatcher. */
interface DrmEventDispatcher

/** C's constants. */
object MediaConstants {
    /** C.UUID_NIL. */
    @JvmField
    val NIL_UUID: UUID = UUID(0L, 0L)
}

/** Media3's Log. */
object MediaLog {
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}

/** AudioRendererEventListener's audio-sink error callback. */
interface AudioSinkErrorListener {
    fun onAudioSinkError(error: Exception)
}

/** AudioRendererEventListener.EventDispatcher: posts events to the listener on its handler. */
class AudioEventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: RendererListener?)

/** The renderer's event dispatcher, over its handler and listener. */
val AudioRenderer.eventDispatcher: AudioEventDispatcher
    get() = AudioEventDispatcher(handler, listener)

/** One posted audio event; kind 8 is the audio-sink error. */
class AudioEventTask(private val dispatcher: AudioEventDispatcher, private val error: Exception, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> (dispatcher.listener as? AudioSinkErrorListener)?.onAudioSinkError(error)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
