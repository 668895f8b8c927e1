// Stand-in for Compose UI's GraphicsLayerScope (not served here): the layer properties a
// graphicsLayer block sets. Nothing is drawn under the host; the values are kept for inspection.
package androidx.compose.ui.graphics

open class GraphicsLayerScope {
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var alpha: Float = 1f
    var translationX: Float = 0f
    var translationY: Float = 0f
}
