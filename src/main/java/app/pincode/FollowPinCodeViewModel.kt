/*
 * Holds follow-by-pin state: each new participant id posted to participantIdInput makes switchMap
 * swap participantLiveData over to the LiveData that ActionHandler returns for it.
 */
package app.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.base.PinCodeViewModel
import app.eventpages.ActionHandler
import app.gps.ParticipantRepository2

class FollowPinCodeViewModel(
    val participantsRepository: ParticipantRepository2,
) : PinCodeViewModel() {

    val participantIdInput = MutableLiveData<String>()
    val participantLiveData: LiveData<Any?> = participantIdInput.switchMap(ActionHandler(23, this))
}
