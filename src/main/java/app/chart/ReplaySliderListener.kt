/*
 * Handles value changes of Material sliders for the replay seek bars and the filter labels. The
 * kind picks the branch, and owner is cast to the type that branch needs, so a mismatched owner
 * fails its cast.
 */
package app.chart

import android.widget.TextView
import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.RangeSlider
import filters.FilterViewHolder
import java.time.Duration
import layouts.ContentBinding
import logging.DebugLog
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment

/**
 * Slider change callbacks, selected by [kind]:
 *
 *  0    — seek bar of [RaceReplayFragment]
 *  1    — seek bar of [RaceReplayFullScreenFragment]
 *  2    — range slider label of a [FilterViewHolder]
 *  else — single value label of a [FilterViewHolder]
 */
class ReplaySliderListener(val kind: Int, val owner: Any) : BaseOnChangeListener<Any> {
    override fun onValueChange(slider: Any, value: Float, fromUser: Boolean) {
        when (kind) {
            0 -> with(owner as RaceReplayFragment) {
                // Only user drags seek; programmatic value changes, such as the position set by
                // ReplayUiObserver, do not call selectTime again.
                if (fromUser) {
                    DebugLog.instance.log("REPLAY || Select time called from seekBar")
                    // The float value is truncated to whole seconds, so 12.9 seeks to 12 s.
                    viewModel.selectTime(Duration.ofSeconds(value.toLong()))
                }
            }

            1 -> with(owner as RaceReplayFullScreenFragment) {
                if (fromUser) {
                    viewModel.selectTime(Duration.ofSeconds(value.toLong()))
                }
            }

            2 -> {
                val rangeSlider = slider as RangeSlider
                val valueText = ((owner as FilterViewHolder).binding as ContentBinding).valueText as TextView
                // Each thumb value is shown as an integer joined by " - ", so thumbs at 3.7 and
                // 10.2 display "3 - 10".
                valueText.text = rangeSlider.values.map { it.toInt() }.joinToString(" - ")
            }

            else -> {
                (((owner as FilterViewHolder).binding as ContentBinding).valueText as TextView).text = value.toInt().toString()
            }
        }
    }
}
