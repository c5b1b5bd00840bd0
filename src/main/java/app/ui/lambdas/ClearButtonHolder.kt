package app.ui.lambdas

import android.view.View
import android.widget.ImageView
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * A text input with a clear button: while it holds text the clear icon shows instead of its own
 * icon, and [listener] is told when the text is cleared (with null).
 */
interface ClearButtonHolder {
    val binding: Views
    val listener: (String?) -> Unit

    /** Told the filter's key when the date section is opened or closed. */
    val onExpandToggled: (Any?) -> Unit

    /** Told the date picker that the date row's click is to show. */
    val onDatePickerClick: (MaterialDatePicker<*>) -> Unit

    /**
     * The input's two icons; in the date filter row also the date section that opens and closes
     * and its plus/minus icon.
     */
    class Views(
        @JvmField val clearIconImageView: View,
        @JvmField val iconImageView: View,
        @JvmField val dateContent: View,
        @JvmField val toggleIcon: ImageView,
    )
}
