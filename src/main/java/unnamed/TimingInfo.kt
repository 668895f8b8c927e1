package unnamed

/**
 * The timing of the editor's press pulse as PulseAnimation's mode 1 reads it from its state: once the
 * press ends, the pulse flag is cleared after durationMillis + delayMillis.
 */
data class TimingInfo(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int)
