// Stand-in for Coil 3's request Size and Dimension (io.coil-kt.coil3:coil-core; not served here).
package coil3.size

/** A requested image size; either side may be Dimension.Undefined (no limit on that side). */
data class Size(@JvmField val width: Dimension, @JvmField val height: Dimension) {
    companion object {
        /** Both sides undefined: load the image at its original size. */
        @JvmField
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}

sealed interface Dimension {
    /** A side of px pixels (px > 0). */
    data class Pixels(@JvmField val px: Int) : Dimension {
        init {
            require(px > 0) { "px must be > 0." }
        }

        override fun toString(): String = px.toString()
    }

    /** A side without a limit. */
    object Undefined : Dimension {
        override fun toString(): String = "Dimension.Undefined"
    }
}
