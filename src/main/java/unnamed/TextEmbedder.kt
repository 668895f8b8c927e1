package unnamed

import kotlin.math.sqrt

/**
 * Embeds free text (user text, OCR text, tags) without a model: each lower-cased word is hashed
 * into one of 512 slots with a hash-derived sign, and the vector is scaled to unit length, so the
 * dot product of two embeddings measures their shared words. Blank text gives an empty embedding,
 * the stored form of "no embedding".
 */
object TextEmbedder {
    const val DIMENSIONS = 512

    private val WORD = Regex("[\\p{L}\\p{N}]+")

    @JvmStatic
    fun embed(text: String): FloatArray {
        val words = WORD.findAll(text.lowercase()).map { it.value }.toList()
        if (words.isEmpty()) {
            return FloatArray(0)
        }
        val vector = FloatArray(DIMENSIONS)
        for (word in words) {
            val hash = word.hashCode()
            val slot = Math.floorMod(hash, DIMENSIONS)
            vector[slot] += if ((hash ushr 31) == 0) 1f else -1f
        }
        var norm = 0f
        for (value in vector) {
            norm += value * value
        }
        norm = sqrt(norm)
        if (norm > 0f) {
            for (i in vector.indices) {
                vector[i] /= norm
            }
        }
        return vector
    }
}
