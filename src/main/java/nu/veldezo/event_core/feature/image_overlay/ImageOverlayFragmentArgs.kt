package nu.veldezo.event_core.feature.image_overlay

import android.os.Bundle
import app.navigation.NavArgs
import navargs.NavArgsHelper

/**
 * The image overlay's navigation arguments (as Safe Args builds them): [type] picks which of the
 * event's overlays is shown, [url] an image to show directly (empty when the overlay's own image
 * is used).
 */
data class ImageOverlayFragmentArgs(
    val type: ImageOverlayType,
    val url: String = "",
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("type", type)
        putString("url", url)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageOverlayFragmentArgs {
            if (!NavArgsHelper.hasArgument(bundle, "bundle", ImageOverlayFragmentArgs::class.java, "type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val type = bundle.getSerializable("type") as ImageOverlayType?
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            val url = if (bundle.containsKey("url")) {
                bundle.getString("url")
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return ImageOverlayFragmentArgs(type, url)
        }
    }
}
