package participants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.LoadingViewModel
import app.gps.ParticipantRepository2
import nu.veldezo.shared.data.model.PagedCollection

/**
 * The participants list: pages of participants loaded through [participantRepository] are added
 * to [participants] ([appendPage]).
 */
class ParticipantsViewModel(val participantRepository: ParticipantRepository2) : LoadingViewModel() {

    private val shown = MutableLiveData<List<Any?>>(emptyList())

    /** The participants shown so far. */
    val participants: LiveData<List<Any?>> = shown

    /** Adds the items of [page] after those shown ([append]), or shows only them. */
    fun appendPage(page: PagedCollection<*>, append: Boolean) {
        val current = if (append) shown.value.orEmpty() else emptyList()
        shown.value = current + page.items
    }
}
