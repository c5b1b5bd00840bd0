package analytics

import android.app.NotificationManager
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import notifications.NotificationChannelReader
import setup.ProfileSetupViewModel

/** Helpers of the profile setup steps: the shared setup view model and notification states. */
object GoogleAnalyticsManager {

    /**
     * The profile setup view model shared by every step of the profile setup graph; the graph must
     * be on the back stack when the value is first read.
     */
    @JvmStatic
    fun lazyProfileViewModel(fragment: Fragment): Lazy<ProfileSetupViewModel> =
        fragment.hiltNavGraphViewModels<ProfileSetupViewModel>(R.id.profileSetup)

    /**
     * True when the app's notifications are on and the channel [channelId] is not blocked. A
     * channel that is not created yet counts as enabled, as it is created with the app's default
     * importance.
     */
    @JvmStatic
    fun isNotificationChannelEnabled(reader: NotificationChannelReader, channelId: String): Boolean {
        if (!reader.areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT < 26) return true
        val channel = reader.getNotificationChannel(channelId) ?: return true
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}
