package app.ui.dispatch

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Fragment result listener of the screens in this package's dispatch, chosen by [kind]; [target]
 * is the fragment that registered it. (Kept apart from [results.FragmentResultHandler], whose
 * kinds serve the profile screens, so that neither needs the other's screens to build.)
 *
 * Kind 4 (ranking list): a race was picked in the race list; [ScreenLambda] kind 4 handles it.
 */
class FragmentResultHandler(val kind: Int, val target: Any) : FragmentResultListener, (String, Bundle) -> Unit {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            4 -> ScreenLambda(4, target).invoke(requestKey, result)
            else -> throw IllegalStateException("Unknown result handler kind $kind")
        }
    }

    override fun invoke(requestKey: String, result: Bundle) = onFragmentResult(requestKey, result)
}
