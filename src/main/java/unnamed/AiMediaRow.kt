package unnamed

/**
 * One row of the ai_media_index table, the stored form of an AiMediaIndex: the embedding as
 * little-endian float bytes and the lists and scores as JSON (see AiIndexRepository.save/toEntry).
 */
data class AiMediaRow(
    val mediaId: Long,
    val mediaKey: String,
    val searchText: String,
    val embedding: ByteArray,
    val labelsJson: String,
    val objectLabelsJson: String,
    val ocrText: String,
    val labelScoresJson: String,
    val objectScoresJson: String,
    val tagsJson: String,
    val indexed: Boolean,
)
