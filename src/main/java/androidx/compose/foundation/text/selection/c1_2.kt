package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * The selection of a text field being changed by one key command (Compose's
 * TextFieldPreparedSelection, which does the work), under the short member names the key
 * handling code uses: [g] the text, [f] the selection packed as start (high 32 bits) and end
 * (low 32 bits), [e] the state kept between commands, [h] the value the command started from.
 */
internal class c1_2(
    value: TextFieldValue,
    offsetMapping: OffsetMapping,
    layoutResultProxy: TextLayoutResultProxy?,
    state: TextPreparedSelectionState,
) {
    /** The library's prepared selection that every move is handed to. */
    @JvmField
    val selection: TextFieldPreparedSelection =
        TextFieldPreparedSelection(value, offsetMapping, layoutResultProxy, state)

    private val mapping = offsetMapping

    /** The value the command started from. */
    @JvmField
    val h: TextFieldValue = value

    /** The layout of the field's text as the field shows it (null before the first layout). */
    @JvmField
    val i: TextLayoutResultProxy? = layoutResultProxy

    /** The state kept between key commands (the remembered horizontal position). */
    @JvmField
    val e: TextPreparedSelectionState = state

    /** The text, with the edits made so far. */
    val g: AnnotatedString get() = selection.annotatedString

    /** The current selection, packed: start in the high 32 bits, end in the low 32 bits. */
    val f: Long
        get() {
            val range = selection.selection
            return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
        }

    /** The text layout (null before the first layout). */
    val c: TextLayoutResult? get() = selection.layoutResult

    /** Whether the text at the selection end runs left to right (true also without a layout). */
    fun f(): Boolean {
        val layout = selection.layoutResult ?: return true
        val end = mapping.originalToTransformed(selection.selection.end)
        return layout.getParagraphDirection(end) != ResolvedTextDirection.Rtl
    }

    /** Sets the selection to run from [start] to [end]. */
    fun q(start: Int, end: Int) {
        selection.selection = TextRange(start, end)
    }

    /** Moves the cursor one character left. */
    fun i() = apply { selection.moveCursorLeft() }

    /** Moves the cursor one character right. */
    fun m() = apply { selection.moveCursorRight() }

    /** Moves the cursor to the start of the paragraph (or the previous one). */
    fun l() = apply { selection.moveCursorPrevByParagraph() }

    /** Moves the cursor to the end of the paragraph (or the next one). */
    fun j() = apply { selection.moveCursorNextByParagraph() }

    /** Moves the cursor to the start of its line. */
    fun o() = apply { selection.moveCursorToLineStart() }

    /** Moves the cursor to the end of its line. */
    fun n() = apply { selection.moveCursorToLineEnd() }

    /** Keeps the selection's start where the command began, so the move extends the selection. */
    fun p() = apply { selection.selectMovement() }

    /** The offset where the previous word starts (null without a layout). */
    fun e(): Int? = selection.getPreviousWordOffset()

    /** The offset where the next word ends (null without a layout). */
    fun d(): Int? = selection.getNextWordOffset()

    /** The offset where the cursor's line starts (null without a layout). */
    fun c(): Int? = selection.getLineStartByOffset()

    /** The offset where the cursor's line ends (null without a layout). */
    fun b(): Int? = selection.getLineEndByOffset()

    /**
     * The commands that delete the selection, or, when nothing is selected, the command that
     * [or] gives for this selection (null when there is nothing to delete).
     */
    fun a(or: (Any?) -> Any?): List<EditCommand>? =
        selection.deleteIfSelectedOr { or(this@c1_2) as EditCommand? }

    /** The offset [lines] lines below the cursor (above for a negative count) in [layout]. */
    fun g(layout: TextLayoutResult, lines: Int): Int = movedEnd {
        repeat(kotlin.math.abs(lines)) { if (lines < 0) selection.moveCursorUpByLine() else selection.moveCursorDownByLine() }
    }

    /** The offset [pages] pages below the cursor (above for a negative count) in [layout]. */
    fun h(layout: TextLayoutResultProxy, pages: Int): Int = movedEnd {
        repeat(kotlin.math.abs(pages)) { if (pages < 0) selection.moveCursorUpByPage() else selection.moveCursorDownByPage() }
    }

    /** Where [move] takes the cursor, leaving the selection as it was. */
    private inline fun movedEnd(move: () -> Unit): Int {
        val before = selection.selection
        move()
        val end = selection.selection.end
        selection.selection = before
        return end
    }
}

/** The remembered horizontal position of vertical moves (null when none is kept). */
internal var TextPreparedSelectionState.a: Float?
    get() = cachedX
    set(value) {
        cachedX = value
    }
