package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import app.model.ParticipantStatus
import com.google.android.material.button.MaterialButton
import nu.veldezo.event_core.data.model.Participant

/**
 * The follow button of a participant: it shows how the user relates to the participant (own,
 * followed or neither) and is disabled while a change is loading.
 */
open class EventProfileStateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr) {

    var profileState: ParticipantStatus = ParticipantStatus.NONE
        private set

    var loading: Boolean = false
        private set

    init {
        isCheckable = true
    }

    fun setProfileState(state: ParticipantStatus) {
        profileState = state
        isChecked = state != ParticipantStatus.NONE
        text = when (state) {
            ParticipantStatus.OWN -> LABEL_OWN
            ParticipantStatus.FOLLOWED -> LABEL_FOLLOWED
            ParticipantStatus.NONE -> LABEL_NONE
        }
    }

    /** A missing participant shows as neither own nor followed. */
    fun setProfileState(participant: Participant?) = setProfileState(participant?.status() ?: ParticipantStatus.NONE)

    fun setLoading(loading: Boolean) {
        this.loading = loading
        isEnabled = !loading
        alpha = if (loading) 0.5f else 1f
    }

    fun setColor(color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
    }

    companion object {
        const val LABEL_OWN = "Me"
        const val LABEL_FOLLOWED = "Following"
        const val LABEL_NONE = "Follow"
    }
}
