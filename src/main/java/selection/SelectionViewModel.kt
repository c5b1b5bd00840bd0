package selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import models.SelectionItem

/**
 * A list to pick one item from: the items, the picked one, and each pick as an event for the
 * screen that opened the list.
 */
class SelectionViewModel : ViewModel() {

    val items = MutableLiveData<List<SelectionItem>>(emptyList())

    private val _selected = MutableLiveData<SelectionItem?>()
    val selected: LiveData<SelectionItem?> = _selected

    private val _selections = MutableSharedFlow<SelectionItem>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val selections: SharedFlow<SelectionItem> = _selections

    /** Picks [item] and publishes the pick. */
    suspend fun select(item: SelectionItem) {
        _selected.value = item
        _selections.emit(item)
    }
}

/**
 * The coroutine that picks an item of a selection list. [continuation] is unused (the compiled
 * form passes null); [kind] 0 is the only kind.
 */
class SelectionUpdate(
    val viewModel: SelectionViewModel,
    val item: SelectionItem,
    val continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.select(item)
    }
}
