package imagecrop

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.ViewModel
import app.chart.AnalyticsTracker
import image.ImageLoader
import kotlinx.coroutines.flow.StateFlow

/**
 * The photo screen: full-size photos are a paid feature, so it shows the purchase state and the
 * products owned, and starts a purchase (reported) when the user asks for one.
 */
class ImageViewModel(
    val imageLoader: ImageLoader,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /** The products that the user owns. */
    val ownedProducts: StateFlow<Set<String>> = imageLoader.ownedProducts

    /** Whether the paid photo features are unlocked. */
    val isPremium: Boolean
        get() = imageLoader.isPremium

    fun purchase(productId: String) {
        analyticsTracker.sender.send(AnalyticsEvent("image_purchase_started", AnalyticsParams(productId, 1)))
        imageLoader.purchase(productId)
    }
}
