package program

import analytics.AnalyticsSender
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.gps.AnalyticsStore
import hiltbase.HiltInjection
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.TimetableItem
import replay.Analytics

/**
 * The event's programme in a bottom sheet: the timetable ([items], fetched again when the sheet
 * opens) and the entry that was tapped last ([selectedItem]). Created by the fragment's default
 * view-model factory; the stores are the application component's bindings (the analytics
 * sender and the timetable store, id 90).
 */
class ProgramBottomSheetViewModel(application: Application) : AndroidViewModel(application) {

    private val component = HiltInjection.singleton(application)

    /** Screen analytics around the shared sender. */
    val analytics: Analytics = Analytics(component.singletonComponent.analyticsSenderProvider.get() as AnalyticsSender)

    private val timetableStore: AnalyticsStore = component.pollRepositoryProvider.get() as AnalyticsStore

    /** The event's timetable, as stored (by start time). */
    val items: LiveData<List<TimetableItem>> = timetableStore.timetable().asLiveData()

    private val selected = MutableLiveData<TimetableItem?>(null)

    /** The entry that was tapped last (its details show); null before any tap. */
    val selectedItem: LiveData<TimetableItem?> = selected

    init {
        viewModelScope.launch { timetableStore.refreshTimetable() }
    }

    /** A tap on [item]: it becomes the selected entry, or is deselected when it already was. */
    fun onItemClicked(item: TimetableItem) {
        selected.value = if (selected.value?.id == item.id) null else item
    }
}
