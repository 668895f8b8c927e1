package unnamed

/** A predicted label with its confidence in percent (0..100). */
data class LabelScore(@JvmField val label: String, @JvmField val score: Int)
