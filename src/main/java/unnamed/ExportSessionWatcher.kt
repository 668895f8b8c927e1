/*
 * Reacts to values from the gallery view model, with the constructor's `kind` choosing the
 * reaction. Kind 0 turns a list of WorkInfo into the progress shown in `mediaObserver`. Kinds 1
 * and 2 read and write the editor session under the "active_session" preference as eight
 * "|"-separated fields, and kind 4 writes the export queue. Kind 3 runs the cleaner when asked.
 * Any other kind goes to updateExportState, which follows the active session's export, sends the
 * saved copy's media id and clears the session after 250 ms.
 */
package unnamed

import android.content.SharedPreferences
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.work.WorkInfo as WorkSnapshot
import androidx.work.WorkInfo.State as WorkState
import unnamed.LearningScheduler as FileCleaner
// Kind 3 receives the view model's media-change signal (StartupTask kind 7).
import unnamed.MediaChangeIndexSignal as SessionPreferences

class ExportSessionWatcher(val viewModel: GalleryViewModel, val kind: Int) : TaskStage, ExportStage {
    /**
     * Returns Unit when there is nothing to do or the work is done, and COROUTINE_SUSPENDED while
     * the path lookup or the delay is pending. Label 0 starts the work, label 1 resumes after the
     * lookup and label 2 resumes after the delay.
     */
    override fun updateExportState(jobs: List<ExportJob>, continuation: Continuation<Any?>): Any? {
        var viewModel = this.viewModel
        val cropState = viewModel.editorSession
        // A frame flagged with the sign bit is being resumed; otherwise start a fresh one.
        val frame: ExportStateContinuation
        // Clearing the flag restores the stored label, so Int.MIN_VALUE + 1 becomes 1; if the flag
        // were kept, the when below would fall to the error branch.
        if (continuation is ExportStateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = ExportStateContinuation(this, continuation)
        }
        var outcome = frame.result
        var lookedUp = false
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                // With no session, or a session that is not exporting, nothing is tracked and the
                // session state is left unchanged.
                val activeState = cropState.value as EditorSession? ?: return Unit
                if (activeState.state != EditorState.EditorExporting) return Unit

                // Picks the newest job for the session's media. For jobs with timestamps 10 and 20
                // on the same mediaId, the one at 20 wins.
                val latestJob = jobs
                    .asSequence()
                    .filter { it.mediaId == activeState.mediaId }
                    .maxByOrNull { job -> job.timestamp } ?: return Unit

                // Ordinals 0 and 1 leave the session exporting. Ordinals 3 and 4 set it back to
                // EditorIdle without clearing it. Ordinal 2 falls through to the delayed clear,
                // and runs the lookup first only for a SaveCopy job that has an output path.
                when (latestJob.status.ordinal) {
                    0, 1 -> return Unit
                    2 -> {
                        if (latestJob.options.mode == ExportMode.SaveCopy) {
                            val outputPath = latestJob.outputPath
                            if (outputPath != null) {
                                // The view model and label 1 are stored before the call, so branch
                                // 1 can recover them if the lookup suspends.
                                frame.savedViewModel = viewModel
                                frame.label = 1
                                outcome = callSuspend(GalleryViewModel.Companion::findMediaIdByPath, viewModel, outputPath, frame)
                                if (outcome === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                lookedUp = true
                            }
                        }
                    }
                    3, 4 -> {
                        cropState.value = activeState.copy(state = EditorState.EditorIdle)
                        return Unit
                    }
                    else -> {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                }
            }
            // Resumed after the lookup; the outcome is the looked-up media id.
            1 -> {
                viewModel = frame.savedViewModel as GalleryViewModel
                ResultChecks.throwOnFailure(outcome)
                lookedUp = true
            }
            2 -> {
                ResultChecks.throwOnFailure(outcome)
                cropState.value = null
                return Unit
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // lookedUp is set only when the lookup ran, so other finished jobs skip the send. A null
        // id, meaning no media matched the path, sends nothing, and trySend never suspends.
        if (lookedUp) {
            val mediaId = outcome as Long?
            if (mediaId != null) {
                viewModel.exportCommandsChannel.trySend(mediaId)
            }
        }
        // Label 2 sends the resumption to branch 2, which clears the session just as the immediate
        // path below does.
        frame.savedViewModel = null
        frame.label = 2
        if (Delays.delay(250L, frame) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        cropState.value = null
        return Unit
    }

    /**
     * `oc` is the value handed in, read as a different type for each kind; `cc` is used only by
     * the default branch.
     */
    override fun invokeSuspend(oc: Any?, cc: Continuation<Any?>): Any? {
        when (kind) {
            0 -> {
                val infos: List<WorkSnapshot> = oc as List<WorkSnapshot>

                val learningProgress: MutableStateFlow<Any?> = viewModel.mediaObserver

                // Prefers a RUNNING item, then an ENQUEUED or BLOCKED one, then the last item. An
                // empty list resets the progress to a default ProgressResult.
                val activeInfo = infos.find { it.state == WorkState.RUNNING }
                    ?: infos.find { it.state == WorkState.ENQUEUED || it.state == WorkState.BLOCKED }
                    ?: infos.lastOrNull()
                    ?: run {
                        learningProgress.value = ProgressResult()
                        return Unit
                    }

                val progressFromData = activeInfo.outputData
                val progress = activeInfo.progressData
                // A missing or non-Int "progress" counts as 0.
                val progressValue = progress.values["progress"] as? Int ?: 0

                val progressText = (progress.values["message"] as? String).orEmpty()
                // The "Model download complete" message, in any letter case, is shown as "Learning
                // complete".
                val displayText = if (progressText.equals("Model download complete", ignoreCase = true)) {
                    "Learning complete"
                } else {
                    progressText
                }

                // WorkInfo.State ordinals run ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED,
                // CANCELLED. Only RUNNING is marked active.
                learningProgress.value = when (activeInfo.state.ordinal) {
                    0 -> ProgressResult(
                        progress = progressValue,
                        text = "Waiting for device idle",
                        active = false
                    )
                    1 -> ProgressResult(
                        progress = progressValue,
                        text = displayText.ifBlank { "Learning" },
                        active = true
                    )
                    2 -> {
                        // A succeeded item reads its final values from outputData, where progress
                        // defaults to 100 and a blank message becomes "Learning complete".
                        val finalProgress = progressFromData.values["progress"] as? Int ?: 100

                        val resultText = (progressFromData.values["message"] as? String).orEmpty()
                        val finalResultText = (if (resultText.equals("Model download complete", ignoreCase = true)) {
                            "Learning complete"
                        } else {
                            resultText
                        }).ifBlank { "Learning complete" }

                        ProgressResult(
                            progress = finalProgress,
                            text = finalResultText,
                            active = false
                        )
                    }
                    3 -> ProgressResult(
                        progress = progressValue,
                        text = "Learning failed",
                        active = false
                    )
                    4 -> ProgressResult(
                        progress = progressValue,
                        text = "Waiting for device idle",
                        active = false
                    )
                    // Cancelled work drops the progress to 0 whatever it last reported.
                    5 -> ProgressResult(
                        progress = 0,
                        text = "Learning stopped",
                        active = false
                    )
                    else -> {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                val preferences = viewModel.editorSession
                // The session is restored only when none is held, so a live session is never
                // replaced by the stored one.
                if (preferences.value == null) {
                    var restored: EditorSession? = null
                    val value = viewModel.preferences.prefs.getString("active_session", null)
                    if (value != null) {
                        val parts = value.split("|")
                        // A value with fewer than eight fields, a non-numeric media id or media
                        // that no longer exists restores nothing, and the state stays null.
                        if (parts.size >= 8) {
                            val mediaId = parts[1].toLongOrNull()
                            if (mediaId != null) {
                                val media = viewModel.findMediaById(mediaId)
                                if (media != null) {
                                    // An unknown type name falls back to the media's own type, and
                                    // the kind follows from it: PHOTO gives Photo and anything
                                    // else gives Video.
                                    val kind = runCatching {
                                        MediaType.valueOf(parts[3])
                                    }.getOrDefault(media.type)
                                    restored = EditorSession(
                                        // Field 6 is the selection kind 2 stores: the tool in use.
                                        selection = EditorSelection.fromId(parts[6]),
                                        id = parts[0],
                                        mediaId = mediaId,
                                        originalPath = Uri.decode(parts[2]),
                                        type = kind,
                                        kind = if (kind == MediaType.PHOTO) MediaKind.Photo else MediaKind.Video
                                    )
                                }
                            }
                        }
                    }
                    preferences.value = restored
                }
                return Unit
            }
            2 -> {
                val activeSession: EditorSession? = oc as EditorSession?

                val preferences: SharedPreferences = viewModel.preferences.prefs
                // A null session removes the key, so kind 1 has nothing to restore later.
                if (activeSession == null) {
                    preferences.edit().remove("active_session").apply()
                    return Unit
                }

                // The path is Uri-encoded so that a "|" inside it cannot split the fields. A
                // mediaId of 42 is written as "42" and read back by toLongOrNull.
                preferences.edit().putString(
                    "active_session",
                    listOf(
                        activeSession.id,
                        activeSession.mediaId.toString(),
                        Uri.encode(activeSession.originalPath),
                        activeSession.type.name,
                        activeSession.kind.name,
                        activeSession.origin.name,
                        activeSession.selection?.id?.toString().orEmpty(),
                        // Only records whether an edit is attached.
                        if (activeSession.edit != null) 0L.toString() else ""
                    ).joinToString("|")
                ).apply()
                return Unit
            }
            3 -> {
                if ((oc as SessionPreferences).cleanupRequested) {
                    FileCleaner.clean(viewModel.appContext)
                }
                return Unit
            }
            4 -> {
                val jobs: List<ExportJob> = oc as List<ExportJob>

                val preferences = viewModel.preferences
                // Each job's toString is joined by newlines, so an empty list stores an empty
                // string.
                preferences.prefs.edit()
                    .putString("export_queue", jobs.joinToString("\n") { it.toString() })
                    .apply()
                return Unit
            }
            else -> {
                // Every kind other than 0 to 4 is handled as a list of export jobs.
                return updateExportState(oc as List<ExportJob>, cc)
            }
        }
    }
}
