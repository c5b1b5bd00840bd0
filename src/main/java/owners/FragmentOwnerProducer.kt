package owners

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner of a fragment's own view models: the fragment itself. The kind tells the fragment it
 * serves (29 the notifications setup step).
 */
class FragmentOwnerProducer(val kind: Int, val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
