package app.ui.lambdas

import android.view.View

/**
 * A text input with a clear button: while it holds text the clear icon shows instead of its own
 * icon, and [listener] is told when the text is cleared (with null).
 */
interface ClearButtonHolder {
    val binding: Views
    val listener: (String?) -> Unit

    /** The input's two icons. */
    class Views(
        @JvmField val clearIconImageView: View,
        @JvmField val iconImageView: View,
    )
}
