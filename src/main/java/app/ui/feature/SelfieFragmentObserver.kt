/*
 * Reacts to values observed by SelfieFragment, with index choosing the reaction. It shares a Uri
 * through an app chooser, passes a Uri to the view model, or calls e() on the navigator.
 */
package app.ui.feature

import share.ShareIntentBuilder as AnalyticsEvent
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.selection.t0_2
import androidx.lifecycle.m1_2
import androidx.lifecycle.w0_2
import app.navigation.e0_2
import nu.veldezo.event_core.feature.selfie.SelfieFragment
import ty.a0_2

class SelfieFragmentObserver(
    val fragment: SelfieFragment,
    val index: Int,
) : w0_2<Any?> {

    override fun b(o: Any?) {
        // Indexes 0 and 1 expect o to be a Uri, and every other index ignores o.
        when (index) {
            0 -> {
                val uri = o as Uri
                val shareBuilder = AnalyticsEvent(fragment.requireActivity())
                shareBuilder.setStream(uri)
                shareBuilder.chooserTitle = "Select app"
                (shareBuilder.intent as Intent)
                    .setType("image/*")
                val chooserIntent = shareBuilder.createChooserIntent()
                // The read grant lets the chosen app open the shared image Uri.
                chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(chooserIntent)
            }
            1 -> {
                val uri = o as Uri
                val viewModel = fragment.viewModel
                a0_2.C(m1_2.k(viewModel), null, null, t0_2(23, viewModel, uri, null), 3)
            }
            else -> {
                (fragment.navigator.value as e0_2).e()
            }
        }
    }
}
