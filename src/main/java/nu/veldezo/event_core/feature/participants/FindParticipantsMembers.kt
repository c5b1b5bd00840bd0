package nu.veldezo.event_core.feature.participants

import android.content.res.ColorStateList
import androidx.lifecycle.LiveData
import app.chart.AnalyticsTracker
import app.participants.FindParticipantsViewModel
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.data.model.Participant

/** The tracker of the find participants screen. */
internal val FindParticipantsViewModel.analytics: AnalyticsTracker
    get() = sessionTimer

/** The tracker's sender, which tracks the screen's views. */
internal val AnalyticsTracker.tracker: analytics.AnalyticsSender
    get() = sender

/** Tints the button's icon. */
internal fun EventActionButton.setImageTintList(tint: ColorStateList?) {
    iconTint = tint
}

/** Whether a load runs (the pull-to-refresh indicator follows it). */
internal val FindParticipantsViewModel.isLoading: LiveData<*>
    get() = loading

/** The participants found for the search. */
internal val FindParticipantsViewModel.searchResults: LiveData<List<Participant>>
    get() = participants

/** The participants that the user follows in the selected event, fetched when first observed. */
internal val FindParticipantsViewModel.followedParticipants: LiveData<List<Participant>>
    get() = androidx.lifecycle.liveData { emit(participantsRepository.getFollowing().data.orEmpty()) }
