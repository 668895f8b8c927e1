package unnamed

/**
 * A change of the open editor document, passed to GalleryViewModel.updateUiState (ActionCallback
 * kinds 0, 1, 6 and 7 build them); each applies itself through the view model's editor members
 * (GalleryViewModelEditor.kt).
 */
interface EditorUpdate {
    fun applyTo(viewModel: GalleryViewModel)
}

/** A change carrying a string: kind 5 deletes the sticker with that id, kind 7 sets the filter by name. */
class TextUpdate(@JvmField val text: String, @JvmField val kind: Int) : EditorUpdate {
    override fun applyTo(viewModel: GalleryViewModel) {
        when (kind) {
            5 -> viewModel.deleteEditorSticker(text)
            7 -> viewModel.updateEditorFilter(text)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/** A change carrying a value: kind 8 sets the colour adjustments, kind 9 adds a brush stroke. */
class ValueUpdate(@JvmField val value: Any?, @JvmField val kind: Int) : EditorUpdate {
    override fun applyTo(viewModel: GalleryViewModel) {
        when (kind) {
            8 -> viewModel.updateEditorColor(value as ColorAdjustments)
            9 -> viewModel.addEditorBrushStroke(value as BrushStroke)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
