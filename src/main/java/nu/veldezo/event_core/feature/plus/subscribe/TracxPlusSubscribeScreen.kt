/*
 * Draws the Plus upgrade screen from two flows: the view model's screen state and the purchase
 * handler's state. A tap on the buy button first tells the view model that a purchase started,
 * then asks the handler to buy the chosen product. When the handler reports Unpaid during a
 * running purchase, the view model is told that the purchase finished without a subscription, and
 * the handler is acknowledged. The order of the when branches decides whether the subscribed text,
 * a spinner or the button shows under the feature list.
 */
package nu.veldezo.event_core.feature.plus.subscribe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import billing.PurchaseHandler
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import widgets.TracxPlusSubscribeFragmentArgs
import widgets.TracxPlusSubscribeViewModel

/**
 * The Plus subscription: what Plus gives (race replay and race recap) and the button that buys
 * the chosen plan through [purchaseHandler]. The button is there once a plan is chosen and while
 * no purchase runs; the purchase's outcome is shown under it. [args] tells where the screen was
 * opened from; [onLearnMore] opens the screen that tells more about Plus.
 */
@Composable
fun TracxPlusSubscribeScreen(
    viewModel: TracxPlusSubscribeViewModel,
    purchaseHandler: PurchaseHandler,
    args: TracxPlusSubscribeFragmentArgs,
    onLearnMore: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val purchaseState by purchaseHandler.state.collectAsState()

    // A purchase that ended unpaid finishes the running purchase without a subscription.
    LaunchedEffect(purchaseState) {
        // Both checks are needed: an Unpaid state does nothing unless the view model is
        // purchasing. The effect reruns only when purchaseState changes, and it reads the state
        // current at that moment.
        if (purchaseState is PurchaseHandler.PurchaseState.Unpaid && state.purchasing) {
            // The Unpaid state's productId is passed as the error argument.
            viewModel.onPurchaseFinished(subscribed = false, error = (purchaseState as PurchaseHandler.PurchaseState.Unpaid).productId)
            purchaseHandler.acknowledge()
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.upgrade_to_plus), style = MaterialTheme.typography.headlineSmall)
        Feature(R.string.learn_more_race_replay_title, R.string.learn_more_race_replay_description)
        Feature(R.string.learn_more_race_recap_title, R.string.learn_more_race_recap_description)
        TextButton(onClick = onLearnMore) { Text(text = stringResource(R.string.learn_more)) }
        when {
            // The subscribed check comes first, so with subscribed = true and purchasing = true
            // the subscribed text shows, not the spinner.
            state.subscribed -> Text(text = stringResource(R.string.subscribed))
            state.purchasing -> CircularProgressIndicator()
            else -> {
                // Kept in a local so the click handler and enabled both use the id the button was
                // composed with. A null id disables the button and makes the click a no-op.
                val productId = state.selectedProductId
                Button(
                    onClick = {
                        if (productId != null) {
                            // The view model hears of the start before the handler is asked to
                            // buy; the Unpaid check above acts only while state.purchasing is
                            // true.
                            viewModel.onPurchaseStarted()
                            purchaseHandler.purchase(productId)
                        }
                    },
                    enabled = productId != null,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = stringResource(R.string.upgrade_to_plus))
                }
            }
        }
        // This text shows under whichever branch is active. It is a generic message and does not
        // show the error value itself.
        if (state.error != null) {
            Text(text = stringResource(R.string.general_oops), color = MaterialTheme.colorScheme.error)
        }
    }
}

/**
 * One Plus feature: a title over its description, both given as string resource ids.
 */
@Composable
private fun Feature(title: Int, description: Int) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = stringResource(title), style = MaterialTheme.typography.titleMedium)
        Text(text = stringResource(description), style = MaterialTheme.typography.bodyMedium)
    }
}
