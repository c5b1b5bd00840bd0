/*
 * Holds scan-screen state: raw scanned text and scan events are posted to MutableLiveData and
 * exposed through toMappedLiveData views, while lastQuery is a plain nullable field that no
 * observer watches.
 */
package app.scanqr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.gps.ParticipantRepository2
import app.json.DependencyType
import app.base.LoadingViewModel
import app.util6.toMappedLiveData

class ScanQrViewModel(
    val participantsRepository: ParticipantRepository2,
    val moshi: DependencyType,
) : LoadingViewModel() {

    val rawCodeLiveData: MutableLiveData<String> = MutableLiveData()
    val codeLiveData: LiveData<String> = rawCodeLiveData.toMappedLiveData()
    var lastQuery: String? = null

    val scanLiveData: MutableLiveData<Any?> = MutableLiveData()
    val scanStateLiveData: LiveData<Any?> = scanLiveData.toMappedLiveData()
}
