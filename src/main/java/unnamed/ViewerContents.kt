// The viewer's (MediaDetailsKt.kt) content blocks: what its icon buttons, chips, cards, the top-bar
// menu, the thumbnail strip and its dialogs show, built from the file's own CardTitle, InfoRow,
// PrimaryText, SecondaryText, LabelChip, ChipButton and HashtagChip. A few of these classes are also the
// restart block of the function whose content they are (CardBlock, TextBlock, SelectionDialogBlock).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.CoroutineScope
import me.alterix.gallery.R

private typealias SlotContent = (Composer, Int) -> Unit
private typealias ScopedSlotContent = (Any?, Composer, Int) -> Unit

// ---- small helpers over the Compose stand-ins ----

private fun colors(composer: Composer) = composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
private fun type(composer: Composer) = composer.consume(TypographyKt.LocalTypography) as Typography

private fun text(value: String, style: TextStyle?, color: Long, composer: Composer, modifier: Modifier? = null, maxLines: Int = Int.MAX_VALUE) =
    TextKt.Text(value, modifier, color, 0L, null, 0L, null, 0L, 2, true, maxLines, 1, style, composer, 0, 0, if (modifier == null) 2 else 0)

private fun column(modifier: Modifier, spacing: Float, composer: Composer, content: (Composer) -> Unit) =
    ColumnKt.Column(modifier, Arrangement.spacedBy(spacing), Alignment.Start, { _: Any?, c: Any?, _: Any? -> content(c as Composer); Unit },
        composer, 0, 0)

private fun row(modifier: Modifier, spacing: Float, composer: Composer, content: (Composer) -> Unit) =
    RowKt.Row(modifier, Arrangement.spacedBy(spacing), Alignment.CenterVertically, { _: Any?, c: Any?, _: Any? -> content(c as Composer); Unit },
        composer, 0, 0)

private fun flowRow(composer: Composer, content: (Composer) -> Unit) =
    FlowLayoutKt.FlowRow(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Arrangement.spacedBy(8.0f), Arrangement.spacedBy(8.0f), 0, 0, null,
        { _: Any?, c: Any?, _: Any? -> content(c as Composer); Unit }, composer, 0)

private fun textButton(label: String, onClick: () -> Unit, composer: Composer) =
    ButtonKt.TextButton(onClick, null, true, null, { _: Any?, c: Any?, _: Any? ->
        val inner = c as Composer
        text(label, type(inner).labelLarge, colors(inner).primary, inner); Unit
    }, composer, 0, 2)

private fun stringOf(id: Int, composer: Composer): String = StringResources_androidKt.stringResource(id, composer, 0)

/** How a dialog option reads: an item by its file name, a detected label by its name, anything else as text. */
private fun optionText(option: Any?): String = when (option) {
    is MediaItem2 -> option.displayName
    is TaggedLabel -> option.label
    is LabelScore -> option.label
    else -> option.toString()
}

// ---- icons and chips ----

/**
 * An icon with its label: kind 1 = an icon button's content (the label is the icon's description),
 * kind 2 = a LabelChip's content (an optional small icon, then the label).
 */
class IconContent(private val icon: ImageVector?, private val label: String, private val kind: Int) : SlotContent {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> IconKt.Icon(icon, label, null, 0L, composer, 0, 12)
            2 -> row(PaddingKt.padding(Modifier.Companion, 12.0f, 6.0f), 6.0f, composer) { c ->
                if (icon != null) IconKt.Icon(icon, null, SizeKt.size(Modifier.Companion, 16.0f), colors(c).onSecondaryContainer, c, 0, 0)
                text(label, type(c).labelLarge, colors(c).onSecondaryContainer, c, maxLines = 1)
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/**
 * The bottom bar's thumbnail strip (content of a BoxWithConstraints): one thumbnail per item, the current
 * one framed; a tap selects that item (onSelect gets its id). The strip starts scrolled to startIndex and
 * pads its ends by half the free width so the first and last items can sit in the middle.
 */
class ThumbnailStripContent(private val startIndex: Int, private val items: List<*>, private val listState: LazyListState,
    private val currentId: Long, private val onSelect: (Any?) -> Unit) : ScopedSlotContent {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val thumb = 44.0f
        val side = (((scope as BoxWithConstraintsScope).maxWidth - thumb) / 2.0f).coerceAtLeast(0.0f)
        val scroll: suspend (CoroutineScope) -> Unit = { listState.scrollToItem(startIndex, 0) }
        EffectsKt.LaunchedEffect(startIndex, scroll as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, composer, 0)
        LazyDslKt.LazyRow(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 10.0f), listState,
            PaddingKt.PaddingValues(side, 0.0f, side, 0.0f), Arrangement.spacedBy(4.0f), Alignment.CenterVertically, null, true, { list: Any? ->
                (list as LazyListScope).items(items.size, { index: Any? -> (items[index as Int] as MediaItem2).id }, null) { _: Any?, index: Any?, c: Any?, _: Any? ->
                    thumbnail(items[index as Int] as MediaItem2, thumb, c as Composer); Unit
                }
                Unit
            }, composer, 0, 0)
    }

    private fun thumbnail(entry: MediaItem2, size: Float, composer: Composer) {
        val selected = entry.id == currentId
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val builder = ImageRequestBuilder(context)
        builder.data = entry.uri
        builder.memoryKey = MemoryKey("thumb:" + CacheKeys.of(entry))
        builder.diskKey = "thumb:" + CacheKeys.of(entry)
        if (entry.mediaType == MediaType.VIDEO) {
            VideoFrames.configure(builder)
            builder.decoderFactory = VideoFrameDecoder()
        }
        val shape = RoundedShapes.of(8.0f)
        var modifier = ClipSupport.clip(SizeKt.size(Modifier.Companion, if (selected) size + 8.0f else size), shape)
        if (selected) modifier = BorderSupport.border(modifier, 2.0f, ColorValues.WHITE, shape)
        val select = { onSelect(entry.id) }
        modifier = androidx.compose.foundation.a.f(modifier, true, entry.displayName, select, 2)
        coil3.compose.AsyncImageKt.AsyncImage(builder.build(), entry.displayName, modifier, ContentScale.Crop, composer, 0)
    }
}

/** The viewer's fixed slot contents (made once, like the compiler's singleton lambdas). */
object ViewerSlots {
    private fun slot(key: Int, block: SlotContent) = ComposableLambdaKt.composableLambdaInstance(key, false, block)

    /** Rounded back arrow (mirrored in right-to-left layouts). */
    private val backArrow: ImageVector by lazy {
        val path = PathBuilder().moveTo(19.0f, 11.0f).horizontalLineTo(7.83f).lineToRelative(4.88f, -4.88f)
            .curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f).curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            .lineToRelative(-6.59f, 6.59f).curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f).lineToRelative(6.59f, 6.59f)
            .curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f).curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            .lineTo(7.83f, 13.0f).horizontalLineTo(19.0f).curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            .reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f).close()
        ImageVector.Builder("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 5, true)
            .addPath(path.nodes, 0, SolidColor(ColorValues.BLACK)).build()
    }

    /** The top bar's back button icon. */
    val backIconContent = slot(-1417560893) { c, _ -> IconKt.Icon(backArrow, "Back", null, 0L, c, 0, 12) }

    /** The top bar's overflow-menu button icon. */
    val menuIconContent = slot(1269474170) { c, _ -> IconKt.Icon(Icons.Rounded.MoreVert, "More options", null, 0L, c, 0, 12) }

    /** A close (x) icon, e.g. on a dismissible note. */
    val closeIconContent = slot(-655103286) { c, _ -> IconKt.Icon(Icons.Rounded.Close, "Close", SizeKt.size(Modifier.Companion, 18.0f), colors(c).onSurface, c, 0, 0) }

    /**
     * The busy dialog (InfoDialog, shown while an edit such as a rename is being applied): it cannot be
     * dismissed, so its button slot stays empty; the body is an indeterminate progress indicator.
     */
    val dialogButton = slot(1934511254) { _, _ -> }
    val dialogTitle = slot(-1488215433) { c, _ -> text("Please wait…", type(c).titleLarge, colors(c).onSurface, c) }
    val dialogBody = slot(-1245094102) { c, _ ->
        row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, c) { inner ->
            ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size(Modifier.Companion, 28.0f), colors(inner).primary, 0L, 0, 3.0f, inner, 0)
            text("Saving changes", type(inner).bodyMedium, colors(inner).onSurfaceVariant, inner)
        }
    }

    /** The option picker's title (SelectionDialog). */
    val pickerTitle = slot(-1783386355) { c, _ -> text(stringOf(R.string.select, c), type(c).titleLarge, colors(c).onSurface, c) }
}

/**
 * The top bar's overflow menu (content of its DropdownMenu): Open with, Edit (photos only), Copy, Rename,
 * and with the extra actions enabled Move to album and Set as album cover (photos only). Each entry closes the menu first.
 */
class MenuItemsContent(private val onOpenWith: () -> Unit, private val onEdit: () -> Unit, private val onCopy: () -> Unit,
    private val extraEnabled: Boolean, private val onRename: () -> Unit, private val entry: MediaItem2, private val onSlideshow: () -> Unit,
    private val onSetAs: () -> Unit, private val menuOpen: MutableState<Any?>) : ScopedSlotContent {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val photo = entry.mediaType == MediaType.PHOTO
        item("Open with", onOpenWith, composer)
        if (photo) item(stringOf(R.string.edit, composer), onEdit, composer)
        item(stringOf(R.string.copy, composer), onCopy, composer)
        item("Rename", onRename, composer)
        if (extraEnabled) {
            // The viewer hands the move to the album picker and the album cover setting in these two slots.
            item(stringOf(R.string.move_to_album, composer), onSlideshow, composer)
            if (photo) item("Set as album cover", onSetAs, composer)
        }
    }

    private fun item(label: String, action: () -> Unit, composer: Composer) {
        val click = {
            menuOpen.value = false
            action()
        }
        AndroidMenu_androidKt.DropdownMenuItem({ c: Any?, _: Any? ->
            val inner = c as Composer
            text(label, type(inner).bodyLarge, colors(inner).onSurface, inner); Unit
        }, click, null, null, null, true, null, null, null, composer, 0, 476)
    }
}

// ---- the details sheet's cards ----

/** The detected-labels card (kind 0): a title, then one chip per face or object label with its confidence. */
class LabelListContent(private val kind: Int, private val labels: List<*>) : SlotContent {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind != 0) throw IllegalStateException("kind $kind")
        CardTitle("Detected", composer, 0)
        flowRow(composer) { c ->
            for (label in labels) {
                val tagged = label as TaggedLabel
                LabelChip("${tagged.label} ${tagged.score}%", null, c, 0, 2)
            }
        }
    }
}

/**
 * The photo's EXIF card body (kind 3, only the values the file has). The file and location cards (kinds 1 and 2)
 * are ComposableContentLambda's cases 1 and 2.
 */
class CardBodyContent(private val value: Any?, private val kind: Int) : SlotContent {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            3 -> {
                val details = value as ImageDetails
                CardTitle("Details", composer, 0)
                val rows = listOf("Aperture" to details.aperture, "Exposure" to details.exposureBias, "ISO" to details.iso,
                    "Focal length" to details.focalLength, "Lens" to details.lens, "Taken" to details.dateTaken,
                    "White balance" to details.whiteBalance, "Color space" to details.colorSpace).filter { it.second != null }
                if (rows.isEmpty()) {
                    SecondaryText("No EXIF data", null, null, composer, 0, 6)
                }
                for ((label, text) in rows) {
                    InfoRow(label, text!!, null, composer, 0, 4)
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/**
 * Two roles under one name: kind 6 is ImageInfoCard's restart (details, changed, 6, modifier); kind 5 is
 * the video card's content (5, details, entry): duration, resolution, frame rate, codec, HDR, colour
 * standard, audio codec and size, each only when known.
 */
class CardBlock private constructor(private val kind: Int, private val details: Any?, private val entry: MediaItem2?, private val changed: Int,
    private val modifier: Modifier?) : SlotContent {
    constructor(details: ImageDetails, changed: Int, kind: Int, modifier: Modifier) : this(kind, details, null, changed, modifier)
    constructor(kind: Int, details: VideoDetails, entry: MediaItem2) : this(kind, details, entry, 0, null)

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            6 -> ImageInfoCard(details as ImageDetails, modifier!!, composer, changed or 1)
            5 -> {
                val video = details as VideoDetails
                val item = entry!!
                CardTitle("Video", composer, 0)
                val chips = listOfNotNull(video.resolution ?: resolutionLabel(item.width, item.height).takeIf { it != "--" }, video.hdr)
                if (chips.isNotEmpty()) {
                    flowRow(composer) { c -> for (chip in chips) LabelChip(chip, null, c, 0, 2) }
                }
                val rows = listOf("Duration" to item.duration?.let { formatDuration(it) }, "Frame rate" to video.frameRate, "Codec" to video.codec,
                    "Color" to video.colorStandard, "Audio" to video.audioCodec, "Size" to formatFileSize(item.size)).filter { it.second != null }
                for ((label, text) in rows) {
                    InfoRow(label, text!!, null, composer, 0, 4)
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/** The camera card (content of InfoCard): the camera's name as the title, then chips for the resolution class, the size and HDR. */
class CameraCardContent(private val entry: MediaItem2, private val cameraText: String, private val hdr: Boolean) : SlotContent {
    override fun invoke(composer: Composer, changed: Int) {
        CardTitle(cameraText.ifBlank { stringOf(R.string.camera, composer) }, composer, 0)
        val resolution = resolutionLabel(entry.width, entry.height)
        flowRow(composer) { c ->
            if (resolution != "--") LabelChip(resolution, null, c, 0, 2)
            LabelChip(formatFileSize(entry.size), null, c, 0, 2)
            if (hdr || isHdrFormat(entry)) LabelChip("HDR", null, c, 0, 2)
        }
    }
}

/** InfoCard's surface content (kind 2): the card's own content in a padded column. */
class CardSlotContent(private val content: SlotContent, private val kind: Int, private val marker: Byte) : SlotContent {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind != 2) throw IllegalStateException("kind $kind")
        column(PaddingKt.padding(Modifier.Companion, 18.0f), 10.0f, composer) { c -> content(c, 0) }
    }
}

/**
 * The tags card (content of its surface). Read mode: the title with an Edit button, then the tags as
 * #chips ("No tags" when there are none). Edit mode: each tag is a chip that removes it, a field and an
 * Add button append the typed tag (normalised; a tag already present, in any case, is not added twice),
 * and Done hands the edited list to onTagsChanged and leaves edit mode.
 */
class TagsCardContent(private val tags: List<*>, private val tagList: MutableState<Any?>, private val onTagsChanged: (Any?) -> Unit,
    private val editing: MutableState<Any?>, private val input: MutableState<Any?>) : SlotContent {
    override fun invoke(composer: Composer, changed: Int) {
        column(PaddingKt.padding(Modifier.Companion, 18.0f), 12.0f, composer) { c ->
            val isEditing = editing.value as Boolean
            row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 8.0f, c) { r ->
                ColumnKt.Column(RowScopeInstance.weight(Modifier.Companion), Arrangement.Top, Alignment.Start,
                    { _: Any?, inner: Any?, _: Any? -> CardTitle(stringOf(R.string.tags, inner as Composer), inner, 0); Unit }, r, 0, 0)
                ChipButton(stringOf(if (isEditing) R.string.done else R.string.edit, r), { toggle() }, r, 0)
            }
            val current = tagList.value as List<*>
            if (!isEditing) {
                if (current.isEmpty()) {
                    SecondaryText("No tags", null, null, c, 0, 6)
                } else {
                    flowRow(c) { f -> for (tag in current) HashtagChip(tag as String, f, 0) }
                }
            } else {
                flowRow(c) { f ->
                    for (tag in current) ChipButton("#$tag  ×", { tagList.value = (tagList.value as List<*>).filter { it != tag } }, f, 0)
                }
                row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 8.0f, c) { r ->
                    BasicTextFieldKt.BasicTextField(input.value as String, { value: Any? -> input.value = value; Unit },
                        RowScopeInstance.weight(Modifier.Companion), true, false, type(r).bodyLarge, null, null, true, 1, 1, null, null, null, null,
                        null, r, 0, 0, 0)
                    ChipButton("Add", { add() }, r, 0)
                }
            }
        }
    }

    private fun toggle() {
        if (editing.value as Boolean) {
            onTagsChanged(tagList.value)
            editing.value = false
        } else {
            tagList.value = tags
            editing.value = true
        }
    }

    private fun add() {
        val tag = normalizeTag(input.value as String) ?: return
        val current = tagList.value as List<*>
        if (current.none { (it as String).equals(tag, ignoreCase = true) }) tagList.value = current + tag
        input.value = ""
    }
}

/**
 * Two roles under one name: (text, kind 2, marker) is ChipButton's surface content, the label in the pill;
 * (tag, changed) is HashtagChip's restart.
 */
class TextBlock private constructor(private val text: String, private val kind: Int, private val changed: Int) : SlotContent {
    constructor(label: String, kind: Int, marker: Byte) : this(label, kind, 0)
    constructor(tag: String, changed: Int) : this(tag, -1, changed)

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            2 -> text(text, type(composer).labelLarge, colors(composer).onSecondaryContainer, PaddingKt.padding(Modifier.Companion, 14.0f, 8.0f),
                composer, maxLines = 1)
            -1 -> HashtagChip(text, composer, changed or 1)
            else -> throw IllegalStateException("kind $kind")
        }
    }

    private fun text(value: String, style: TextStyle, color: Long, modifier: Modifier, composer: Composer, maxLines: Int) =
        text(value, style, color, composer, modifier, maxLines)
}

// ---- dialogs ----

/**
 * Two roles under one name: (lines, onSelect, onDismiss) is LineSelectionDialog's content, the lines of a
 * recognised text, each selectable, and a Cancel button; (options, onSelect, onDismiss, changed) is
 * SelectionDialog's restart.
 */
class SelectionDialogBlock private constructor(private val lines: List<*>, private val onSelect: (Any?) -> Unit, private val onDismiss: () -> Unit,
    private val changed: Int, private val restart: Boolean) : SlotContent {
    constructor(lines: List<*>, onSelect: (Any?) -> Unit, onDismiss: () -> Unit) : this(lines, onSelect, onDismiss, 0, false)
    constructor(options: List<*>, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, changed: Int) : this(options, onSelect, onDismiss, changed, true)

    override fun invoke(composer: Composer, ignored: Int) {
        if (restart) {
            SelectionDialog(lines, onSelect, onDismiss, composer, changed or 1)
            return
        }
        SurfaceKt.Surface(null, RoundedShapes.of(28.0f), colors(composer).surfaceContainerHigh, 0L, 0.0f, 0.0f, null, { c: Any?, _: Any? ->
            column(PaddingKt.padding(Modifier.Companion, 20.0f), 8.0f, c as Composer) { inner ->
                text(stringOf(R.string.select, inner), type(inner).titleLarge, colors(inner).onSurface, inner)
                for (line in lines) {
                    val pick = { onSelect(line) }
                    text(line as String, type(inner).bodyLarge, colors(inner).onSurface, inner,
                        PaddingKt.padding(androidx.compose.foundation.a.f(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, null, pick, 2), 0.0f, 10.0f))
                }
                textButton(stringOf(R.string.cancel, inner), onDismiss, inner)
            }
            Unit
        }, composer, 0, 120)
    }
}

/** An AlertDialog's dismiss button (kind 12): Cancel. */
class CloseButtonContent(private val kind: Int, private val onDismiss: () -> Unit) : SlotContent {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind != 12) throw IllegalStateException("kind $kind")
        textButton(stringOf(R.string.cancel, composer), onDismiss, composer)
    }
}

/** SelectionDialog's body: the options one per row; tapping one hands it to onSelect. */
class OptionListContent(private val options: List<*>, private val onSelect: (Any?) -> Unit) : SlotContent {
    override fun invoke(composer: Composer, changed: Int) {
        column(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, composer) { c ->
            for (option in options) {
                val pick = { onSelect(option) }
                text(optionText(option), type(c).bodyLarge, colors(c).onSurface, c,
                    PaddingKt.padding(androidx.compose.foundation.a.f(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, null, pick, 2), 0.0f, 12.0f))
            }
        }
    }
}
