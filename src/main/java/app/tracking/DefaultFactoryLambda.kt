/*
 * Returns the view model factory for a lazily resolved owner, reading lazyViewModel each time it
 * is invoked. The owner's own default factory is preferred, and the TrackingMapFragment's is the
 * fallback. Both branches share this logic.
 */
package app.tracking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class DefaultFactoryLambda(
    private val fragment: TrackingMapFragment,
    private val lazyViewModel: Lazy<*>,
    private val caseIndex: Int,
) : () -> Any
{
    override fun invoke(): Any
    {
        when (caseIndex)
        {
            0 ->
            {
                val stateOwner = lazyViewModel.value as ViewModelStoreOwner
                // Uses the owner's factory when the owner offers a default one.
                if (stateOwner is HasDefaultViewModelProviderFactory)
                {
                    val provider = stateOwner.defaultViewModelProviderFactory
                    if (provider != null)
                        return provider
                }

                // Falls back to the fragment's default factory when the owner offers none.
                val provider = fragment.defaultViewModelProviderFactory
                return provider
            }

            else ->
            {
                // Identical to case 0; every other index lands here.
                val stateOwner = lazyViewModel.value as ViewModelStoreOwner
                if (stateOwner is HasDefaultViewModelProviderFactory)
                {
                    val provider = stateOwner.defaultViewModelProviderFactory
                    if (provider != null)
                        return provider
                }

                val provider = fragment.defaultViewModelProviderFactory
                return provider
            }
        }
    }
}
