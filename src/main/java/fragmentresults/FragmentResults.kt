package fragmentresults

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** Fragment results: results that other screens set for a request key. */
object FragmentResults {

    /** Hands each result set for [requestKey] to [listener] with the key and the result bundle. */
    @JvmStatic
    fun setFragmentResultListener(fragment: Fragment, requestKey: String, listener: (Any?, Any?) -> Any?) {
        fragment.setFragmentResultListener(requestKey) { key, bundle -> listener(key, bundle) }
    }

    /** Hands each result set for [requestKey] to [listener]. */
    @JvmStatic
    fun setFragmentResultListener(fragment: Fragment, requestKey: String, listener: androidx.fragment.app.FragmentResultListener) {
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment, listener)
    }
}
