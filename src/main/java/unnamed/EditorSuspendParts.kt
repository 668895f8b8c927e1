package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.datastore.preferences.core.Preferences
import androidx.room.util.DBUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The app types EditorSuspendLambda's bodies work with: the crop preview (kind 2), the caption
// load (kind 4), the permission flags (kind 6), the trim timeline's drag (kind 1) and the audio
// clip editor fed from a channel (kind 0).

/** A photo or video the editor works on: its MediaStore id, content Uri and pixel size. */
class EditorMedia(@JvmField val id: Long, @JvmField val uri: Uri, @JvmField val width: Int, @JvmField val height: Int)

/** A crop to preview: its id (names the cached file) and its rectangle as fractions of the image. */
class CropSpec(@JvmField val id: String, @JvmField val rect: NormalizedRect)

/** A written crop preview: the file's Uri and the crop's width / height. */
data class CropPreview(@JvmField val uri: Uri, @JvmField val aspectRatio: Float)

object PreviewImageLoader {
    /** The part of [bitmap] inside the spec's rectangle (at least 1 x 1 px); the source is recycled when cut. */
    @JvmStatic
    fun load(bitmap: Bitmap, spec: CropSpec): Bitmap {
        val r = spec.rect
        val left = (r.left.coerceIn(0f, 1f) * bitmap.width).toInt().coerceIn(0, bitmap.width - 1)
        val top = (r.top.coerceIn(0f, 1f) * bitmap.height).toInt().coerceIn(0, bitmap.height - 1)
        val right = (r.right.coerceIn(0f, 1f) * bitmap.width).toInt().coerceIn(left + 1, bitmap.width)
        val bottom = (r.bottom.coerceIn(0f, 1f) * bitmap.height).toInt().coerceIn(top + 1, bitmap.height)
        if (left == 0 && top == 0 && right == bitmap.width && bottom == bitmap.height) return bitmap
        val cut = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        if (cut !== bitmap) bitmap.recycle()
        return cut
    }
}

/**
 * Kind 4's IO block: the photo's text in the AI index (the row's search text), "" when the photo
 * has no row. Invoked as a suspend CoroutineScope block (scope, continuation).
 */
class CaptionLoadLambda(
    @JvmField val viewModel: GalleryViewModel,
    @JvmField val mediaId: Long,
    @JvmField val completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { readCaption() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun readCaption(): String {
        val dao = viewModel.remoteConfig.first as AiMediaDao
        val row = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            DBUtil.performSuspending(dao.database, true, false, ReadLambda(mediaId, 0), c)
        } as AiMediaRow?
        return row?.searchText ?: ""
    }
}

/**
 * DataStore transform for kind 6: stores whether a permission was granted. Kinds: 4 user-selected
 * photos, 5 video, 6 audio, 7 notifications. Invoked as (preferences, continuation).
 */
class PermissionFlagUpdate(@JvmField val kind: Int, @JvmField val granted: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        val updated = (preferences as Preferences).toMutablePreferences()
        updated[keyOf(kind)] = granted
        return updated
    }

    companion object {
        @JvmField val USER_SELECTED_GRANTED = Preferences.Key<Boolean>("permission_user_selected_granted")
        @JvmField val VIDEO_GRANTED = Preferences.Key<Boolean>("permission_video_granted")
        @JvmField val AUDIO_GRANTED = Preferences.Key<Boolean>("permission_audio_granted")
        @JvmField val NOTIFICATION_GRANTED = Preferences.Key<Boolean>("permission_notification_granted")

        @JvmStatic
        fun keyOf(kind: Int): Preferences.Key<Boolean> = when (kind) {
            4 -> USER_SELECTED_GRANTED
            5 -> VIDEO_GRANTED
            6 -> AUDIO_GRANTED
            7 -> NOTIFICATION_GRANTED
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/** A clip's kept part of the timeline, in milliseconds. */
data class ClipSpan(@JvmField val start: Long, @JvmField val end: Long) {
    val length: Long get() = end - start
}

/** The timeline's zoom: milliseconds per pixel. */
data class TimelineScale(@JvmField val factor: Float)

/** The playhead: the position (ms) playback is at or is sent to. */
class PlayheadState(initial: Long = 0L) {
    @JvmField
    var position: Long = initial

    /** Moves the playhead, clamped to [0, duration]. */
    fun seekTo(positionMs: Long, durationMs: Long) {
        position = positionMs.coerceIn(0L, durationMs.coerceAtLeast(0L))
    }
}

/** One drag of a clip: the span at the start, the offset dragged (ms), the start and end it began with, and the scale. */
class DragSession(
    @JvmField val span: ClipSpan,
    @JvmField var offset: Long,
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val factor: Float,
)

/**
 * The drag's move callback (change, drag amount): the horizontal movement in pixels, converted to
 * milliseconds with the session's scale, is added to the offset kept in [controller]. The span
 * state then gets the session's span moved by the offset, kept inside [0, the viewport's duration].
 * [kind] 2 moves the whole span (start and end together).
 */
class DragUpdateLambda(
    @JvmField val controller: Ref.LongRef,
    @JvmField val scope: Any?,
    @JvmField val session: Ref.ObjectRef<Any?>,
    @JvmField val viewportState: MutableState<Any?>,
    @JvmField val spanState: MutableState<Any?>,
    @JvmField val scaleState: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(change: Any?, dragAmount: Any?): Any? {
        if (kind != 2) throw IllegalStateException("kind $kind")
        (change as PointerInputChange?)?.consume()
        val drag = session.element as DragSession
        val factor = drag.factor.takeIf { it > 0f } ?: (scaleState.value as TimelineScale).factor
        controller.element += (Offset.getX(dragAmount as Long) * factor).toLong()
        val duration = (viewportState.value as Number).toLong()
        val length = drag.end - drag.start
        val start = (drag.start + controller.element).coerceIn(0L, (duration - length).coerceAtLeast(0L))
        drag.offset = start - drag.start
        spanState.value = ClipSpan(start, start + length)
        return Unit
    }
}

/**
 * The drag's end callback: the playhead goes to the moved span's start (clamped by the duration
 * [durationOf] gives for the span), and the drag offset is reset.
 */
class DragEndLambda(
    @JvmField val controller: Ref.LongRef,
    @JvmField val session: Ref.ObjectRef<Any?>,
    @JvmField val playheadState: PlayheadState,
    @JvmField val durationOf: Function1<Any?, Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val drag = session.element as DragSession
        val start = drag.start + drag.offset
        val moved = ClipSpan(start, drag.end + drag.offset)
        playheadState.seekTo(start, (durationOf(moved) as Number).toLong())
        controller.element = 0L
        return Unit
    }
}

/**
 * Trims audio clips: a clip taken from the channel is clamped to the media's duration; [busyState]
 * is true while a clip is being applied and [spanState] gets the result.
 */
class AudioClipEditor(@JvmField val durationMs: Long) {
    fun trim(clip: ClipSpan): ClipSpan {
        val start = clip.start.coerceIn(0L, durationMs)
        return ClipSpan(start, clip.end.coerceIn(start, durationMs))
    }
}

/** Kind 0's per-clip job: applies [clip] with [editor] off the main thread, with [busyState] set meanwhile. */
@Suppress("UNUSED_PARAMETER")
fun audioClipEditorSuspendLambda(
    clip: Any?,
    editor: AudioClipEditor,
    spanState: MutableState<Any?>,
    busyState: MutableState<Any?>,
    completion: Continuation<Any?>?,
    kind: Int,
): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        busyState.value = true
        try {
            spanState.value = withContext(Dispatchers.Default) { editor.trim(clip as ClipSpan) }
        } finally {
            busyState.value = false
        }
    }
    @Suppress("UNCHECKED_CAST")
    return block as Function2<Any?, Any?, Any?>
}
