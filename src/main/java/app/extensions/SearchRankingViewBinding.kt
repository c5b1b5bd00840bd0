package app.extensions

import androidx.fragment.app.Fragment
import app.ranking.SearchRankingsBindingFunction
import extensions.FragmentViewBindingProperty
import kotlin.properties.ReadOnlyProperty
import nu.veldezo.event_core.databinding.FragmentSearchRankingsBinding

/**
 * The search ranking screen's view binding, bound by the shared [SearchRankingsBindingFunction]
 * and handed to [onDestroy] when the fragment's view is destroyed.
 */
fun Fragment.viewBinding(
    @Suppress("UNUSED_PARAMETER") bind: SearchRankingsBindingFunction.Companion,
    onDestroy: (Any?) -> Unit,
): ReadOnlyProperty<Fragment, FragmentSearchRankingsBinding> =
    FragmentViewBindingProperty(
        { view -> SearchRankingsBindingFunction.INSTANCE.invoke(view) as FragmentSearchRankingsBinding },
        onDestroy,
    )
