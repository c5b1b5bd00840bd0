package zenmevex

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.base.LoadingViewModel
import livedata.toLiveData
import app.gps.SelfieRepository

/**
 * Exposes read-only LiveData views, while only this class can post to the mutable sources.
 */
class SelfieViewModel(private val selfieRepository: SelfieRepository) : LoadingViewModel() {

    private val mutableSelfie = MutableLiveData<Uri?>()
    val selfie = mutableSelfie.toLiveData()
    var selectedUri: Uri? = null

    private val mutableSharedImage = MutableLiveData<Uri?>()
    val sharedImage = mutableSharedImage.toLiveData()
}
