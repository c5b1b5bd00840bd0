package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType

/**
 * Opens the image overlay of the current event of kind [type] (the timeline's, the tracking's or
 * the route's), or the image [url] when one is given (the arguments of ImageOverlayFragmentArgs).
 */
data class ShowImageOverlay(val type: ImageOverlayType, val url: String = "") : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_imageOverlay

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("type", type)
            putString("url", url)
        }
}
