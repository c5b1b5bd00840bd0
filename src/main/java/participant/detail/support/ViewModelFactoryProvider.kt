/*
 * Returns a factory producer that resolves the lazy owner only when invoked. It then uses that
 * owner's default factory if the owner provides one, and otherwise falls back to the fragment's
 * own default factory.
 */
package participant.detail.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment

fun ParticipantDetailBottomSheetFragment.viewModelFactoryProducer(
    viewModelLazy: Lazy<ViewModelStoreOwner>,
): () -> ViewModelProvider.Factory {
    return {
        (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: this@viewModelFactoryProducer.defaultViewModelProviderFactory
    }
}
