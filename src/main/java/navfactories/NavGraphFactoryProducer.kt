package navfactories

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * The factory for a view model scoped to a navigation graph: the fragment's injecting view model
 * factory, over the default factory of the graph's back stack entry. The kind
 * tells the fragment it serves (4 live tracking, 5 notifications, 6 privacy, 7 role setup steps;
 * 0 password, 12 role and 28 name of the edit profile graph).
 */
class NavGraphFactoryProducer(
    val kind: Int,
    val fragment: Fragment,
    val backStackEntry: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(
            fragment,
            (backStackEntry.value as NavBackStackEntry).defaultViewModelProviderFactory,
        )
}
