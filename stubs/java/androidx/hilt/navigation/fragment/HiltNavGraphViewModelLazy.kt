// Stand-in for androidx.hilt:hilt-navigation-fragment (not served): a view model scoped to a
// navigation graph's back stack entry, made by the fragment's own (Hilt) view model factory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.navGraphViewModels

/**
 * Returns a [Lazy] for the view model of type [VM] shared by every destination of the graph
 * [navGraphId]; the graph must be on the back stack when the value is first read.
 */
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId) { defaultViewModelProviderFactory }
