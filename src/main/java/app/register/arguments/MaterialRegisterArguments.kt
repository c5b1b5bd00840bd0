package app.register.arguments

import androidx.lifecycle.ViewModelStoreOwner

/** Gives the Material registration screen the owner whose store keeps its view model. */
interface MaterialRegisterArguments {
    fun storeOwner(): ViewModelStoreOwner
}
