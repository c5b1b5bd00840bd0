package app.participants

import android.widget.FrameLayout
import nu.veldezo.event_core.databinding.ItemParticipantGlobalBinding

/** The row's background layer, tinted with the event's color. */
val ItemParticipantGlobalBinding.container: FrameLayout
    get() = background
