package billing

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import api.InAppPaymentsApi
import app.chart.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * In-app purchases of the app. This build sells nothing: no store connection is made, every
 * purchase attempt ends unpaid (and is tracked as a failed payment), and the user owns no
 * products. It follows the process lifecycle, as a store connection would.
 */
class PurchaseHandler(
    val context: Context,
    val inAppPaymentsApi: InAppPaymentsApi,
    val tracking: AnalyticsTracker,
) : DefaultLifecycleObserver {

    /** The state of the purchase flow that the screens show. */
    sealed class PurchaseState {
        object Idle : PurchaseState()
        data class Unpaid(val productId: String) : PurchaseState()
    }

    private val _state = MutableStateFlow<PurchaseState>(PurchaseState.Idle)
    val state: StateFlow<PurchaseState> = _state.asStateFlow()

    private val _ownedProducts = MutableStateFlow<Set<String>>(emptySet())

    /** Product ids that the user owns; always empty, as nothing is sold. */
    val ownedProducts: StateFlow<Set<String>> = _ownedProducts.asStateFlow()

    /** Whether the user has the paid tier. */
    val isPremium: Boolean
        get() = _ownedProducts.value.isNotEmpty()

    /** Starts buying [productId]: it ends unpaid at once. */
    fun purchase(productId: String) {
        tracking.trackPaymentFailed(productId)
        _state.value = PurchaseState.Unpaid(productId)
    }

    /** Clears the result of the last purchase attempt. */
    fun acknowledge() {
        _state.value = PurchaseState.Idle
    }

    override fun onStart(owner: LifecycleOwner) {
        // Nothing is bought, so there are no purchases to restore when the app comes back.
        _ownedProducts.value = emptySet()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        _state.value = PurchaseState.Idle
    }
}
