@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.ui.text.input.ImeAction

// Members that the compiled-form code of this package reads on Compose's values under the
// names it was written with.

/** The int value of the IME action. */
internal val ImeAction.a: Int get() = this.value
