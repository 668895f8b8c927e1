// Stand-in for Compose UI's text-input editing types (a library fragment merged into AiIndexRepository:
// its applyCommands / InputMethodManager roles; no job reaches it). Only the members called there.
package unnamed

/** EditCommand. */
interface TextEditCommand {
    fun applyTo(buffer: TextEditBuffer)
}

/** EditingBuffer. */
interface TextEditBuffer {
    val text: PartialBuffer
    val selectionStart: Int
    val selectionEnd: Int

    fun composition(): SelectionRange?
}

/** PartialGapBuffer. */
interface PartialBuffer {
    fun length(): Int
}

/** TextRange: start and end packed in one Long (start in the high 32 bits). */
class SelectionRange(@JvmField val packed: Long) {
    override fun toString(): String = format(packed)

    override fun equals(other: Any?): Boolean = other is SelectionRange && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    companion object {
        @JvmStatic
        fun startOf(packed: Long): Int = (packed shr 32).toInt()

        @JvmStatic
        fun endOf(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

        @JvmStatic
        fun isReversed(packed: Long): Boolean = startOf(packed) > endOf(packed)

        @JvmStatic
        fun format(packed: Long): String = "TextRange(" + startOf(packed) + ", " + endOf(packed) + ")"
    }
}

/** TextRange(start, end). */
object TextRanges {
    /** The start offset of TextRange.Zero (ContentLambda's cursor drawing reads it and does not use it). */
    @JvmField val defaultValue: Int = 0

    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** AnnotatedString (text only). */
class StyledText(val text: String, val spanStyles: List<*>?, defaults: Int) {
    override fun toString(): String = text
}

/** TextFieldValue. */
class EditorValue(val text: StyledText, val selection: Long, val composition: SelectionRange?)

/** The log line of one command in a failed batch; the failing one is marked. */
class CommandFormatter(private val failed: TextEditCommand?, private val owner: Any?) : (Any?) -> CharSequence {
    override fun invoke(command: Any?): CharSequence = (if (command === failed) " > " else "   ") + command.toString()
}
