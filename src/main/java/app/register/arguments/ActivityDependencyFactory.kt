package app.register.arguments

import app.analytics.Analytics
import auth.RegistrationViewModel
import nu.veldezo.sportid.SportIdConfig
import nu.veldezo.sportid.register.RegisterActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

/**
 * Dependencies of the registration activity. Kind 0 is the analytics, kind 1 the account
 * screens' configuration, kind 2 the registration view model kept in the activity's store (the
 * fragments share it), made by the container's view model definition.
 */
class ActivityDependencyFactory(
    @JvmField val activity: RegisterActivity,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> GlobalContext.get().get<Analytics>()
        1 -> GlobalContext.get().get<SportIdConfig>()
        else -> activity.getViewModel<RegistrationViewModel>()
    }
}
