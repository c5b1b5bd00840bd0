package eventfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

/**
 * The pages of the event filter sheet, one per filter of [filters] (in that order); a choice
 * picked on a page is handed to [onChange] with its filter's key.
 */
@Suppress("DEPRECATION")
class EventFilterPagerAdapter(
    fragmentManager: FragmentManager,
    val filters: List<EventFilterKey>,
    val onChange: (Pair<EventFilterKey, Any?>) -> Unit,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = filters.size

    override fun getItem(position: Int): Fragment = EventFilterPageFragment.newInstance(filters[position])

    override fun getPageTitle(position: Int): CharSequence = filters[position].name.lowercase().replaceFirstChar { it.uppercase() }

    /** Redraws every page (a page's fragment is made again when the sheet's filters change). */
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    /** The choices of the filter [key]; empty for a filter without a fixed set of choices. */
    fun choices(key: EventFilterKey): List<Any?> = when (key) {
        EventFilterKey.SPORT -> Sport.entries.toList()
        EventFilterKey.STATE -> RaceState.entries.toList()
        EventFilterKey.DATE -> {
            val now = ZonedDateTime.now()
            listOf(DateRange(now, now.plusDays(1)), DateRange(now, now.plusWeeks(1)), DateRange(now, now.plusMonths(1)), DateRange(now))
        }
        EventFilterKey.SORT_DESCENDING -> listOf(false, true)
        else -> emptyList()
    }
}

/** One page of the event filter sheet: the choices of its filter, one checked. */
class EventFilterPageFragment : Fragment() {

    private val key: EventFilterKey
        get() = EventFilterKey.valueOf(requireArguments().getString(ARG_KEY)!!)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = (parentFragment?.view?.let { findPager(it) })?.adapter as? EventFilterPagerAdapter ?: return
        val filterKey = key
        (view as RecyclerView).adapter = ChoiceAdapter(pager.choices(filterKey), ChoiceCallback { choice ->
            pager.onChange(filterKey to choice)
        })
    }

    private fun findPager(root: View): androidx.viewpager.widget.ViewPager? {
        if (root is androidx.viewpager.widget.ViewPager) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) findPager(root.getChildAt(i))?.let { return it }
        }
        return null
    }

    companion object {
        private const val ARG_KEY = "filter_key"

        fun newInstance(key: EventFilterKey): EventFilterPageFragment =
            EventFilterPageFragment().apply { arguments = Bundle().apply { putString(ARG_KEY, key.name) } }
    }
}
