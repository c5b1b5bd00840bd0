/*
 * Maps one input value to one output value, with the mapping fixed by the integer given at
 * construction and selected by a single when on every invoke call. Each case casts the untyped
 * input to the exact shape it expects: a single object, a Pair or a Triple. Passing the wrong
 * shape therefore throws ClassCastException. Many cases turn nulls into defaults such as false,
 * -1L, an empty list or null. The cases cover filter preset selection, date formatting, tracking
 * targets and timing loops, panel visibility, point-of-interest lists, context and view
 * unwrapping, navigation lookups and camera state.
 */
package app.mapping

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.camera.core.impl.utils.executor.h_2
import base.Element
import base.Lists
import camera.CameraState
import checks.ElementChecks
import collections.ListHelpers
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import config.Settings
import filters.PresetItem
import formatting.Formats
import functions.UnaryFunction
import items.Item
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.time.format.FormatStyle
import java.util.ArrayList
import markers.LoopMarkers
import navigation.Destination
import navigation.DestinationGraph
import navigation.NavigationController
import navigation.NavigationViewModel
import nu.veldezo.event_core.data.model.CategoryPreset
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.ListedPreset
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.UpcomingPreset
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.data.model.NetworkError
import restore.ListRestorer
import state.SavedState
import tracking.ActiveTrackingState
import tracking.DataResult
import tracking.DataSuccess
import tracking.TrackingModel
import app.tracking.TrackingState
import tracking.TrackingTarget
import ui.FilterState
import ui.HiddenPanelState
import ui.PanelState
import ui.PoiState
import viewmodel.Extras

/**
 * Single function class whose behaviour is selected by [caseIndex].
 */
class ItemMapper(@JvmField val caseIndex: Int) : UnaryFunction {
    /**
     * Builds a mapper fixed to case 11, which derives a tracking target from a profile and race
     * pair.
     */
    constructor(model: TrackingModel) : this(11)

    /**
     * Indexes 0 to 28 each have their own branch; any other value, including a negative one, falls
     * to the last branch, which expects a MapView.
     */
    override fun invoke(input: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val element = input as Element
                var match: Match? = h_2.X(element)
                // A match from the helper wins. Only when it yields null is a FallbackMatch built,
                // and only for elements that ElementChecks accepts, so an unsupported element with
                // no match gives null.
                if (match == null) {
                    match = if (ElementChecks.isSupported(element)) FallbackMatch(element) else null
                }
                if (match != null) {
                    return w3_2.o(match)
                }
                return null
            }
            1 -> {
                // Expects Triple(current preset, all presets, filter state) and returns one
                // PresetItem per preset, in list order, each flagged as selected or not.
                val triple = input as Triple<*, *, *>
                val eventFilterPreset = triple.first as EventFilterPreset?
                @Suppress("UNCHECKED_CAST")
                val list = triple.second as List<EventFilterPreset>?
                val filterState = triple.third as FilterState?
                if (list != null) {
                    val items = ArrayList<PresetItem>(list.size)
                    for (preset in list) {
                        // A listed preset is selected when its value is among the filter's
                        // selected ids, and a category preset when its id equals the filter
                        // category id. An upcoming preset is selected when it is the current
                        // preset, or when the filter has a race and its race states include
                        // BEFORE. Any other preset is selected only when it equals the current
                        // preset. A null filter state leaves listed presets unselected.
                        items.add(PresetItem(preset,
                            when (preset) {
                                is ListedPreset -> filterState?.selectedIds?.contains(preset.value) == true
                                is CategoryPreset -> filterState?.category?.id == preset.categoryId
                                is UpcomingPreset -> if (eventFilterPreset == preset) {
                                    true
                                } else {
                                    filterState != null && filterState.race != null &&
                                        filterState.raceStates?.contains(RaceState.BEFORE) == true
                                }
                                else -> eventFilterPreset == preset
                            }
                        ))
                    }
                    return items
                }
                // A null preset list yields an empty list rather than null.
                return emptyList<Any?>()
            }
            2 -> {
                val localDate = input as LocalDate?
                    return if (localDate != null) {
                        // Uses the short localized date style; a null date maps to null.
                        Formats.formatDate(localDate, FormatStyle.SHORT)
                    } else {
                        null
                    }
            }
            3 -> {
                // Cases 3 and 4 read the participant id and the race id of a tracking target,
                // using -1L when there is no target.
                val reachingTrigger = input as TrackingTarget?
                return if (reachingTrigger != null) reachingTrigger.participantId else -1L
            }
            4 -> {
                val reachingTrigger2 = input as TrackingTarget?
                return if (reachingTrigger2 != null) reachingTrigger2.raceId else -1L
            }
            5 -> {
                // Expects Pair(race, tracking state). Gives a position only while tracking is
                // active and the race has timing loops. If the loop returned by
                // ListHelpers.elementOrNull is inactive, the result is null and no other loop is
                // tried.
                val pair = input as Pair<*, *>
                val race = pair.first as Race?
                if ((pair.second as TrackingState?) is ActiveTrackingState && race != null) {
                    val timingLoops = race.timingLoops
                    if (timingLoops != null) {
                        var timingLoop = ListHelpers.elementOrNull(timingLoops) as TimingLoop?
                        if (timingLoop != null) {
                            if (!timingLoop.isActive) {
                                timingLoop = null
                            }
                            if (timingLoop != null) {
                                return timingLoop.position()
                            }
                        }
                    }
                }
                return null
            }
            6 -> {
                val data = input as DataResult
                // Only a DataSuccess is checked, through Formats.isValid on its value; any other
                // result counts as true.
                return if (data is DataSuccess) Formats.isValid(data.value) else true
            }
            7 -> {
                // Only checks the input type; the result is always Unit.
                input as NetworkError
                return Unit
            }
            8 -> {
                val triple = input as Triple<*, *, *>
                val bool = triple.first as Boolean?
                @Suppress("UNCHECKED_CAST")
                val list2 = triple.second as List<Poi>?
                val poi2 = triple.third as Poi?
                val isFollowing2 = bool ?: false
                val poiList2 = list2 ?: emptyList()
                return PoiState(isFollowing2, poiList2, poi2)
            }
            9 -> {
                // Shown only when the weather feature is enabled and the panel is not hidden; a
                // null panel state therefore counts as shown.
                val panelState = input as PanelState?
                return if (!Feature.WEATHER.isEnabled() || panelState is HiddenPanelState) false else true
            }
            10 -> {
                // A null cache and a null POI list both give an empty list.
                val poiCache = input as PoiCache?
                return poiCache?.pois ?: emptyList<Any?>()
            }
            11 -> {
                // Returns TrackingTarget(participant id, race id) only when all of these hold: GPS
                // tracking is enabled, the profile's participant is registered for this race, the
                // race is not in state AFTER, and tracking is on for it. For example, a
                // participant with race id 7 and race 7 in state BEFORE with tracking on yields a
                // target for race 7, while race 8 gives null.
                val pair = input as Pair<*, *>
                val profile = pair.first as Profile?
                val race2 = pair.second as Race?
                if (profile?.participant != null && race2 != null && Feature.GPS_TRACKING.isEnabled()) {
                    val participant = profile.participant
                    if (participant != null) {
                        val raceId = race2.id
                        if (participant.raceId == raceId && race2.state != RaceState.AFTER && race2.trackingEnabled) {
                            return TrackingTarget(participant.id, raceId)
                        }
                    }
                }
                return null
            }
            12 -> {
                val triple = input as Triple<*, *, *>
                // Expects Triple(entries, panel state, flag). The result is false when the panel
                // is hidden, or when the entries are null or empty and the flag is not true. For
                // example, an empty list with flag true and a visible panel gives true.
                val entries = triple.first as List<*>?
                val panelState = triple.second as PanelState?
                val bool2 = triple.third as Boolean?
                return if ((entries == null || entries.isEmpty()) && bool2 != true || panelState is HiddenPanelState) false else true
            }
            13 -> {
                val race4 = input as Race?
                return race4?.name
            }
            14 -> {
                val race5 = input as Race?
                val timingLoops2: List<*> = race5?.timingLoops ?: emptyList<Any?>()
                // Hidden timing loops are dropped first, then one marker is built per remaining
                // loop in order; a null race or null loop list yields an empty list.
                val visibleLoops = ArrayList<Any?>()
                for (obj in timingLoops2) {
                    if (!(obj as TimingLoop).hidden) {
                        visibleLoops.add(obj)
                    }
                }
                val markers = ArrayList<Any?>(visibleLoops.size)
                for (obj2 in visibleLoops) {
                    markers.add(LoopMarkers.fromLoop(obj2 as TimingLoop))
                }
                return markers
            }
            15 -> {
                val pair = input as Pair<*, *>
                val first = pair.first as List<*>?
                val second = pair.second as List<*>?
                val builder = Lists.newBuilder()
                // Puts the second list's items before the first's and treats a null list as empty.
                // For example, ([a], [b, c]) gives [b, c, a].
                builder.addAll(second ?: emptyList())
                builder.addAll(first ?: emptyList())
                return Lists.build(builder)
            }
            16 -> {
                // Passes the input through after a cast, so null stays null.
                return input as Item?
            }
            17 -> {
                // Element 0 must be an Int and element 1 a Float; together with a ListRestorer
                // over the same list, they form the SavedState. A list with fewer than two items
                // throws IndexOutOfBoundsException.
                val list3 = input as List<*>
                val a10 = list3.get(0) as Int
                val a11 = list3.get(1) as Float
                val restorer = ListRestorer(list3, 4)
                return SavedState(a10, a11, restorer)
            }
            18 -> {
                // Only checks the input type; the result is always Unit.
                input as Settings
                return Unit
            }
            19 -> {
                // Cases 19, 20 and 22 each return the base context of a ContextWrapper, or null
                // for any other context.
                val context = input as Context
                return if (context is ContextWrapper) context.baseContext else null
            }
            20 -> {
                val context3 = input as Context
                return if (context3 is ContextWrapper) context3.baseContext else null
            }
            21 -> {
                input as Extras
                // Creates a new NavigationViewModel on each call, whatever the extras hold.
                return NavigationViewModel()
            }
            22 -> {
                val context4 = input as Context
                val wrapper = if (context4 is ContextWrapper) context4 else null
                return wrapper?.baseContext
            }
            23 -> {
                val context5 = input as Context
                // Returns the context only when it is itself an Activity; a wrapped activity gives
                // null here.
                val activity = if (context5 is Activity) context5 else null
                return activity
            }
            24 -> {
                val destination = input as Destination
                return destination.parent
            }
            25 -> {
                val destination2 = input as Destination
                // For a graph, looks up the node with its start destination's id; a plain
                // destination gives null.
                return if (destination2 is DestinationGraph) {
                    destination2.findNode(destination2.startDestination.id)
                } else {
                    null
                }
            }
            26 -> {
                val view = input as View
                // A parent that is not a View, or no parent at all, gives null.
                val parent = view.parent
                return if (parent is View) parent else null
            }
            27 -> {
                val view2 = input as View
                // The tag may hold the controller directly or through a WeakReference. A cleared
                // reference or any other tag type gives null.
                val tag = view2.getTag(R.id.nav_controller_view_tag)
                return if (tag is WeakReference<*>) {
                    tag.get() as NavigationController?
                } else if (tag is NavigationController) {
                    tag
                } else {
                    null
                }
            }
            28 -> {
                val cameraPosition = input as CameraPosition
                return CameraState(cameraPosition)
            }
            else -> {
                // Only checks that the input is a MapView and returns Unit.
                input as MapView
                return Unit
            }
        }
    }
}
