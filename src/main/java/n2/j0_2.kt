package n2

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/**
 * The keyboard options of a search field, as compiled callers build them: each set bit of
 * [defaults] leaves that option at Compose's default (1 capitalization, 2 auto-correct, 4 keyboard
 * type, 8 IME action, ...); the one option that callers give is the IME action, which is Search.
 */
class j0_2(@JvmField val defaults: Int) {
    /** Compose's keyboard options. */
    @JvmField
    val options: KeyboardOptions =
        if ((defaults and 8) == 0) KeyboardOptions(imeAction = ImeAction.Search) else KeyboardOptions.Default
}
