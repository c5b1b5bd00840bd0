/*
 * One function class serves as both setup step and LiveData observer for the full-screen replay
 * screen. The constructor's kind selects one of ten behaviors: kinds 0 to 8, plus a default. Kind
 * 0 runs with the map controller. It positions the map against the bottom sheet, then registers
 * observers on the view model's race, gap, selected-marker and marker-source LiveData, using a
 * kind 1 instance of this class for gap data. The other kinds cast their one argument to a fixed
 * type and push it into views or the view model. Every non-throwing path returns Unit.
 */
package replay.fullscreen.listeners

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.LinearLayout
import app.chart.ObserverAdapter
import app.chart.ObserverForwarder
import formatting.DurationFormatter
import app.map.MapController
import app.util.resolveAttributeData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.databinding.ControlsBinding
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment
import app.replay.ReplayPassingsData
import java.time.Duration
import kotlin.math.max
import kotlin.math.min

class ReplayStateObserver(
    private val fragment: RaceReplayFullScreenFragment,
    private val kind: Int,
) : (Any?) -> Any {
    /**
     * The parameter named kind is the observed value, while this.kind is the mode chosen at
     * construction. A value of the wrong type for the mode throws on its cast.
     */
    override fun invoke(kind: Any?): Any {
        when (this.kind) {
            0 -> {
                val controller =
                    kind as MapController

                val mapView =
                    fragment.getBinding().map

                // Measured height and position are only current once the map has been laid out
                // with no layout pending. In that case the offset is applied immediately;
                // otherwise a layout-change listener is registered instead of reading them.
                when {
                    mapView.isLaidOut && !mapView.isLayoutRequested -> {
                        // The sheet's y is read from the card's rootView, which must be a
                        // LinearLayout or the cast throws.
                        val bottomSheetTop =
                            (fragment.getBinding()
                                .controlsBottomSheet
                                .rootView as LinearLayout)
                                .y

                        RaceReplayFullScreenFragment.applyBottomSheetOffset(
                            fragment,
                            mapView.measuredHeight,
                            bottomSheetTop
                        )
                    }
                    else -> {
                        val factory =
                            ZenmeVexViewHolder(0, fragment)

                        mapView.addOnLayoutChangeListener(factory)
                    }
                }

                val replayLiveData =
                    fragment.getViewModel().raceLiveData

                val owner =
                    fragment.viewLifecycleOwner

                val mapObserver =
                    ObserverForwarder(1, fragment, controller)

                // All four observers are tied to viewLifecycleOwner. They are removed when the
                // fragment's view is destroyed, and kind 0 must run while a view exists or
                // viewLifecycleOwner throws.
                replayLiveData.observe(owner, mapObserver)

                val gapLiveData =
                    fragment.getViewModel().gapLiveData

                val gapOwner =
                    fragment.viewLifecycleOwner

                // Gap updates are handled by a kind 1 instance of this same class, wrapped in an
                // ObserverAdapter.
                val gapObserver =
                    ReplayStateObserver(fragment, 1)

                val observerAdapter =
                    ObserverAdapter(gapObserver, 8)

                gapLiveData.observe(gapOwner, observerAdapter)

                val markerLiveData =
                    fragment.getViewModel().selectedMarkerLiveData

                val markerOwner =
                    fragment.viewLifecycleOwner

                // The two ReplayMarkerObserver constructors differ only in argument order.
                // (fragment, controller) handles selected marker ids, and (controller, fragment)
                // handles the marker-source Boolean.
                val markerObserver =
                    ReplayMarkerObserver(fragment, controller)

                val markerAdapter =
                    ObserverAdapter(markerObserver, 8)

                markerLiveData.observe(markerOwner, markerAdapter)

                val markerSourceLiveData =
                    fragment.getViewModel().selectedMarkerSource

                val markerSourceOwner =
                    fragment.viewLifecycleOwner

                val listener =
                    ReplayMarkerObserver(controller, fragment)

                val listenerAdapter =
                    ObserverAdapter(listener, 8)

                markerSourceLiveData.observe(
                    markerSourceOwner,
                    listenerAdapter
                )
            }
            1 -> {
                // Markers are rebuilt from the passings data with the participant id and the
                // shared view model's color settings. Those settings are read fresh on every
                // update, so a color change applies on the next gap value.
                val data =
                    kind as ReplayPassingsData

                val viewModel =
                    fragment.getViewModel()

                val context =
                    fragment.getBinding().rootView.context

                val id =
                    fragment.getViewModel().participantId

                val sharedViewModel =
                    fragment.sharedViewModel.value

                val selectedColor =
                    sharedViewModel.colorSettings.selectedColor

                val colorMapping =
                    sharedViewModel.colorSettings.colorMapping

                viewModel.updateMarkers(
                    context,
                    data,
                    id,
                    selectedColor,
                    colorMapping
                )
            }
            2 -> {
                val state =
                    kind as Int

                val behavior =
                    fragment.bottomSheetBehavior

                // The new state is applied to the behavior first. The FAB's colors are then chosen
                // from that same state.
                behavior.state = state

                val fab =
                    fragment.getBinding().controlsButton

                val context =
                    fab.context

                // Green is used only when the colorOnBackground lookup returns null.
                val defaultColor =
                    ColorStateList.valueOf(Color.GREEN)

                val colorOnBackground =
                    androidx.camera.core.c_2.t(
                        context,
                        R.attr.colorOnBackground
                    )

                val foreground = colorOnBackground?.let { data ->

                    when {
                        // A non-zero resourceId is passed with the context to d6.c_2.c. With a
                        // zero resourceId, the attribute's raw data is wrapped as a single color.
                        data.resourceId != 0 ->
                            d6.c_2.c(
                                context, data.resourceId,
                            )

                        else ->
                            ColorStateList.valueOf(data.data)

                    }
                }

                val foregroundColor =
                    foreground ?: defaultColor

                val fabContext =
                    fab.context

                val attrColor =
                    resolveAttributeData(
                        fabContext,
                        R.attr.backgroundColor
                    )

                val backgroundColor =
                    ColorStateList.valueOf(attrColor)

                // The two tints swap with the state. When hidden, the icon takes the background
                // color and the button takes the foreground. Any other state reverses this; for
                // example, STATE_EXPANDED gives a foreground icon on a background-colored button.
                fab.imageTintList =
                    if (state == BottomSheetBehavior.STATE_HIDDEN) backgroundColor else foregroundColor
                fab.backgroundTintList =
                    if (state != BottomSheetBehavior.STATE_HIDDEN) backgroundColor else foregroundColor
            }
            3 -> {
                val totalTime =
                    kind as Duration

                val controlsBinding =
                    fragment.getBinding().controlsBottomSheet.controls as ControlsBinding

                val slider = controlsBinding.seekSlider as Slider

                // toSeconds drops the fractional part, so a 90.7 s total gives valueTo 90.0.
                val totalSeconds =
                    totalTime.toSeconds()
                        .toFloat()

                slider.valueTo = totalSeconds

                val currentTimeSeconds =
                    fragment.getViewModel().timeSecondsLiveData.value

                // A missing current time counts as 0. If the current time exceeds the new total,
                // for example 120 against a 90 s total, selectTime moves the selection to
                // totalTime; equal or smaller times are left alone.
                val oldDuration =
                    currentTimeSeconds ?: 0
                val newDuration =
                    totalTime.toSeconds()

                if (oldDuration > newDuration) {
                    val viewModel = fragment.getViewModel()
                    viewModel.selectTime(totalTime)
                }

                val timesBinding =
                    fragment.getBinding().controlsBottomSheet.controls as ControlsBinding

                // The start label always shows a zero duration. Only the total label follows the
                // observed value.
                timesBinding.startTimeText
                    .text =
                    DurationFormatter
                        .format(Duration.ZERO)

                timesBinding.totalTimeText
                    .text =
                    DurationFormatter
                        .format(totalTime)
            }
            4 -> {
                val seconds =
                    kind as Int
                val secondsFloat = seconds.toFloat()

                val slider = (fragment.getBinding()
                    .controlsBottomSheet
                    .controls as ControlsBinding)
                    .seekSlider as Slider

                // The value is capped at valueTo, so a time past the end, for example 95 against
                // valueTo 90, sets the slider to 90.
                slider.value =
                    minOf(slider.valueTo, secondsFloat)
            }
            5 -> {
                val duration =
                    kind as Duration

                val text =
                    (fragment.getBinding()
                        .controlsBottomSheet
                        .controls as ControlsBinding)
                        .currentTimeText

                text.text = DurationFormatter
                    .format(duration)
            }
            6 -> {
                // The value must be a Pair of an item list and a Number. The distance is stored as
                // a Double on the adapter before the items are submitted.
                val (items, distance) =
                    kind as Pair<List<Any>, Number>

                val adapter =
                    fragment.pageAdapter.value

                adapter.distance = distance.toDouble()

                adapter.submitItems(items)

                val isPlaying =
                    fragment.getViewModel().isPlayingLiveData.value

                // When playback is stopped or its state is unknown, every job in the adapter's
                // jobs list is cancelled and the list is emptied. While playing, the jobs are
                // kept.
                if (isPlaying != true) {
                    val viewHolder = fragment.pageAdapter
                        .value

                    viewHolder.jobs
                        .apply {
                            var j = 0
                            while (j < this.size) {
                                val job = this[j]
                                j++
                                job.cancel(null)
                            }
                            this.clear()
                        }
                }

            }
            7 -> {
                // The play flag drives the icon, the label and the timer together. true shows
                // pause and starts the timer; false shows play and cancels the timer job.
                val plays =
                    kind as Boolean

                val fab =
                    (fragment.getBinding().controlsBottomSheet.controls as ControlsBinding)
                        .playPauseButton as MaterialButton

                fab.setIconResource(
                    when (plays) {
                        true -> R.drawable.ic_pause
                        else -> R.drawable.ic_play
                    }
                )

                fab.setText(
                    when (plays) {
                        true -> R.string.general_pause
                        else -> R.string.general_play
                    }
                )

                when (plays) {
                    true ->
                        fragment.getViewModel()
                            .startTimer()
                    else ->
                        fragment.getViewModel()
                            .cancelTimerJob()
                }
            }
            8 -> {
                val zoomLevel =
                    kind as Int

                val controlsBinding =
                    fragment.getBinding().controlsBottomSheet.controls as ControlsBinding

                val speedDownButton =
                    controlsBinding.speedDownButton as MaterialButton

                val speedUpButton = controlsBinding.speedUpButton as MaterialButton

                // Each button shows the level a click would reach: half or double the current one,
                // kept within 1 to 256. For zoomLevel 3, down shows 1 (3 / 2 by integer division)
                // and up shows 6. At 1 the down button is disabled, and at 256 the up button is.
                val speedDownLevel =
                    max(1, zoomLevel / 2)

                val speedDownLevelString =
                    speedDownLevel.toString()

                val formattedDownSpeed =
                    fragment.getString(
                        R.string.race_replay_speed,
                        speedDownLevelString
                    )

                speedDownButton.text = formattedDownSpeed

                val isSpeedDownEnabled =
                    zoomLevel > 1

                speedDownButton.isEnabled = isSpeedDownEnabled

                // A disabled button is drawn at half opacity, and an enabled one is fully opaque.
                speedDownButton.alpha = if (speedDownButton.isEnabled)
                    1f
                else
                    .5f

                val speedUpLevel = min(256, zoomLevel * 2)

                val speedUpLevelString =
                    speedUpLevel.toString()

                speedUpButton.text =  fragment.getString(
                    R.string.race_replay_speed,
                    speedUpLevelString
                )

                speedUpButton.isEnabled = zoomLevel < 256

                speedUpButton.alpha =
                    if (speedUpButton.isEnabled)
                        1f
                    else
                        .5f

            }
            else -> {
                // The default kind ignores its value. With the sheet hidden, it seeks to the
                // slider value; in any other state, it asks the detail view model to hide the
                // sheet.
                val behaviour =
                    fragment.bottomSheetBehavior

                when (behaviour.state) {
                    BottomSheetBehavior.STATE_HIDDEN -> {

                        fragment.seekToSliderValue()

                    } else -> {

                        val viewModel =
                            fragment.detailViewModel.value

                        viewModel.bottomSheetState.value =
                            BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }
        }

        return Unit
    }

}
