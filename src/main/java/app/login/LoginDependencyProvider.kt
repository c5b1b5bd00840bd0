/*
 * Acts as a zero-argument function whose result is chosen by the index fixed at construction:
 * index 0 asks ew.g0_2 for an Analytics instance, and every other index requests a LoginViewModel
 * using the activity's view model store and default creation extras.
 */
package app.login

import app.analytics.Analytics
import app.login.viewmodel.LoginViewModel
import nu.veldezo.sportid.login.LoginActivity

/**
 * Resolves the analytics (index 0) or the login view model of [activity]
 */
class LoginDependencyProvider(val activity: LoginActivity, val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Any index other than 0, negative ones included, goes to the view model branch.
        when (index) {
            0 -> return ew.g0_2.w(activity).a(Analytics::class, null, null)

            else -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = ew.g0_2.w(activity)
                return ew.g0_2.V(
                    LoginViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null,
                )
            }
        }
    }
}
