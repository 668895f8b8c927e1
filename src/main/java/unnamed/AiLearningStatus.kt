package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** One progress report of the AI learning worker; showNotification marks a report shown in the foreground notification. */
data class AiLearningStatus(
    @JvmField val progress: Int,
    @JvmField val message: String,
    @JvmField val showNotification: Boolean,
)

/** The latest AI learning status, published by AiLearningWorker even when no notification is shown. */
object AiLearningStatusStore {
    private val mutableState = MutableStateFlow<AiLearningStatus?>(null)

    @JvmStatic
    val state: StateFlow<AiLearningStatus?> = mutableState.asStateFlow()

    @JvmStatic
    fun publish(status: AiLearningStatus) {
        mutableState.value = status
    }
}
