package app.event.coroutines

import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util3.AppHelpers
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.main.openAppRating
import selection.EventSelection
import java.time.ZonedDateTime
import update.availability as storeAvailability
import update.intentFor as storeIntentFor

/*
 * What MainActivityCallback reads of the main activity and its data, under the names it uses.
 */

/** The activity's view model (the activity-scoped main view model). */
val MainActivity.viewModel: MainViewModel
    get() = mainViewModel

/** The update flow's type (AppUpdateType: 0 flexible, 1 immediate): the activity's update mode. */
val MainActivity.updateType: Int
    get() = appUpdateMode

/** Where the store's update flow reports its result. */
val MainActivity.appUpdateLauncher: ActivityResultLauncher<IntentSenderRequest>
    get() = activityLauncher

/** Applies the start state that the view model worked out (graph, start screen, routing). */
fun MainActivity.handleStartupState(startupState: nu.veldezo.event_core.data.model.StartupState) =
    applyStartupState(startupState)

/**
 * Follows the main view model's [MainViewModel.state]: once the selected event is ready, the
 * bottom navigation is built for it.
 */
fun MainActivity.handleState(ready: Boolean?) {
    if (ready == true) {
        setupBottomNav(EventSelection.currentEvent.value)
    }
}

/** The list that the main screen shows, kept across configuration changes. */
val MainActivity.listViewModel: MainListViewModel
    get() = ViewModelProvider(this)[MainListViewModel::class.java]

/** The panel that shows the main screen's messages (errors of the server, for one). */
val MainActivity.messagePanel: MainMessagePanel
    get() = MainMessagePanel(this)

/** Asks the user to rate the app. */
val MainActivity.inAppReviewDelegate: InAppReviewDelegate
    get() = InAppReviewDelegate(this)

/** The store's update availability (UpdateAvailability: 2 available, 3 in progress). */
val AppUpdateInfo.availability: Int
    get() = storeAvailability

/** The options, when an update flow of their type may start for this update; else null. */
fun AppUpdateInfo.intentFor(options: AppUpdateOptions): AppUpdateOptions? = storeIntentFor(options)

/** Whether the user gets updates of the participants they track (the live tracking updates). */
val EventSettings.trackingUpdates: Boolean
    get() = liveTrackingUpdates

/** The participant's result: their finish time, null until they finish. */
val Participant.result: ZonedDateTime?
    get() = finish_time

/** The items of the main screen's list; [items] takes each new list. */
class MainListViewModel : ViewModel() {

    /** A list that is replaced as a whole. */
    class Items {
        private val mutableList = MutableLiveData<List<*>>(emptyList<Any?>())

        /** The current list. */
        val list: LiveData<List<*>> = mutableList

        /** Replaces the list with [list]. */
        fun submit(list: List<*>) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mutableList.value = list
            } else {
                mutableList.postValue(list)
            }
        }
    }

    val items = Items()
}

/**
 * Shows a message above the bottom bar of [activity]; [dismiss] lets it go once it was on screen
 * long enough to read.
 */
class MainMessagePanel(private val activity: MainActivity) {

    private var snackbar: Snackbar? = null

    fun showMessage(message: String) {
        snackbar?.dismiss()
        snackbar = Snackbar.make(activity.binding.root, message, Snackbar.LENGTH_INDEFINITE)
            .setAnchorView(activity.binding.bottomBarContainer)
            .also { it.show() }
    }

    fun dismiss() {
        val shown = snackbar ?: return
        Handler(Looper.getMainLooper()).postDelayed({ shown.dismiss() }, DISPLAY_MILLIS)
    }

    private companion object {
        const val DISPLAY_MILLIS = 3500L
    }
}

/** Asks the user to rate the app, in the store app (or its web page). */
class InAppReviewDelegate(private val activity: MainActivity) {
    fun launchReview() = AppHelpers.openAppRating(activity)
}

/**
 * Asks for the permission to post notifications (from Android 13; before it apps may post
 * without asking) through the main activity's permission launcher.
 */
class NotificationPermissionRequester(private val activity: MainActivity) {
    /**
     * Asks unless the permission is granted. After the user declined once, the system only asks
     * again when [evenIfDeclined] is true.
     */
    fun request(evenIfDeclined: Boolean) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) return
        val permission = android.Manifest.permission.POST_NOTIFICATIONS
        val granted = androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
        if (granted) return
        if (!evenIfDeclined && activity.shouldShowRequestPermissionRationale(permission)) return
        activity.permissionLauncher.launch(permission)
    }
}

/** Asks for the permissions the app's features need (see [NotificationPermissionRequester]). */
val MainActivity.permissionRequester: NotificationPermissionRequester
    get() = NotificationPermissionRequester(this)
