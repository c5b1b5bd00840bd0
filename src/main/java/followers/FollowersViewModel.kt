package followers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.LoadingViewModel
import app.gps.ProfileRepository
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.shared.data.model.Pagination
import selection.EventSelection

/**
 * The followers of the user's profile at the selected event, page by page ([pagination] holds the
 * link to the next page), for the followers screen. Removing a follower asks the backend first
 * and drops the follower from [followers] only once the backend has confirmed it.
 */
class FollowersViewModel(val userRepository: ProfileRepository) : LoadingViewModel() {

    /** The followers loaded so far, in the order of the pages. */
    val followers: MutableLiveData<List<Follower>> = MutableLiveData(emptyList())

    /** The pagination of the last loaded page; null before the first page arrives. */
    var pagination: Pagination? = null

    init {
        viewModelScope.launch {
            showLoading()
            val page = userRepository.getFollowers().data
            if (page != null) {
                pagination = page.pagination
                followers.value = page.items
            }
            hideLoading()
        }
    }

    /** Appends the page at [next] (the next link of [pagination]) to [followers]. */
    fun loadNextPage(next: String) {
        viewModelScope.launch {
            showLoading()
            val page = userRepository.getFollowers(next).data
            // A failed request keeps the list and the pagination, so the page can be asked again.
            if (page != null) {
                pagination = page.pagination
                followers.value = (followers.value ?: emptyList()) + page.items
            }
            hideLoading()
        }
    }

    /**
     * Removes the follower with id [followerId] at the backend; once that succeeded, the first
     * follower with that id leaves [followers] (a new list is set, the old one is not changed).
     */
    fun removeFollower(followerId: Long) {
        viewModelScope.launch {
            showLoading()
            val result = userRepository.removeFollower(EventSelection.eventId(), followerId)
            if (result.isSuccess) {
                val current = followers.value ?: emptyList()
                val follower = current.firstOrNull { it.id == followerId }
                if (follower != null) {
                    followers.value = current.toMutableList().apply { remove(follower) }
                }
            }
            hideLoading()
        }
    }
}
