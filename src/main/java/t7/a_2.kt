package t7

import androidx.lifecycle.viewmodel.CreationExtras

/** The empty creation extras, used when an owner gives no default extras of its own. */
object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
