package paywall

import androidx.lifecycle.ViewModel
import app.chart.AnalyticsTracker
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** One product that the paywall offers. */
data class PaywallOption(val productId: String, val title: String? = null, val price: String? = null)

/**
 * What the paywall shows: the [options], the one chosen (if any), whether a purchase is being
 * started, whether billing can be used at all on this device and whether the sheet with the
 * purchase options is open ([purchaseOptionsVisible]).
 */
data class PaywallState(
    val options: List<PaywallOption> = emptyList(),
    val selectedOption: PaywallOption? = null,
    val loading: Boolean = false,
    val billingUnavailable: Boolean = false,
    val purchaseOptionsVisible: Boolean = false,
)

/** The store's products and their purchase. */
interface ProductBilling {
    /** The products that the store offers this app. */
    suspend fun queryProducts(): List<ProductDetails>

    /**
     * Starts the purchase of [product] (a subscription when [subscription]); false when the
     * store could not start it.
     */
    suspend fun launchPurchase(product: ProductDetails, subscription: Boolean): Boolean
}

/** The paywall: the products offered, the one chosen and the start of its purchase. */
class PaywallViewModel(
    val analytics: AnalyticsTracker,
    val billing: ProductBilling,
) : ViewModel() {
    val state = MutableStateFlow(PaywallState())

    fun setLoading(loading: Boolean) {
        state.update { it.copy(loading = loading) }
    }

    /** Chooses [option] as the product to buy. */
    fun selectOption(option: PaywallOption) {
        state.update { it.copy(selectedOption = option) }
    }

    /** Chooses [option] as the product to buy (the purchase options sheet's pick). */
    fun onPurchaseOptionSelected(option: PaywallOption) = selectOption(option)

    /** Opens ([visible]) or closes the sheet with the purchase options. */
    fun togglePurchaseOptionsBottomSheetVisibility(visible: Boolean) {
        state.update { it.copy(purchaseOptionsVisible = visible) }
    }

    private val infoVisibleMutable = MutableStateFlow(false)

    /** Whether the Plus info panel is shown. */
    val infoVisible: StateFlow<Boolean> = infoVisibleMutable.asStateFlow()

    fun setInfoVisible(visible: Boolean) {
        infoVisibleMutable.value = visible
    }
}

/**
 * Starts the purchase of [product] for [viewModel]: [kind] 0 a one-time product, 1 a
 * subscription. The paywall shows loading while the store starts the purchase; a purchase that
 * the store cannot start is reported as failed. [completion] is the waiting caller, if any.
 */
class PurchaseLauncher(
    private val product: ProductDetails,
    private val viewModel: PaywallViewModel,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoading(true)
        val started = try {
            viewModel.billing.launchPurchase(product, subscription = kind == 1)
        } finally {
            viewModel.setLoading(false)
        }
        if (!started) {
            viewModel.analytics.trackPaymentFailed(product.productId)
        }
    }
}
