/*
 * Holds live filter state: filterValues and queryInput are written from outside, queryInput feeds
 * filterResults through a switched transformation and a mediator, and combinedResults maps
 * filterValues and filterResults together.
 */
package filter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.i_2
import app.chart.AnalyticsTracker
import app.base.LoadingViewModel
import app.util.AppHelpers
import app.gps.PreferenceStore
import racelist.ObserverAdapter
import app.ui.dispatch.MappingFunction
import x1.ResultMapper

class FilterViewModel(
    val repository: PreferenceStore,
    val filters: AnalyticsTracker
) :
    LoadingViewModel() {

    val filterValues = MutableLiveData<Any?>()
    val queryInput = MutableLiveData<String>()

    val filterResults: MediatorLiveData<Any?>

    init {
        val switched = Transformations.s(queryInput, MappingFunction(8, this))
        val results = MediatorLiveData<Any?>()
        val onChanged = i_2(results, 9)
        results.addSource(switched, ObserverAdapter(onChanged, 3))
        filterResults = results
    }

    /**
     * Declared after the init block so that filterResults is assigned before it is read here;
     * moving it above init would read filterResults before it is set.
     */
    val combinedResults = Transformations.m(
        AppHelpers.combineLiveData(
            filterValues,
            filterResults
        ),
        ResultMapper(15)
    )
}
