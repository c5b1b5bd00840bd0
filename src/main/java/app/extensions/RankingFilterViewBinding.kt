package app.extensions

import androidx.fragment.app.Fragment
import app.filter.RankingFilterBindingFunction
import extensions.FragmentViewBindingProperty
import kotlin.properties.ReadOnlyProperty
import nu.veldezo.event_core.databinding.FragmentRankingFilterBinding

/**
 * The ranking filter screen's view binding, bound by [RankingFilterBindingFunction] and handed to
 * [onDestroy] when the fragment's view is destroyed.
 */
fun Fragment.viewBinding(
    bind: RankingFilterBindingFunction,
    onDestroy: (Any?) -> Unit,
): ReadOnlyProperty<Fragment, FragmentRankingFilterBinding> =
    FragmentViewBindingProperty({ view -> bind(view) }, onDestroy)
