/*
 * Applies values observed by the race replay fragment to its controls and view model, with kind
 * choosing what the incoming value drives. Each branch casts the value to the type its source
 * emits, so a mismatched kind fails with ClassCastException. Kind 2 registers more observers on
 * the view lifecycle, including a kind-4 instance of this class for the replay data.
 */
package app.chart

import com.mylaps.eventapp.tamarackottawaraceweekend.R
import formatting.DurationFormatter
import functions.OneArgFunction
import java.time.Duration
import logging.DebugLog
import maps.MapController
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment
import app.replay.ReplayPassingsData
import app.compare3.ReplayState

/**
 * Observer callbacks of [RaceReplayFragment], selected by [kind]:
 *
 *  0    — play/pause button icon and text, starts or stops playback
 *  1    — speed button labels and enabled state
 *  2    — map ready: observes the race data and the replay data
 *  3    — toggles a participant's selection and reselects the current time
 *  4    — passes new [ReplayPassingsData] on to the view model's markers
 *  5    — seek bar maximum and start/end time labels
 *  6    — seek bar position
 *  else — current time label
 */
class ReplayUiObserver(val fragment: RaceReplayFragment, val kind: Int) : OneArgFunction {
    override fun invoke(value: Any?): Any? {
        with(fragment) {
            when (kind) {
                0 -> (value as Boolean).let { playing ->
                    binding.controls.playButton.apply {
                        setIconResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
                        setText(if (playing) R.string.general_pause else R.string.general_play)
                    }
                    // The icon, the text and the timer follow the same flag, so switching to pause
                    // starts the timer and switching to play cancels it.
                    if (playing) viewModel.startTimer() else viewModel.cancelTimerJob()
                }

                1 -> (value as Int).let { speed ->
                    binding.controls.apply {
                        // Labels show the next speed down and up: at speed 8 they read 4 and 16,
                        // and at speed 1 the down label stays 1 while the button is disabled and
                        // drawn at half alpha.
                        speedDownButton.text = getString(R.string.race_replay_speed, maxOf(1, speed / 2).toString())
                        speedDownButton.isEnabled = speed > 1
                        speedDownButton.alpha = if (speedDownButton.isEnabled) 1f else 0.5f

                        // 256 is the top speed: there the up label stays 256 and the button is
                        // disabled.
                        speedUpButton.text = getString(R.string.race_replay_speed, minOf(256, speed * 2).toString())
                        speedUpButton.isEnabled = speed < 256
                        speedUpButton.alpha = if (speedUpButton.isEnabled) 1f else 0.5f
                    }
                }

                2 -> (value as MapController).let { mapController ->
                    DebugLog.instance.log("REPLAY || Map initialized")

                    // The race data is forwarded together with this map controller, so it is
                    // observed only after the map is ready.
                    viewModel.raceLiveData.observe(viewLifecycleOwner, ObserverForwarder(0, this, mapController))

                    viewModel.gapLiveData.observe(viewLifecycleOwner, ObserverAdapter(ReplayUiObserver(this, 4), 0))
                }

                3 -> (value as Participant).let { participant ->
                    val replayViewModel = viewModel
                    val participantId = participant.id
                    val selectedIds = replayViewModel.selectedParticipantIds
                    // Toggles the ID: a selected ID is removed, otherwise it is added, and a new
                    // copy of the set is assigned in both cases.
                    if (participantId in selectedIds.value) {
                        val ids = selectedIds.value.toMutableSet()
                        ids.remove(participantId)
                        selectedIds.value = ids
                    } else {
                        val ids = selectedIds.value.toMutableSet()
                        ids.add(participantId)
                        selectedIds.value = ids
                    }
                    // After every toggle, the unchanged current time, converted with toLong, is
                    // passed back to selectTime.
                    replayViewModel.selectTime(Duration.ofSeconds(replayViewModel.timeSecondsFlow.value.toLong()))
                }

                4 -> (value as ReplayPassingsData).let { data ->
                    DebugLog.instance.log("REPLAY || ReplayData observer called")

                    // The shared view model's value must be a ReplayState, and its marker
                    // selection and selectable participants are read fresh on each update.
                    viewModel.updateMarkers(
                        context = binding.root.context,
                        data = data,
                        myParticipantId = viewModel.participantId,
                        raceSelectedParticipantId = (sharedViewModel.value as ReplayState).markers.selectedId,
                        selectableParticipants = (sharedViewModel.value as ReplayState).markers.participants,
                    )
                }

                5 -> (value as Duration).let { duration ->
                    binding.controls.slider.apply {
                        // The maximum is the replay length in whole seconds, so fractions of a
                        // second are dropped.
                        valueTo = duration.seconds.toFloat()
                    }

                    // Reselect the time when the current value lies beyond the new maximum
                    if ((viewModel.timeSecondsLiveData.value ?: 0).toLong() > duration.seconds) {
                        DebugLog.instance.log("REPLAY || Select time called from seekBarMax")
                        // For example, a new length of 600 s with the time at 720 s moves the
                        // selection to 600 s; a missing time counts as 0 and never triggers this.
                        viewModel.selectTime(duration)
                    }

                    binding.controls.apply {
                        startTimeText.text = DurationFormatter.format(Duration.ZERO, false, false, null, 30)
                        endTimeText.text = DurationFormatter.format(duration, false, false, null, 30)
                    }
                }

                6 -> (value as Int).let { seconds ->
                    binding.controls.slider.apply {
                        // The value is capped at valueTo because Material sliders reject values
                        // outside their range, so 700 with a maximum of 600 sets 600.
                        this.value = minOf(valueTo, seconds.toFloat())
                    }
                }

                else -> (value as Duration).let { duration ->
                    binding.controls.timeText.text = DurationFormatter.format(duration, false, false, null, 30)
                }
            }
        }
        return Unit
    }
}
