package features

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.AnnouncementRepository

/**
 * The list of announced features and news: the stored announcements, how many are unread, and
 * marking them read.
 */
class FeaturesListViewModel(val notificationRepository: AnnouncementRepository) : ViewModel() {

    val announcements = notificationRepository.announcements().asLiveData()

    val unreadCount: LiveData<Int> = notificationRepository.unreadCount().asLiveData()

    fun markRead(id: Long) {
        viewModelScope.launch { notificationRepository.markRead(id) }
    }

    fun markAllRead() {
        viewModelScope.launch { notificationRepository.markAllRead() }
    }
}
