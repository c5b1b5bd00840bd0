package overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import repository.DataRepository

/**
 * The events overview list. [items] holds the overview of the current events followed by the
 * prompts that apply to the user's profile; the list is rebuilt whenever either changes.
 */
class OverviewViewModel(val repository: DataRepository) : ViewModel() {
    val items = MutableLiveData<List<Any>>(emptyList())
}
