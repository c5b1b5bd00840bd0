package app.register.arguments

import androidx.lifecycle.ViewModelStoreOwner

/** Gives the Veldezo registration screen the owner whose store keeps its view model. */
interface VeldezoRegisterArguments {
    fun storeOwner(): ViewModelStoreOwner
}
