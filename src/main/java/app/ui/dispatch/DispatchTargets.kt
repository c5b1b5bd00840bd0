package app.ui.dispatch

import android.app.Activity
import androidx.navigation.NavController
import auth.IdsParcel
import navigation.lazyNavController
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity
import org.koin.android.ext.android.inject
import sessions.SessionStore
import navigation.navigate as navigateHost

// The members that CallbackDispatcher's branches read on their targets under the names the
// compiled app gave them, handed on to what the targets hold.

/** Navigates the activity's event navigation host to [route] (a route object or NavDirections). */
internal fun NavController.Companion.navigate(activity: Activity, route: Any) = navigateHost(activity, route)

/** The id of the event. */
internal val Event.eventId: Long get() = id

/** The fragment's navigation controller, looked up on first use. */
internal val ShareResultFragment.coroutineScope: Lazy<NavController> get() = lazyNavController()

/** Goes up one screen. */
internal fun NavController.e(): Boolean = navigateUp()

/** The signed-in session's store, resolved on first use. */
internal val ForgotPasswordActivity.contextLazy: Lazy<SessionStore> get() = inject<SessionStore>()

/** The sign-in screens' customization that the activity was started with. */
internal val ForgotPasswordActivity.customizationLazy: Lazy<IdsParcel>
    get() = lazy { IdsParcel.fromBundle(intent.extras) }
