package app.dispatch

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.FragmentMaterialRegisterBinding

/**
 * The release callback of a view binding that a screen names by kind (called with the binding
 * when the view is destroyed). Kind 1, the Material registration form: the privacy and terms text
 * loses its link spans and movement method, so no span keeps the destroyed view's fragment.
 */
fun ListenerDispatcher(kind: Int): (ViewBinding) -> Unit = { binding ->
    when (kind) {
        1 -> clearLinks((binding as FragmentMaterialRegisterBinding).privacyAndTerms)
        else -> Unit
    }
}

private fun clearLinks(text: TextView) {
    text.text = ""
    text.movementMethod = null
}
