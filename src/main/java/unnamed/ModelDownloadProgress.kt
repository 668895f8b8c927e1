package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The latest progress of the AI model download, published by AiModelDownloadWorker for the settings screen. */
object ModelDownloadProgress {
    private val mutableState = MutableStateFlow(ProgressResult())

    @JvmStatic
    val state: StateFlow<ProgressResult> = mutableState.asStateFlow()

    @JvmStatic
    fun publish(progress: ProgressResult) {
        mutableState.value = progress
    }
}
