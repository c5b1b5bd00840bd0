/*
 * Routes every emitted value to one of many unrelated handlers, chosen by the integer kind fixed
 * at construction. Each handler casts both the value and captured to the types it expects and
 * works only on those two objects. The handlers fill UI adapters, show or dismiss panels, move the
 * map camera or start location updates, set view-model state, forward values to a channel and
 * store GPS pings. No state is kept between calls. A kind paired with the wrong captured or value
 * type fails at the first checked cast with a ClassCastException.
 */
package app.compare

import android.os.Build
import android.view.View

import androidx.lifecycle.s0_2

import b2.e3_2

import com.google.android.gms.internal.measurement.y3_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R

import event.EventViewModel
import events.EventsViewModel

import gt.n0_2

import io.github.jan.supabase.logging.LogLevel
import io.github.jan.supabase.realtime.Realtime

import items.OverviewItem
import items.PromptItem

import java.time.ZonedDateTime
import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import app.location.LocationUtils

import notifications.NotificationsState

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilter
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.supabase.GpsPingSupabase
import nu.veldezo.event_core.feature.explore.ExploreFragment
import nu.veldezo.event_core.feature.notifications.NotificationHeader
import nu.veldezo.event_core.feature.notifications.NotificationsFragment
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode

import overview.OverviewViewModel

import app.route.map.RouteMapHandler

import app.compose3.w1_2

import app.gps.GpsPingRepository

import app.sharing.y0_2

/**
 * Flow collector whose behaviour is selected by [kind]; [captured] is the object it works on.
 */
class DispatchLambda(
    val kind: Int,
    val captured: Any?,
) : FlowCollector<Any?> {

    /**
     * Early returns inside a branch only skip the rest of that branch's work. Any kind outside
     * 0..21 falls through to the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 ignores the emitted value and resets the selection to null on every emission.
            0 -> {
                (captured as SelectionHolder).mutableSelection.update { null }
            }
            1 -> {
                // The output of the call goes to T on the value's a field. Any Throwable from the
                // casts, the state read or the call goes to o0 on that same object instead, so
                // exactly one of the two is called.
                val result = value as bs.a_2
                val deferred = result.a
                try {
                    val prompts = (captured as `as`.c_2).o.value as bs.b_2
                    val output = prompts.a.i()
                    deferred.T(output)
                } catch (e: Throwable) {
                    deferred.o0(e)
                }
            }
            2 -> {
                // The "KEY_ADD" marker always comes first, followed by the disciplines in their
                // order. Two disciplines give three items, and an empty list still gives the
                // single marker.
                val disciplines = value as List<Any>
                val fragment = captured as RaceReplayFragment
                fragment.adapter.submitList(
                    buildList<Any> {
                        add("KEY_ADD")
                        addAll(disciplines)
                    }
                )
            }
            3 -> {
                // Kind 3 reacts to a change of map view mode.
                val mode = value as MapViewMode
                val fragment = captured as RouteMapFragment
                when(mode) {
                    MapViewMode.TOP_DOWN -> {
                        // With no selected race, TOP_DOWN leaves the camera where it is.
                        val race = fragment.routeViewModel.selectedRace.value
                        if (race != null) fragment.moveCameraToBounds(race.bounds())
                    }
                    // LEAD and HELICOPTER differ only in the number passed to RouteMapHandler, 5
                    // versus 3. Without permission they only ask for it and return without
                    // starting any updates.
                    MapViewMode.LEAD -> {
                        // If no location permission, request it
                        if (!fragment.hasLocationPermission(false)) {
                            fragment.requestLocationPermission()
                            return
                        }
                        // Start location update
                        fragment.requestLocationUpdates()
                        LocationUtils.requestLocationUpdates(
                            fragment.requireContext(),
                            RouteMapHandler(fragment, 5),
                        )
                    }
                    MapViewMode.CHASE -> {
                        // CHASE skips the permission check done by the other location modes and
                        // calls enableLocation directly.
                        fragment.enableLocation()
                    }
                    MapViewMode.HELICOPTER -> {
                        // If no location permission, request it
                        if (!fragment.hasLocationPermission(false)) {
                            fragment.requestLocationPermission()
                            return
                        }
                        // Start location update
                        fragment.requestLocationUpdates()
                        LocationUtils.requestLocationUpdates(
                            fragment.requireContext(),
                            RouteMapHandler(fragment, 3),
                        )
                    }
                }
            }
            4 -> {
                val vm = captured as c7.x_2
                // Kind 4 does nothing while vm.h.b() yields a c7.i0_2; otherwise it calls d on the
                // view model with true.
                if (vm.h.b() is c7.i0_2) return
                c7.x_2.d(vm, true)
            }
            5 -> {
                // A null flag leaves the panel unchanged. True shows the newsletter message and
                // false dismisses the panel.
                val showSubscribed = value as Boolean?
                val fragment = captured as TimelineFragment
                if (showSubscribed != null) {
                    if (showSubscribed) {
                        fragment.slidingPanel.setMessageRes(R.string.you_are_now_subscribed_to_the_newsletter)
                        fragment.slidingPanel.show()
                    } else {
                        fragment.slidingPanel.dismiss()
                    }
                }
            }
            6 -> {
                val paging = captured as db.e_2
                // A CancellationException thrown from emit ends the surrounding collection as a
                // cancellation rather than as a failure. paging.b.a() runs only when the flag g is
                // set.
                if (paging.b.a.b) throw CancellationException("PagingSource is invalid")
                if (paging.g.get()) paging.b.a()
            }
            7 -> {
                // Kind 7 rebuilds the notification list from the current state.
                val state = value as NotificationsState
                val notifications = state.notifications
                val fragment = captured as NotificationsFragment
                fragment.adapter.submitList(
                    buildList<Any> {
                        val hasNextPage = fragment.viewModel.pagination?.links?.next != null
                        // An empty list produces only the "empty" marker, so "load_next" is not
                        // added even when a next page exists.
                        if (notifications.isEmpty()) {
                            add("empty")
                        } else {
                            // Both filters use the same cutoff, one hour before now, so each
                            // notification lands in exactly one section. One created 30 minutes
                            // ago goes under RECENT and one from 2 hours ago under EARLIER. One
                            // created exactly at the cutoff is not after it, so it counts as
                            // earlier.
                            val recentCutoff = ZonedDateTime.now().minusHours(1)
                            val recentNotifications = notifications.filter {
                                it.createdAt().isAfter(
                                    recentCutoff
                                )
                            }
                            val earlierNotifications = notifications.filterNot {
                                it.createdAt().isAfter(
                                    recentCutoff
                                )
                            }

                            // A section header is added only when its section has at least one
                            // notification.
                            if (recentNotifications.isNotEmpty()) {
                                add(NotificationHeader.RECENT)
                                addAll(recentNotifications)
                            }

                            if (earlierNotifications.isNotEmpty()) {
                                add(NotificationHeader.EARLIER)
                                addAll(earlierNotifications)
                            }

                            // The "load_next" marker is always last, after both sections.
                            if (hasNextPage) {
                                add("load_next")
                            }
                        }
                    }
                )
                // loadMore is assigned after the new list has been submitted.
                fragment.adapter.loadMore = state.loadMore
            }
            8 -> {
                val status = value as ts.l_2
                val postgrest = captured as n0_2
                // Status changes are acted on only while realtime is CONNECTED. Statuses other
                // than h_2 and j_2 are ignored.
                if (postgrest.j.a.value == Realtime.Status.CONNECTED) {
                    if (status is ts.h_2) {
                        postgrest.p(status.a.a)
                    } else if (status is ts.j_2) {
                        val logger = gt.y_2.b
                        val level = LogLevel.WARNING
                        // The logger's own minimum level applies when set, otherwise ns.c_2.b
                        // does. The warning is written only when WARNING ranks at or above that
                        // minimum in LogLevel's ordering.
                        val minLevel = logger.b as LogLevel? ?: ns.c_2.b
                        if (level >= minLevel) {
                            logger.U(level, null, "No auth session found, disconnecting from realtime websocket")
                        }
                        // Kind 8 calls k for a j_2 status whether or not the warning was logged.
                        postgrest.k()
                    }
                }
            }
            9 -> {
                val events = value as List<Event>?
                val viewModel = captured as EventsViewModel
                // Kind 9 picks the initial scroll position only once. It also skips the search
                // when there is no next-page link or a non-default filter is active.
                if (viewModel.initialPositionFound) return
                if (viewModel.pagination?.links?.next == null || viewModel.filter.value != EventFilter.DEFAULT) return
                val now = ZonedDateTime.now()
                // The list and each event date must be non-null here. An event on the current date
                // wins first.
                val currentIndex = events!!.indexOfFirst {
                    // Each date is moved into the device's current zone before its local date is
                    // taken. An event at 23:30 UTC therefore counts as today at 01:30 local time
                    // in a +02:00 zone.
                    it.date?.withZoneSameInstant(now.zone)?.toLocalDate() == now.toLocalDate()
                }

                if (currentIndex != -1) {
                    ha0.b_2.a.c("Found the event on the current date")
                    viewModel.initialPositionFound = true
                    viewModel.scrollPosition.k(currentIndex)
                    return
                }

                // With no event on today's date, the scroll goes to the first past event, but only
                // when at least one future event also exists. For the list [future, past],
                // beforeIndex is 1 and afterIndex is 0, so the scroll goes to index 1.
                val beforeIndex = events.indexOfFirst { it.date!! < now }
                val afterIndex = events.indexOfFirst { it.date!! > now }

                if (beforeIndex != -1 && afterIndex != -1) {
                    ha0.b_2.a.c("Found events before and after current date")
                    viewModel.initialPositionFound = true
                    viewModel.scrollPosition.k(beforeIndex)
                } else {
                    // When the events are all past or all future, the next page is loaded instead.
                    // initialPositionFound stays false, so a later emission runs the search again.
                    viewModel.loadNextPage()
                }
            }
            10 -> {
                val race = value as Race?
                val eventViewModel = captured as EventViewModel
                // Kind 10 clears the map before drawing, so only the new race's route is shown,
                // fitted to its bounds. A null race leaves the current map untouched.
                if (race != null) {
                    eventViewModel.mapController.clear()
                    eventViewModel.mapController.showRace(
                        race.bounds(),
                        race.route
                    )
                }
            }
            11 -> {
                // The pair's second element may be any Number, since it is converted to Float. It
                // is stored through f.i, followed by a call to b, only when it differs from f.h().
                val (scale, offset) = value as Pair<*, *>
                val matrix = scale as sp.m_2
                val zoom = (offset as Number).toFloat()
                val viewModel = captured as kp.w_2
                val rotationFlow = viewModel.f
                val zoomFlow = viewModel.e
                if (zoom != rotationFlow.h()) {
                    rotationFlow.i(zoom)
                    viewModel.b(zoomFlow.h())
                }

                val trackInfo = viewModel.h
                val trackIndex = viewModel.i
                val mapBounds = viewModel.j

                // The y3_2.u result is recomputed only when h, i and j are all set. It reads f.h()
                // after the possible update above, so the new float is used.
                if (trackInfo != null && trackIndex != null && mapBounds != null) {
                    e3_2.j(
                        viewModel.n,
                        y3_2.u(
                            matrix,
                            trackInfo,
                            trackIndex,
                            mapBounds,
                            viewModel.f.h(),
                            zoomFlow.h(),
                        )
                    )
                }
            }
            12 -> {
                (captured as s0_2).a(false)
            }
            13 -> {
                val (overview, profileValue) = value as Pair<*, *>
                val eventsOverview = overview as EventsOverview?
                val profile = profileValue as Profile?
                val viewModel = captured as OverviewViewModel
                val eventSettings = profile?.eventSettings
                // The prompt appears only when a profile exists, the prompt has not been
                // dismissed, event settings exist and the prompt is not disabled.
                val promptItems: List<Any> =
                    if (profile != null && !profile.promptDismissed && eventSettings != null && !eventSettings.promptDisabled) {
                        listOf(PromptItem)
                    } else {
                        emptyList()
                    }
                // The overview item always comes before the prompt. Both present give
                // [OverviewItem, PromptItem], and neither gives an empty list.
                viewModel.items.value =
                    if (eventsOverview != null) listOf(OverviewItem(eventsOverview)) + promptItems else promptItems
            }
            14 -> {
                // The same state goes first to k on c, then to t on b.
                val state = value as jv.y_2
                (captured as androidx.compose.ui.text.q_2).apply {
                    (c as y0_2).k(state)
                    (b as a5.a_2).t(state)
                }
            }
            15 -> {
                val message = value
                val channel = captured as SendChannel<Any?>
                // send suspends until the channel accepts the value. If the channel is closed,
                // send throws and the exception propagates out of emit.
                channel.send(message)
            }
            16 -> {
                (captured as vy.i_2).i(value as Unit)
            }
            17 -> {
                // Kind 17 works like kind 5 for ExploreFragment, but the value must be non-null,
                // so a null emission fails the cast.
                val showSubscribed = value as Boolean
                val fragment = captured as ExploreFragment
                if (showSubscribed) {
                    fragment.slidingPanel.setMessageRes(R.string.you_are_now_subscribed_to_the_newsletter)
                    fragment.slidingPanel.show()
                } else {
                    fragment.slidingPanel.dismiss()
                }
            }
            18 -> {
                val event = value as qa.h_2
                val response = captured as ra.b_2
                response.d.value = event
            }
            19 -> {
                val batch = value as List<GpsPingSupabase>
                val dao = (captured as GpsPingRepository)
                // Each Supabase ping is copied field for field into a GpsPingEntity. An empty
                // batch writes nothing.
                val entities = batch.map { e ->
                    GpsPingEntity(
                        lat = e.lat,
                        lng = e.lng,
                        time = e.time,
                        speed = e.speed,
                        velocity = e.velocity,
                        accuracy = e.accuracy,
                        id = e.id,
                        deviceId = e.deviceId
                    )
                }
                // The whole batch is written with insertOrReplace first. Then trackDao.update runs
                // once per entity, keyed by that entity's time value.
                dao.gpsPingDao.insertOrReplace(entities)
                entities.forEach { p -> dao.trackDao.update(p.time.value, p) }
            }
            20 -> {
                // Kind 20 accepts any Number, converts it to Float and passes it to a.i.
                val density = (value as Number).toFloat()
                val insets = (captured as w1_2)
                insets.a.i(density)
            }
            21 -> {
                val compat = captured as w2.m_2
                // Below API level 34 kind 21 does nothing. From 34 up it passes q() and the a
                // field, cast to View, to w2.c_2.b.
                if (Build.VERSION.SDK_INT < 34) return
                w2.c_2.b(compat.q(), compat.a as View)
            }
            else -> {
                // A null value is replaced by xy.b_2.b before being passed on. captured must be
                // both a vy.w_2 and a vy.n_2.
                val result = value ?: xy.b_2.b
                val continuation = (captured as vy.w_2)
                (continuation as vy.n_2).d.a(result)
            }
        }
    }

    /**
     * This constructor builds a kind 15 collector, which forwards every emitted value into the
     * given channel.
     */
    constructor(channel: SendChannel<Any?>) : this(15, channel)
}
