package billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Handles the purchases that the store reports: keeps the products owned and acknowledges them. */
class PurchaseManager(private val client: BillingClient) {
    private val ownedMutable = MutableStateFlow<Set<String>>(emptySet())

    /** The ids of the products bought. */
    val owned: StateFlow<Set<String>> = ownedMutable.asStateFlow()

    /**
     * Takes in [purchase]: a completed purchase adds its products to the owned ones and is
     * acknowledged to the store if it was not yet (the store refunds purchases left
     * unacknowledged). Pending purchases wait for their next report. [defaultsMask] is the
     * callers' defaults mask.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun processPurchase(purchase: Purchase, defaultsMask: Int = 0) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        ownedMutable.update { it + purchase.products }
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        suspendCancellableCoroutine { continuation ->
            client.acknowledgePurchase(params) { result ->
                if (continuation.isActive) continuation.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
            }
        }
    }
}
