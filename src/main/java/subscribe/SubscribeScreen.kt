/*
 * Draws the Plus upgrade screen and its option sheet in one composable body, which content calls
 * directly with the caller's composer. The opt-in is needed because ModalBottomSheet and
 * rememberModalBottomSheetState are experimental Material 3 API. The screen is a column: a title
 * row with info and close buttons, two feature blocks, and then either a progress indicator or the
 * upgrade button. The sheet exists only while showPurchaseOptions is true, and the caller owns
 * that flag. Dismissing the sheet only reports false through onTogglePurchaseOptions, and picking
 * an option only reports it through onOptionSelected, so the caller must update selection for the
 * radio mark to move.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package subscribe

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import paywall.PaywallOption

/** The Plus subscription screen, in compiled form (explicit composer, changed flags and defaults). */
object SubscribeScreen {

    /**
     * What Plus gives (race replay and race recap), a close button ([onClose]), an info button
     * ([onLearnMore]) and the upgrade button ([onGetPlusClicked]). While [showPurchaseOptions], a
     * sheet lists [options] (the [selection] marked); picking one calls [onOptionSelected] with
     * it, the upgrade button there calls [onBuyProduct] and closing the sheet calls
     * [onTogglePurchaseOptions] with false. [loading] shows progress instead of the buttons.
     * Bit 1 of [defaults] leaves [modifier] at its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(
        modifier: Modifier?,
        options: List<*>,
        selection: PaywallOption?,
        onOptionSelected: (Any?) -> Any?,
        onBuyProduct: () -> Any?,
        loading: Boolean,
        showPurchaseOptions: Boolean,
        onTogglePurchaseOptions: (Any?) -> Any?,
        onClose: () -> Any?,
        onGetPlusClicked: () -> Any?,
        onLearnMore: () -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The modifier falls back to a plain Modifier when bit 1 of defaults is set or when it is
        // null. For example, defaults = 1 ignores a modifier that was passed. The body runs with 0
        // as its changed flags.
        val body: @Composable () -> Unit = {
            Column(
                modifier = (if ((defaults and 1) != 0 || modifier == null) Modifier else modifier)
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The title's weight(1f) takes the width the icons leave, which pushes the info
                // and close buttons to the right end.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.upgrade_to_plus), style = MaterialTheme.typography.headlineSmall, modifier = Modifier.weight(1f))
                    IconButton(onClick = { onLearnMore() }) { Icon(Icons.Filled.Info, contentDescription = null) }
                    IconButton(onClick = { onClose() }) { Icon(Icons.Filled.Close, contentDescription = null) }
                }
                // Each Feature takes a pair of string resource ids, the title and then the
                // description.
                Feature(R.string.learn_more_race_replay_title, R.string.learn_more_race_replay_description)
                Feature(R.string.learn_more_race_recap_title, R.string.learn_more_race_recap_description)
                // While loading, the indicator replaces the upgrade button, so onGetPlusClicked
                // cannot be triggered from here. The same flag disables the sheet's buy button.
                if (loading) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                } else {
                    Button(onClick = { onGetPlusClicked() }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.upgrade_to_plus))
                    }
                }
            }
            if (showPurchaseOptions) {
                // With skipPartiallyExpanded, the sheet opens fully expanded. A swipe down or a
                // tap outside calls onDismissRequest, but the sheet stays on screen until
                // showPurchaseOptions becomes false.
                ModalBottomSheet(
                    onDismissRequest = { onTogglePurchaseOptions(false) },
                    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                ) {
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Every item is cast to PaywallOption; an element of any other type throws
                        // ClassCastException here.
                        options.forEach { item ->
                            val option = item as PaywallOption
                            // Both the row click and the radio button call onOptionSelected, so a
                            // tap anywhere on the row selects that option.
                            Row(
                                modifier = Modifier.fillMaxWidth().clickable { onOptionSelected(option) },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The mark follows == against selection; when selection is null,
                                // no option is marked.
                                RadioButton(selected = option == selection, onClick = { onOptionSelected(option) })
                                // A null title falls back to the product id.
                                Text(option.title ?: option.productId, modifier = Modifier.weight(1f))
                                option.price?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
                            }
                        }
                        // The button is enabled only when an option is selected and nothing is
                        // loading. For example, selection = null or loading = true both disable
                        // it.
                        Button(
                            onClick = { onBuyProduct() },
                            enabled = selection != null && !loading,
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            Text(stringResource(R.string.upgrade_to_plus))
                        }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Looks up both resource ids in the current configuration's strings.
     */
    @Composable
    private fun Feature(title: Int, description: Int) {
        Column {
            Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(description), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
