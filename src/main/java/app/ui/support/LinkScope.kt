package app.ui.support

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.min

/**
 * The links of a text: the text as it is shown ([text], with the links' styles applied) and the
 * latest layout of it ([layoutResultState], null until the text is laid out). Each link is drawn
 * and clipped to the part of the text that it covers.
 */
class LinkScope(initialText: AnnotatedString) {

    /** The text with its links' current styles. */
    var text: AnnotatedString = initialText

    /** The latest layout of the text; a layout made for an older text is not used for the links. */
    val layoutResultState: MutableState<TextLayoutResult?> = mutableStateOf(null)

    companion object {
        /**
         * The part of [range] that [layoutResult] shows: text cut off after the last line (by a
         * line limit) hides the rest of a link, and a link that starts after the last shown
         * character is not shown at all (null).
         */
        @JvmStatic
        fun <T> visibleRange(range: AnnotatedString.Range<T>, layoutResult: TextLayoutResult): AnnotatedString.Range<T>? {
            if (layoutResult.lineCount == 0) return null
            val lastVisible = layoutResult.getLineEnd(layoutResult.lineCount - 1, visibleEnd = true)
            if (range.start >= lastVisible) return null
            return if (range.end <= lastVisible) range else range.copy(end = min(range.end, lastVisible))
        }
    }
}

/**
 * Where a link's style comes from: its interaction state [linkState], whose bits tell whether the
 * link is focused (1), hovered (2) and pressed (4).
 */
interface LinkStyleSource {
    val linkState: LinkInteractionState
}

/** The interaction bits of a link (1 focused, 2 hovered, 4 pressed); `h()` reads them. */
class LinkInteractionState(private val bits: MutableIntState = mutableIntStateOf(0)) {

    /** The current bits. */
    fun h(): Int = bits.intValue

    /** Sets or clears [flag] (1, 2 or 4). */
    fun set(flag: Int, on: Boolean) {
        bits.intValue = if (on) bits.intValue or flag else bits.intValue and flag.inv()
    }
}

/**
 * Restyles the links of [initialText]: each annotator replaces [styledText] with the initial text
 * whose link ranges carry their current style.
 */
class AnnotatedTextScope(val initialText: AnnotatedString) {
    var styledText: AnnotatedString = initialText
}

/** A shape whose outline is [path] (the area of a link in the text), whatever the size. */
class PathShape(private val path: Path) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(path)
}
