package app.core.input

import android.text.method.PasswordTransformationMethod
import android.widget.ImageView

/**
 * The show/hide button at the end of a password field: [editText] is the field (null before it is
 * attached), and [refreshIconState] checks the button while the password is shown.
 */
open class PasswordToggle(@JvmField var editText: android.widget.EditText?, private val toggleButton: ImageView) {
    fun refreshIconState() {
        val shown = editText?.transformationMethod !is PasswordTransformationMethod
        toggleButton.isActivated = shown
    }
}
