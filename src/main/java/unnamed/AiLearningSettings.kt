package unnamed

import androidx.datastore.preferences.core.Preferences

/**
 * The AI switches the learning worker follows. The AI-detection switch turns learning on (objects and
 * people); object detection gives object labels and semantic search keeps the image embeddings.
 * Missing keys take the settings screen's defaults (AI detection off, the other two on).
 */
data class AiLearningSettings(
    val objectDetectionEnabled: Boolean,
    val personDetectionEnabled: Boolean,
    val semanticSearchEnabled: Boolean,
    val objectLabelsEnabled: Boolean,
)

fun Preferences.toAiLearningSettings(): AiLearningSettings {
    val aiDetection = this[AiIndexRepository.AI_DETECTION_ENABLED] as? Boolean ?: false
    return AiLearningSettings(
        objectDetectionEnabled = aiDetection,
        personDetectionEnabled = aiDetection,
        semanticSearchEnabled = this[AiIndexRepository.SEMANTIC_ENABLED] as? Boolean ?: true,
        objectLabelsEnabled = this[AiIndexRepository.OBJECT_DETECTION_ENABLED] as? Boolean ?: true,
    )
}
