package errors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nu.veldezo.shared.data.model.NetworkError

/** Errors of the app itself (not of the backend) that the main screen shows. */
object ErrorLogs {
    private val mutableEvents = MutableLiveData<NetworkError>()

    /** The errors to show. */
    @JvmStatic
    val events: LiveData<NetworkError>
        get() = mutableEvents

    /** Shows [error]; may be called from any thread. */
    @JvmStatic
    fun show(error: NetworkError) = mutableEvents.postValue(error)
}
