package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/** The creation extras a view model gets when its owner provides none. */
object ExtrasDefaults {
    /** No extras (CreationExtras.Empty). */
    @JvmField
    val EMPTY: CreationExtras = CreationExtras.Empty
}
