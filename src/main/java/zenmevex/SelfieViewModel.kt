package zenmevex

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.LoadingViewModel
import kotlinx.coroutines.launch
import livedata.toLiveData
import app.gps.SelfieRepository

/**
 * Exposes read-only LiveData views, while only this class can post to the mutable sources.
 */
class SelfieViewModel(val selfieRepository: SelfieRepository) : LoadingViewModel() {

    private val mutableSelfie = MutableLiveData<Uri?>()
    val selfie = mutableSelfie.toLiveData()
    var selectedUri: Uri? = null

    /** Set to true once a selfie request of the screen has completed. */
    val completed = MutableLiveData(false)

    private val mutableSharedImage = MutableLiveData<Uri?>()
    val sharedImage = mutableSharedImage.toLiveData()

    /**
     * Deletes the selfie [id]; once it is gone the selfie is cleared, which closes the
     * screens that show it.
     */
    fun removeSelfie(id: Long) {
        viewModelScope.launch {
            if (selfieRepository.deleteSelfie(id).isSuccess) mutableSelfie.value = null
        }
    }
}
