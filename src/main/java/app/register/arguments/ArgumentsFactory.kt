package app.register.arguments

import androidx.lifecycle.ViewModelStoreOwner
import nu.veldezo.sportid.SportIdConfig
import nu.veldezo.sportid.register.MaterialRegisterFragment
import org.koin.core.context.GlobalContext

/**
 * Lazy values of the Material registration screen. Kind 0 is the account screens' configuration
 * from the dependency graph; kind 1 is the activity, whose store keeps the registration view
 * model shared with the activity.
 */
class ArgumentsFactory(
    @JvmField val fragment: MaterialRegisterFragment,
    @JvmField val kind: Int,
) : () -> Any?, MaterialRegisterArguments {

    override fun invoke(): Any? = when (kind) {
        0 -> GlobalContext.get().get<SportIdConfig>()
        else -> storeOwner()
    }

    override fun storeOwner(): ViewModelStoreOwner = fragment.requireActivity()
}
