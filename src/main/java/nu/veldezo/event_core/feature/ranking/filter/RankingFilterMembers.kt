package nu.veldezo.event_core.feature.ranking.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.chart.AnalyticsTracker
import filter.FilterViewModel
import nu.veldezo.event_core.data.model.RankingFilter

/*
 * The ranking filter screen reads its view model under these names:
 *  rankingId     — the ranking whose filter is edited (the id that selects the saved filter);
 *  analytics     — the screen's analytics;
 *  filterOptions — the filters offered (FilterOption list);
 *  filterState   — the rows shown: each offered filter with its value;
 *  status        — true while the screen is busy (saving).
 */

@Suppress("UNCHECKED_CAST")
internal val FilterViewModel.rankingId: MutableLiveData<Any?>
    get() = queryInput as MutableLiveData<Any?>

internal val FilterViewModel.analytics: AnalyticsTracker
    get() = filters

internal val FilterViewModel.filterOptions: MutableLiveData<Any?>
    get() = filterValues

@Suppress("UNCHECKED_CAST")
internal val FilterViewModel.filterState: LiveData<Any?>
    get() = combinedResults as LiveData<Any?>

@Suppress("UNCHECKED_CAST")
internal val FilterViewModel.status: LiveData<Any?>
    get() = loading as LiveData<Any?>

internal fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

internal fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

/**
 * The filter values being edited on the ranking filter screen. They live in the view model's
 * filter result (the ranking's [RankingFilter]): first the saved filter, then each edit, so the
 * rows follow every change; apply saves them.
 */
class RankingFilterEdits(val viewModel: FilterViewModel) {

    /** The ranking being filtered (-1 when none is set). */
    val rankingId: Long
        get() = viewModel.rankingId.value as? Long ?: -1L

    val filters: Values = Values()

    inner class Values {
        /** The values being edited (filter key to value), or null before the saved filter is read. */
        fun d(): Map<String, String>? = (viewModel.filterResults.value as RankingFilter?)?.values

        /** Replaces the values being edited with [values]. */
        fun k(values: Map<String, String>) {
            viewModel.filterResults.value = RankingFilter(rankingId, values)
        }
    }
}

internal fun RecyclerView.h(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
