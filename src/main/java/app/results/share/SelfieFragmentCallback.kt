/*
 * One function object whose type picks the action. Type 0 takes a page binding and clears the
 * fragment's googleMap, and type 1 shows or hides the race loading overlay from a Boolean. Any
 * other type shares an image Uri through an app chooser. value must have the type its branch casts
 * to, or ClassCastException is thrown.
 */
package app.results.share

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ShareCompat
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.FragmentShareResultSelfiePageBinding
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment

class SelfieFragmentCallback(
    val fragment: ScreenSlideShareResultSelfieFragment,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                value as FragmentShareResultSelfiePageBinding
                fragment.googleMap = null
            }

            1 ->
                fragment.binding.raceLoadingOverlay.visibility =
                    if (value as Boolean) View.VISIBLE else View.GONE

            else -> {
                val uri = value as Uri
                val activity = fragment.requireActivity()
                val intent = ShareCompat.IntentBuilder(activity)
                    .setStream(uri)
                    .setChooserTitle(activity.getText(R.string.general_select_app))
                    .setType("image/*")
                    .createChooserIntent()
                // The read grant lets the chosen app open uri, which it may otherwise be refused
                // for a content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(intent)
            }
        }
    }
}
