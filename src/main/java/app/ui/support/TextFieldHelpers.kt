package app.ui.support

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import java.text.BreakIterator

/** Character boundaries in a text field's text. */
object TextFieldHelpers {

    /**
     * The first character (grapheme) boundary after [index] in [text], or -1 when [index] is at
     * or past the end.
     */
    fun findFollowingBreak(index: Int, text: String): Int {
        if (index >= text.length) return -1
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        val next = iterator.following(index)
        return if (next == BreakIterator.DONE) -1 else next
    }
}

/**
 * How far a single-line or multi-line text field is scrolled: [offset] along [orientation]
 * (vertical for multi-line fields), kept in snapshot state so that the layout follows it.
 */
class ScrollerPosition(orientation: Orientation, initial: Float = 0f) {

    var orientation: Orientation by androidx.compose.runtime.mutableStateOf(orientation)

    /** The scroll offset in pixels. */
    var offset: Float by mutableFloatStateOf(initial)
}

/** The text of the field value, with its styles. */
internal val androidx.compose.ui.text.input.TextFieldValue.a: androidx.compose.ui.text.AnnotatedString
    get() = annotatedString
