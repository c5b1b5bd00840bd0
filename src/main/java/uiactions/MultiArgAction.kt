package uiactions

import android.content.Intent
import android.os.Build
import android.provider.Settings
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment

/**
 * Callback whose body is chosen by [kind], working on [first], [second] and [third].
 *
 * Kind 4 (notifications setup step; [first] the fragment, [third] the channel states by channel
 * id): the live tracking row was switched. When the system has the live tracking channel turned
 * off, the switch cannot turn it on, so the channel's system settings are opened; otherwise the
 * new state is stored in the step's view model.
 */
class MultiArgAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            4 -> {
                val fragment = first as ProfileSetupNotificationsFragment
                val channels = third as Map<*, *>
                val checked = value as? Boolean ?: return Unit
                if (checked && channels[CHANNEL] == false) {
                    openChannelSettings(fragment)
                } else {
                    val model = fragment.setupNotificationsViewModel
                    val current = model.notificationPermissions.value ?: emptyMap()
                    model.notificationPermissions.value = current + (CHANNEL to checked)
                }
            }
            else -> throw IllegalStateException("Unknown action kind $kind")
        }
        return Unit
    }

    private fun openChannelSettings(fragment: ProfileSetupNotificationsFragment) {
        val context = fragment.requireContext()
        val intent = if (Build.VERSION.SDK_INT >= 26) {
            Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, CHANNEL)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", context.packageName, null))
        }
        fragment.startActivity(intent)
    }

    private companion object {
        const val CHANNEL = "live_tracking"
    }
}
