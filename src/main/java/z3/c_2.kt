package z3

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/** Focus modifiers in the form compiled-form callers use. */
object c_2 {
    /** [modifier] then attached to [requester], so that the requester can move focus to it. */
    @JvmStatic
    fun j(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
