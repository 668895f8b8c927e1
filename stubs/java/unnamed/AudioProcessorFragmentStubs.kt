// Stand-in for Media3's AudioProcessor nested types (androidx.media3.common.audio.AudioProcessor
// .AudioFormat, .UnhandledAudioFormatException, .StreamMetadata), which the recovered AudioProcessor
// interface names AudioFormatInfo, UnsupportedAudioFormatException and AudioStreamMetadata.
package unnamed

/** PCM format of an audio stream: sample rate, channel count and C.ENCODING_* value. */
class AudioFormatInfo(@JvmField val sampleRate: Int, @JvmField val channelCount: Int, @JvmField val encoding: Int) {
    /** Bytes per PCM frame, or -1 for an encoding without a fixed sample size. */
    @JvmField
    val bytesPerFrame: Int = when (encoding) {
        3 -> channelCount // ENCODING_PCM_8BIT
        2, 0x10000000 -> 2 * channelCount // ENCODING_PCM_16BIT (and big endian)
        21, 0x50000000 -> 3 * channelCount // ENCODING_PCM_24BIT
        22, 0x60000000, 4 -> 4 * channelCount // ENCODING_PCM_32BIT, ENCODING_PCM_FLOAT
        else -> -1
    }

    override fun equals(other: Any?): Boolean =
        other is AudioFormatInfo && sampleRate == other.sampleRate && channelCount == other.channelCount && encoding == other.encoding

    override fun hashCode(): Int = (sampleRate * 31 + channelCount) * 31 + encoding

    override fun toString(): String = "AudioFormat[sampleRate=$sampleRate, channelCount=$channelCount, encoding=$encoding]"

    companion object {
        @JvmField
        val NOT_SET = AudioFormatInfo(-1, -1, -1)
    }
}

/** Thrown by AudioProcessor.configure for a format it can't handle. */
class UnsupportedAudioFormatException(@JvmField val inputAudioFormat: AudioFormatInfo) :
    Exception("Unhandled input format: $inputAudioFormat")

/** What a processor learns when flushed: the position offset of the new stream, in microseconds. */
class AudioStreamMetadata(@JvmField val positionOffsetUs: Long) {
    companion object {
        @JvmField
        val DEFAULT = AudioStreamMetadata(0L)
    }
}
