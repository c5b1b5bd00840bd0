package app.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

/** AndroidX fragment result helpers. */
object f_2 {
    /** Has [listener] receive the results that [fragment]'s parent manager gets under [requestKey]. */
    @JvmStatic
    fun E(fragment: Fragment, requestKey: String, listener: FragmentResultListener) {
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment, listener)
    }
}
