package androidx.compose.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReusableComposition
import androidx.compose.runtime.mutableStateOf

/**
 * The state of one subcomposed slot of a subcompose layout: the slot's composition [c], whether
 * the slot is in use ([g], observable), and whether its content must be recomposed when the slot
 * is used next ([d]).
 */
class h0_2(@JvmField var c: ReusableComposition? = null) {
    @JvmField
    val g: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    var d: Boolean = false
}
