/*
 * Acts as a LiveData observer for the bottom-sheet fragment, with kind choosing the reaction. Kind
 * 0 closes the fragment; any other kind treats the value as a Uri and opens a share chooser for
 * it.
 */
package zenmevex

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.selfie_action.ZenmeVexBottomSheetFragment
import share.ShareIntentBuilder

class ZenmeVexObserver(val fragment: ZenmeVexBottomSheetFragment, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> fragment.close()
            else -> {
                // A null or non-Uri value makes this cast throw.
                val uri = value as Uri
                val activity = fragment.requireActivity()
                val builder = ShareIntentBuilder(activity)
                builder.setStream(uri)
                builder.chooserTitle = activity.getText(R.string.general_select_app)
                (builder.intent as Intent).setType("image/*")
                val chooser = builder.createChooserIntent()
                // The flag lets the app picked in the chooser read the shared image URI.
                chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(chooser)
            }
        }
    }
}
