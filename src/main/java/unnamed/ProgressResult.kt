package unnamed

/** The AI download/learning progress shown in the settings: percent, message, and whether it is active. */
data class ProgressResult(
    @JvmField val progress: Int = 0,
    @JvmField val text: String = "",
    @JvmField val active: Boolean = false,
)
