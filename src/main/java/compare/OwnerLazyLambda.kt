package compare

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves a view model owner through the given producer when the owner lazy is first read.
 * Kind 16 serves the participant detail model of the full screen replay.
 */
class OwnerLazyLambda(val kind: Int, val producer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
