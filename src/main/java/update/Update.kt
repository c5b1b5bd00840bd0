package update

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions

/** What the store reports about an update of the app. */
typealias UpdateInfo = AppUpdateInfo

/** The store's update availability (UpdateAvailability: 2 available, 3 in progress). */
val AppUpdateInfo.availability: Int
    get() = updateAvailability()

/**
 * Whether an update flow of [options]' type can start: a non-null value (the options) when the
 * type is allowed for this update, null otherwise.
 */
fun AppUpdateInfo.intentFor(options: AppUpdateOptions): AppUpdateOptions? =
    if (isUpdateTypeAllowed(options)) options else null

/** Options of an update flow. */
object UpdateOptions {
    /** A builder of options for the update type (AppUpdateType: 0 flexible, 1 immediate). */
    @JvmStatic
    fun builder(updateType: Int): AppUpdateOptions.Builder = AppUpdateOptions.newBuilder(updateType)
}

/**
 * Starts the store's update flows. The activity that checks for updates attaches its update
 * manager; without one no flow can start.
 */
object UpdateFlows {

    @JvmStatic
    var manager: AppUpdateManager? = null

    @JvmStatic
    fun attach(updateManager: AppUpdateManager) {
        manager = updateManager
    }

    /**
     * Starts the update flow of [options] for [info]; its result comes to [launcher]. Returns
     * whether the flow was started.
     */
    @JvmStatic
    fun startForResult(
        info: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        options: AppUpdateOptions,
    ): Boolean {
        val updateManager = manager ?: return false
        return updateManager.startUpdateFlowForResult(info, launcher, options)
    }
}
