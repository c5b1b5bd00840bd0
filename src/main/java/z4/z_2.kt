package z4

import androidx.compose.ui.semantics.contentDescription

/** Compose's semantics property setters, under the names the compiled code calls them by. */
object z_2 {
    /** Sets the [description] that accessibility services read for the node. */
    @JvmStatic
    fun c(receiver: b0_2, description: String) {
        receiver.contentDescription = description
    }
}
