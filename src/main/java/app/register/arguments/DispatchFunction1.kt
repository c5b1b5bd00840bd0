/*
 * A single function object whose selector chooses one of many unrelated small bodies. These bodies
 * clear view bindings, test view types, format hex, build query-string fragments, write log lines
 * and reshape timeline data. Each body casts its argument to the type it expects, so passing an
 * argument of the wrong type for a selector throws ClassCastException. Side-effect bodies return
 * Unit, and selectors 8, 10, 11, 15, 20 and 21 return Unit without doing anything. Any selector
 * not listed, negative ones included, falls through to the error log line.
 */
package app.register.arguments

import android.view.Checkable

import androidx.compose.ui.node.j0_2
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import drawing.CanvasTransform

import encoding.encodeQueryComponent

import eventbinding.TimelineBinding

import gps.GpsSession

import helpers.NavArgsHelper

import logging.DebugLog

import nu.veldezo.event_core.data.model.GpsSessionState
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.global.Feature

import sportidbinding.RegisterFragmentBinding

import timelinestate.TimelineStateLegacy

/** Shared one-argument callback; [selector] picks which body runs. */
class DispatchFunction1(@JvmField val selector: Int) : (Any?) -> Any? {
    /**
     * The opt-in is required because Int.toHexString with a HexFormat is experimental stdlib API.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(p1: Any?): Any? {
    val unit = Unit
    return when (selector) {
        0 -> {
            val binding = p1 as RegisterFragmentBinding
            val termsText = binding.termsText
            // Empties the terms text and removes its movement method, leaving the view itself
            // attached.
            termsText.text = ""
            termsText.movementMethod = null
            unit
        }

        1 -> p1
        // Gives the full eight uppercase hex digits with no prefix, so 255 becomes "000000FF".
        2 -> (p1 as Int).toHexString(HexFormat.UpperCase)
        3 -> p1 is NestedScrollView
        // Only the RecyclerView whose id is timelineRecycler matches; any other RecyclerView gives
        // false.
        4 -> p1 is RecyclerView && p1.id == R.id.timelineRecycler
        5 -> p1 is Checkable
        // Returns the whole matched text and ignores any capture groups.
        6 -> (p1 as MatchResult).value
        7 -> p1 is Checkable
        8 -> unit
        9 -> {
            val scope = p1 as j0_2
            val drawContext = scope.j0()
            val previousSize = drawContext.y()
            drawContext.u().save()
            try {
                // Clip everything above the top edge; the other sides stay unbounded.
                (drawContext.b as CanvasTransform).clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                scope.b()
            } finally {
                NavArgsHelper.restore(drawContext, previousSize)
            }
            unit
        }

        10 -> unit
        11 -> unit
        12 -> (p1 as Pair<String, Any?>).let { (key, value) ->
            key.encodeQueryComponent(true).let { k ->
                value?.let { v -> "$k=${v.toString().encodeQueryComponent(true)}" } ?: k
            }
        }

        13 -> (p1 as Pair<String, Any?>).let { (key, value) ->
            value?.let { v -> "$key=$v" } ?: key
        }

        14 -> 6.5f
        15 -> unit
        16 -> {
            DebugLog.shared.logMessage("Close Channel SDK Error:$p1")
            unit
        }

        // A null session gives false, so this is true only for a non-null session in the Started
        // state.
        17 -> (p1 as GpsSession?).let { it != null && it.state == GpsSessionState.Started }
        18 -> {
            DebugLog.shared.logMessage("Close Channel SDK registering properties failed:$p1")
            unit
        }

        19 -> {
            // The cast rejects a non-Boolean before anything is logged.
            p1 as Boolean
            DebugLog.shared.logMessage("register push - isPushEnabled:$p1")
            unit
        }

        20 -> unit
        21 -> unit
        22 -> {
            val binding = p1 as TimelineBinding
            binding.swipeRefresh.setOnRefreshListener(null)
            binding.mainRecycler.adapter = null
            binding.secondaryRecycler.adapter = null
            binding.tertiaryRecycler.adapter = null
            unit
        }

        23 -> {
            // Same body as selector 19.
            p1 as Boolean
            DebugLog.shared.logMessage("register push - isPushEnabled:$p1")
            unit
        }

        24 -> {
            DebugLog.shared.logMessage("Close Channel SDK Error:$p1")
            unit
        }

        25 -> {
            DebugLog.shared.logMessage("Close Channel SDK registering properties failed:$p1")
            unit
        }

        26 -> {
            (p1 as Pair<Timeline?, Boolean?>).let { (data, live) ->
                data?.run {
                    // A null timeline returns null, and otherwise a copy of it is returned with
                    // the filtered list.
                    val timelineList = list.toMutableList()
                        .let { updates ->
                            if (!(live ?: false) || !Feature.LIVE_TRACKING.isEnabled)
                                updates.filter { it !is ListUpdate.Selfie && it !is ListUpdate.ParticipantStarted && it !is ListUpdate.ParticipantFinished }
                            else
                                updates
                        }
                    copy(list = timelineList)
                }
            }
        }

        27 -> {
            (p1 as Pair<List<Participant>?, Profile?>).let { (followedParticipants, profile) ->
                TimelineStateLegacy(profile = profile, followedParticipants = followedParticipants.orEmpty())
            }
        }

        28 -> {
            (p1 as Pair<Timeline?, *>).let { (timeline, _) ->
                val items = timeline?.items
                // This is false only when the items are null or empty and live tracking is off.
                // Empty items with the feature on give true, and the second element of the pair is
                // ignored.
                !(items.isNullOrEmpty() && !Feature.LIVE_TRACKING.isEnabled)
            }
        }

        else -> {
            DebugLog.shared.logMessage("Close Channel SDK Error:$p1")
            unit
        }
    }
}

}
