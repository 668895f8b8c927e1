// Stand-in for emoji2's EmojiProcessor callback types (a library fragment merged into AiIndexRepository:
// its span-callback role; no job reaches it). Only the members called there.
package unnamed

import android.text.Spannable

/** EmojiProcessor.EmojiProcessCallback. */
interface SpanCallback {
    fun handleEmoji(sequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean

    fun result(): Any?
}

/** Another callback role of the merged class; nothing is called through it. */
interface ProcessCallback

/** TypefaceEmojiRasterizer: the glyph metadata; flags bit 4 marks a glyph drawn without a span. */
interface EmojiGlyph {
    val flags: Int
}

/** UnprecomputeTextOnModificationSpannable: a Spannable wrapper that the spans are set on. */
class EmojiSpannable(private val spannable: Spannable) {
    fun setSpan(what: Any, start: Int, end: Int, flags: Int) {
        spannable.setSpan(what, start, end, flags)
    }

    override fun toString(): String = spannable.toString()
}

/** TypefaceEmojiSpan. */
class EmojiGlyphSpan(val glyph: EmojiGlyph)
