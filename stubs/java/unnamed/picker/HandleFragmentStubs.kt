// Stand-in for the library fragments merged into the main screen's file (MediaPickerUi.kt), named as
// that file calls them: Compose Foundation's text-selection handle (HandlePopup, SelectionHandle,
// SelectionHandleIcon, createHandleImage: OffsetProvider, HandleReferencePoint, ResolvedTextDirection,
// SelectionHandleInfo, the handle popup's position provider), Compose UI graphics (ImageBitmap,
// Canvas, CanvasDrawScope, DrawScope.drawRect/drawCircle, Color/Size/Offset packing, LocalViewConfiguration)
// and kotlinx-coroutines' awaitClose (its continuation frame, Job.Key, COROUTINE_SUSPENDED). No job
// reaches them; only the members called there. The coroutine names point at the real kotlinx and
// Kotlin classes; the Compose names draw with android.graphics under the host.
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed.picker

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

// ---- real classes under the called names ----

/** Compose UI's Popup (AndroidPopup_androidKt.show / Popup). */
typealias PopupHost = androidx.compose.ui.window.AndroidPopup_androidKt
/** Compose UI's PopupProperties. */
typealias PopupOptions = androidx.compose.ui.window.PopupProperties
/** Compose UI's Modifier.semantics. */
typealias SemanticsModifiers = androidx.compose.ui.semantics.SemanticsModifierKt
/** Compose UI's Modifier.drawWithCache. */
typealias DrawModifiers = androidx.compose.ui.draw.DrawModifierKt
/** Compose UI's Size and Offset packing. */
typealias SizePacking = androidx.compose.ui.geometry.Size
typealias OffsetPacking = androidx.compose.ui.geometry.Offset
/** kotlinx-coroutines' ProducerScope (awaitClose's receiver). */
typealias ProducerScopeRef = kotlinx.coroutines.channels.ProducerScope<*>
/** A composable content block. */
typealias ComposableContent = Function2<*, *, *>

/** Job.Key: the producer scope is the Job of the producer coroutine's context. */
object JobKeyHolder {
    @JvmField val KEY: CoroutineContext.Key<Job> = Job
}

/** kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED. */
object SuspendMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** kotlin.Unit as a value. */
object UnitMarker {
    @JvmField val VALUE: Unit = Unit
}

/** Continuation.intercepted(). */
object ContinuationUtils {
    @JvmStatic fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}

/** awaitClose's invokeOnClose handler: resumes the waiting continuation with Unit (kind 1). */
class ResumeLambda(private val continuation: CancellableContinuationRef, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind != 1) throw IllegalStateException("ResumeLambda kind $kind")
        continuation.resume(Unit)
    }
}

// ---- Compose Foundation's selection handle ----

/** OffsetProvider: the handle's position (a packed Offset). */
fun interface OffsetProvider {
    fun provide(): Long
}

/** HandleReferencePoint: which point of the handle sits on the position. */
enum class HandleAlignment { TopLeft, TopRight, TopMiddle }

/** The reference points of the left and the right handle. */
object HandleAlignments {
    @JvmField val forLeftHandle = HandleAlignment.TopRight
    @JvmField val forRightHandle = HandleAlignment.TopLeft
}

/** ResolvedTextDirection. */
enum class ResolvedDirection { Ltr, Rtl }

/** SelectionHandleInfoKey and its value. */
object HandleSemantics {
    @JvmField val POSITION_KEY: String = "SelectionHandleInfo"
}

class SelectionHandleInfo(@JvmField val isStartHandle: Boolean, @JvmField val position: Long, @JvmField val isLeft: Boolean)

/** The handle popup's PopupPositionProvider: the reference point of the popup sits on the provided offset. */
class HandlePositionProvider(@JvmField val alignment: HandleAlignment, @JvmField val offsetProvider: OffsetProvider) : PopupPositionProvider {
    /** The popup's top-left (a packed IntOffset) for an anchor at (anchorLeft, anchorTop) and a popup popupWidth wide. */
    fun calculatePosition(anchorLeft: Int, anchorTop: Int, popupWidth: Int): Long {
        val offset = offsetProvider.provide()
        val x = anchorLeft + Math.round(Offset.getX(offset))
        val y = anchorTop + Math.round(Offset.getY(offset))
        val left = when (alignment) {
            HandleAlignment.TopLeft -> x
            HandleAlignment.TopRight -> x - popupWidth
            HandleAlignment.TopMiddle -> x - popupWidth / 2
        }
        return IntOffset.pack(left, y)
    }
}

/** The handle's semantics block: records where the handle is and which side it is on. */
class HandleSemanticsLambda(private val offsetProvider: OffsetProvider, private val isStartHandle: Boolean, private val isLeft: Boolean) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as? MutableMap<Any?, Any?>)?.put(HandleSemantics.POSITION_KEY, SelectionHandleInfo(isStartHandle, offsetProvider.provide(), isLeft))
        return Unit
    }
}

/** ViewConfiguration: the minimum touch target (a packed DpSize). */
interface ViewConfigRef {
    val minimumTouchTargetSize: Long
}

/** LocalViewConfiguration, defaulting to Android's 48 dp touch target. */
object CompositionLocalTable {
    @JvmField val viewConfiguration = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf<ViewConfigRef> {
        object : ViewConfigRef { override val minimumTouchTargetSize: Long = Size.pack(48f, 48f) }
    }
}

/** Spacer(modifier). */
object SpacerHost {
    @JvmStatic fun render(composer: Composer, modifier: Modifier) = androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0)
}

/** What the handle draws: the image, mirrored for the left handle, while iconVisible says so. */
class HandleDrawResult(@JvmField val image: ImageBitmapRef, @JvmField val iconVisible: Function0<Any?>?, @JvmField val isLeft: Boolean)

// ---- Compose UI graphics over android.graphics ----

/** ImageBitmap over an android Bitmap. */
class ImageBitmapRef(@JvmField val bitmap: android.graphics.Bitmap)

/** ImageBitmap(width, height, config): 0 Argb8888, 1 Alpha8. */
object ImageBitmaps {
    @JvmStatic fun create(width: Int, height: Int, config: Int): ImageBitmapRef =
        ImageBitmapRef(android.graphics.Bitmap.createBitmap(width, height,
            if (config == 1) android.graphics.Bitmap.Config.ALPHA_8 else android.graphics.Bitmap.Config.ARGB_8888))
}

/** Canvas(imageBitmap). */
class CanvasRef(@JvmField val canvas: android.graphics.Canvas) {
    fun save() { canvas.save() }
    fun restore() { canvas.restore() }
}

object Canvases {
    @JvmStatic fun of(image: ImageBitmapRef): CanvasRef = CanvasRef(android.graphics.Canvas(image.bitmap))
}

/** CanvasDrawScope's DrawParams. */
class DrawParams(@JvmField var density: Any?, @JvmField var layoutDirection: LayoutDirection?, @JvmField var canvas: CanvasRef?, @JvmField var size: Long)

/** CacheDrawScope: density, layout direction and the size being drawn. */
class DrawCacheScope(@JvmField val drawParams: DrawParams, @JvmField val size: Long)

/** CanvasDrawScope. */
class CanvasDrawScopeRef {
    @JvmField val drawParams = DrawParams(null, LayoutDirection.Ltr, null, 0L)
    fun sizeValue(): Long = drawParams.size
}

/** Color.Transparent. */
object ColorConstants {
    @JvmField val CLEAR: Long = androidx.compose.ui.graphics.Color.Transparent
}

/** Color(argb). */
object ColorUtils {
    @JvmStatic fun fromArgb(argb: Long): Long = ColorKt.Color(argb)
}

/** DrawScope.drawRect / drawCircle (defaults mask as written): fill with the colour; a transparent fill clears. */
object DrawScopeDefaults {
    private fun paint(color: Long): android.graphics.Paint {
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        val argb = androidx.compose.ui.graphics.Color.toArgb(color)
        paint.color = argb
        if ((argb ushr 24) == 0) paint.xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR)
        return paint
    }

    @JvmStatic fun drawRect(scope: CanvasDrawScopeRef, color: Long, topLeft: Long, size: Long, style: Any?, defaults: Int) {
        val canvas = scope.drawParams.canvas?.canvas ?: return
        val left = Offset.getX(topLeft)
        val top = Offset.getY(topLeft)
        canvas.drawRect(left, top, left + Size.getWidth(size), top + Size.getHeight(size), paint(color))
    }

    @JvmStatic fun drawCircle(scope: CanvasDrawScopeRef, color: Long, radius: Float, center: Long, style: Any?, defaults: Int) {
        val canvas = scope.drawParams.canvas?.canvas ?: return
        canvas.drawCircle(Offset.getX(center), Offset.getY(center), radius, paint(color))
    }
}

/** The handle image shared by every handle: the bitmap, its canvas and the draw scope that renders it. */
object HandleImageCache {
    @JvmField var image: ImageBitmapRef? = null
    @JvmField var canvas: CanvasRef? = null
    @JvmField var drawScope: CanvasDrawScopeRef? = null
}
