package unnamed

/** The outcome of learning one photo: a record to save, or skipped because its fingerprint is unchanged. */
sealed class LearningResult {
    class Learned(@JvmField val record: AiMediaIndex) : LearningResult() {
        /** The record, under the name LearningProgressJob reads (as ItemLearned). */
        val result: AiMediaIndex get() = record
    }

    object Skipped : LearningResult()
}

/** Ends a learning pass early (thermal stop); the work still succeeds with this progress and reason. */
class LearningStoppedException(@JvmField val progress: Int, @JvmField val reason: String) : Exception(reason)

/** Pauses a learning pass (item limit reached); the work still succeeds with this progress and reason. */
class LearningPausedException(@JvmField val progress: Int, @JvmField val reason: String) : Exception(reason)

/** How hot the device is, which sets how many photos are learned at once. */
enum class ThrottleState { Normal, Warm, Hot, Critical }
