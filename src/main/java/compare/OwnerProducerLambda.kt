package compare

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner of a fragment's own view model: the fragment itself. Kind 8 serves the full screen
 * race replay.
 */
class OwnerProducerLambda(val kind: Int, val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
