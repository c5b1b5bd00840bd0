package n2

import androidx.compose.foundation.text.KeyboardActions

/**
 * The keyboard actions of a search field, as compiled callers build them: [action] runs (with the
 * KeyboardActionScope) when the IME's search key is pressed, unless bit 16 of [defaults] leaves
 * the search action out; the other actions (bits 1, 2, 4, 8, 32) keep Compose's defaults.
 */
class i0_2(@JvmField val action: Any?, @JvmField val defaults: Int) {
    /** Compose's keyboard actions. */
    @JvmField
    val actions: KeyboardActions = run {
        @Suppress("UNCHECKED_CAST")
        val onSearch = action as ((Any?) -> Any?)?
        if ((defaults and 16) == 0 && onSearch != null) {
            KeyboardActions(onSearch = { onSearch(this) })
        } else {
            KeyboardActions.Default
        }
    }
}
