package paging

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A list loaded page by page from [repository]: [items] holds all pages loaded so far, in order,
 * and [nextCursor] the cursor of the next page (null when the last page is loaded).
 */
open class PagedListViewModel(val repository: Any) : ViewModel() {

    val items = MutableLiveData<List<Any?>>(emptyList())

    var nextCursor: String? = null

    /** Whether another page can be loaded. */
    val hasMore: Boolean
        get() = nextCursor != null

    /** Forgets the loaded pages, so loading starts again from the first one. */
    fun reset() {
        nextCursor = null
        items.value = emptyList()
    }
}
