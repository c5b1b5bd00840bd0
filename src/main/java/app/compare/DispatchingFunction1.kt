/*
 * Routes one argument to one of thirty behaviours, chosen by the kind fixed at construction: kinds
 * 0 to 28 each have a branch, and any other value falls to the last one. Each branch casts the
 * receiver and the argument to the types it needs, so a kind paired with the wrong receiver or
 * argument fails with a ClassCastException. The branches update view-model state, start coroutines
 * in the receiver's scope, read small JSON objects, handle hardware keys for a text field, and
 * navigate from fragments. Side-effect branches return Unit, and the others return what they
 * computed.
 */
package app.compare

import android.util.JsonReader
import android.view.KeyCharacterMap
import androidx.compose.foundation.text.selection.h1_2
import androidx.compose.foundation.text.selection.r1_2
import androidx.compose.ui.text.r0_2
import androidx.lifecycle.m1_2
import app.analytics.AnalyticsEvent
import app.async.CoroutineLauncher
import app.bundle.Bundles
import app.chart.ReplayCompareViewModel
import app.chat.ChatViewModel
import app.collections.ListFactory
import app.composition.ComposableContent
import app.continuation.Continuation
import app.details.DetailsUiState
import app.details.DetailsViewModel
import app.directions.EventDirections
import app.elevation.ElevationViewModel
import app.event.coroutines.MainViewModel
import app.functions.OneArgFunction
import app.input.KeyEventTypes
import app.input.KeyInput
import app.links.LinkResolver
import app.logging.DebugLog
import app.metrics.AnalyticsParams
import app.model.ProfileDetails
import app.navigation.ActionSheet
import app.profile.ShareQrCode
import app.profile.setup.ProfileSetupImageCompanion
import app.pull.PullOffsetState
import app.race.RaceParticipantJob
import app.reflect.NamedScope
import app.route.map.FeedViewModelFactory
import app.screens.WeatherUiState
import app.screens.WeatherViewModel
import app.sharing.ReplayPlaybackController
import app.text.TextConverter
import app.tracking.TrackingMapViewModel
import app.types.TypeNode
import app.ui.support.Consumer
import formatting.DurationFormatter
import com.bugsnag.android.n0_2
import com.bugsnag.android.o0_2
import com.bugsnag.android.x3_2
import com.bugsnag.android.y3_2
import io.ktor.websocket.g_2
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.pow
import nu.veldezo.event_core.data.model.CompareParticipantsSplitsItem
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.SplitX
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayLineGraphOptions
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.WeatherForecastSport
import kotlin.NoWhenBranchMatchedException

/** Unified one-arg invoke dispatch. */
class DispatchingFunction1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.i_2(arity, flags, owner, receiver, name, signature), OneArgFunction {

    /**
     * The argument's expected type depends on the branch: an Int ordinal, a nullable Double, an
     * id, a JsonReader, a key event, a domain model, a Boolean or a String.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            (arg as Number).toInt()
            receiver as ComparePageListener
            Unit
        }
        1 -> {
            // The argument is an ordinal into RaceReplayLineGraphOptions.entries, so 1 selects the
            // second option and an out-of-range value throws IndexOutOfBoundsException.
            val selected = (arg as Number).toInt()
            val self = receiver as ReplayCompareViewModel
            self.graphOptionsFlow.set(RaceReplayLineGraphOptions.entries[selected])
            Unit
        }
        2 -> {
            // The argument is a nullable marker index, and the branch does nothing when it equals
            // the value already held by selectedParticipantFlow.
            val markerIndex = arg as Double?
            val self = receiver as ReplayCompareViewModel
            val selectedFlow = self.selectedParticipantFlow
            val value = selectedFlow.value as Double?
            if (markerIndex != value) {
                self.isPlaying = true
                // The earlier playing state is read before the timer is cancelled and is passed to
                // the coroutine launched at the end, so that work can tell whether playback was
                // running.
                val wasPlaying = self.isPlayingFlow.value as Boolean
                if (wasPlaying) {
                    self.cancelTimerJob()
                }
                val previousTime: Duration? = markerIndex?.let {
                    var result: Duration? = null
                    if (self.loopList.isNotEmpty()) {
                        // Only the loop entry whose participantId matches the view model's own
                        // participant is used, and with no match no time is selected from the
                        // marker.
                        val loopItem = self.loopList.firstOrNull { participant ->
                            (participant as CompareParticipantsSplitsItem).participantId == self.participantId
                        } as CompareParticipantsSplitsItem?
                        if (loopItem != null) {
                            // Marker m maps to split floor(m - 1). For example, marker 3.0 reads
                            // splits[2] and marker 1.5 reads splits[0], while marker 0.5 gives
                            // index -1, which getOrNull turns into null.
                            val splitX: SplitX? = loopItem.splits.getOrNull(floor(it - 1.0).toInt())
                            result = splitX?.duration
                        }
                    }
                    result
                }
                // The time is selected from the split before the new marker is published to
                // selectedFlow.
                if (previousTime != null) {
                    DebugLog.logger.debug("REPLAY || Select time called from markerIndex")
                    self.selectTime(previousTime)
                }
                selectedFlow.set(markerIndex)
                // Clearing the marker resets the replay time to zero instead of leaving it at the
                // last split.
                if (markerIndex == null) {
                    DebugLog.logger.debug("REPLAY || Select time called from markerIndex null")
                    self.selectTime(Duration.ZERO)
                }
                CoroutineLauncher.launch(
                    m1_2.k(self), null, null,
                    h1_2(self, wasPlaying, null, 1),
                    3
                )
            }
            Unit
        }
        3 -> {
            // The argument is a participant id, and work is launched only when the race LiveData
            // already holds a race; otherwise the call is ignored.
            val participantId = (arg as Number).toLong()
            val self = receiver as FeedViewModelFactory
            val race = self.raceLiveData.d() as Race?
            if (race != null) {
                CoroutineLauncher.launch(
                    m1_2.k(self), null, null,
                    RaceParticipantJob(self, race, participantId, null, 1),
                    3
                )
            }
            Unit
        }
        4 -> {
            // A pull gesture delta is applied to the pulled distance, and the branch returns how
            // much of the delta was consumed.
            val deltaY = (arg as Number).toFloat()
            val self = receiver as PullOffsetState
            var colorForResult = 0.0f
            // While refreshing, nothing changes and 0 is returned, so the caller keeps the whole
            // delta.
            if (!self.isRefreshing()) {
                val currentOffset = self.distancePulled
                val offsetLimit = self.threshold
                val adjustedDelta = currentOffset.getFloat() + deltaY
                // The distance cannot go below zero. For example, pulled 10 with delta -30 becomes
                // 0 and returns -10, so only the part that reaches zero counts as consumed.
                val newOffset = if (adjustedDelta < 0.0f) 0.0f else adjustedDelta
                val result = newOffset - currentOffset.getFloat()
                currentOffset.setFloat(newOffset)
                val velocity = self.adjustedDistance()
                val limit = offsetLimit.getFloat()
                // Up to the threshold, the indicator position follows the adjusted distance
                // directly.
                val scrollValue: Float = if (velocity <= limit) {
                    self.adjustedDistance()
                } else {
                    // overshoot past the threshold is damped, capped at twice the threshold
                    val limitRatio = abs(self.adjustedDistance() / offsetLimit.getFloat()) - 1.0f
                    var clampedLimitRatio = if (limitRatio < 0.0f) 0.0f else limitRatio
                    if (clampedLimitRatio > 2.0f) {
                        clampedLimitRatio = 2.0f
                    }
                    // Worked example: with threshold 100 and adjusted distance 200 the ratio is 1,
                    // the tension is 1 - 0.25 = 0.75, and the position is 175. From distance 300
                    // upward the ratio stays at 2, the tension is 1, and the position holds at
                    // 200.
                    val tension = clampedLimitRatio - clampedLimitRatio.pow(2) / 4
                    offsetLimit.getFloat() * tension + offsetLimit.getFloat()
                }
                self.position.setFloat(scrollValue)
                colorForResult = result
            }
            colorForResult
        }
        5 -> {
            // Only the first property of the object is looked at, and its value is kept only when
            // its key is id; in every other case eventId stays null.
            val reader = arg as JsonReader
            receiver as n0_2
            reader.beginObject()
            var eventId: String? = null
            if (reader.hasNext()) {
                val key = reader.nextName()
                if ("id" == key) {
                    eventId = reader.nextString()
                }
            }
            o0_2(eventId)
        }
        6 -> {
            val reader = arg as JsonReader
            receiver as x3_2
            reader.beginObject()
            var resultId: String? = null
            var email: String? = null
            var name: String? = null
            // Every value is read with nextString, and keys other than id, email and name are
            // skipped. A key that never appears leaves its field null.
            while (reader.hasNext()) {
                val key = reader.nextName()
                val value = reader.nextString()
                if (key != null) {
                    when (key) {
                        "id" -> resultId = value
                        "email" -> email = value
                        "name" -> name = value
                    }
                }
            }
            val result = y3_2(resultId, email, name)
            // The object is closed after the result is built, which leaves the reader just past
            // this object.
            reader.endObject()
            result
        }
        7 -> {
            val fqName = arg as kotlin.reflect.jvm.internal.impl.name.g_2
            val self = receiver as NamedScope
            // Kinds 7 and 8 send the same name to two different lookups on the same NamedScope
            // receiver and return their results unchanged.
            self.membersNamed(fqName)
        }
        8 -> {
            val fqName = arg as kotlin.reflect.jvm.internal.impl.name.g_2
            val self = receiver as NamedScope
            self.descriptorsNamed(fqName)
        }
        9 -> {
            val onboardingPart = arg as OnboardingPart
            val self = receiver as MainViewModel
            self.onboardingPart.k(onboardingPart)
            Unit
        }
        10 -> {
            val enabled = arg as Boolean
            val self = receiver as ChatViewModel
            self.enabledLive.i(enabled)
            Unit
        }
        11 -> {
            val participantId = (arg as Number).toLong()
            val self = receiver as ElevationViewModel
            // Like kind 3 it needs a loaded race first, but it passes a different final argument
            // to RaceParticipantJob.
            val race = self.raceLiveData.d() as Race?
            if (race != null) {
                CoroutineLauncher.launch(
                    m1_2.k(self), null, null,
                    RaceParticipantJob(self, race, participantId, null, 2),
                    3
                )
            }
            Unit
        }
        12 -> {
            val event = arg as Event
            val fragment = receiver as EventsFilterMapFragment
            // The event id is wrapped in EventDirections and used to navigate from the fragment's
            // entry point.
            val it = fragment.entryPoint.value as ActionSheet
            DurationFormatter.navigate(it, EventDirections(event.id))
            Unit
        }
        13 -> {
            val participantId = (arg as Number).toLong()
            val self = receiver as TrackingMapViewModel
            // This kind reads the race from participantIdLive, and skips the launch when it is
            // empty.
            val race = self.participantIdLive.d() as Race?
            if (race != null) {
                CoroutineLauncher.launch(
                    m1_2.k(self), null, null,
                    RaceParticipantJob(self, race, participantId, null, 3),
                    3
                )
            }
            Unit
        }
        14 -> {
            val continuation = arg as Continuation<*>
            val reader = (receiver as io.ktor.utils.io.d0_2) as io.ktor.utils.io.m_2
            reader.c(continuation)
        }
        15 -> {
            val details = arg as ProfileDetails
            val factory = receiver as DetailsViewModel

            var value: Any
            var result: Any
            // The state is rebuilt from the latest value and written with compareAndSet. If
            // another writer changed uiState in between, the loop reads again and re-applies the
            // details on top of the newer state, so neither update is lost.
            do {
                value = factory.uiState.value
                result = DetailsUiState.copyWith(value as DetailsUiState, null, null, details, false, false, 27)
            } while (!factory.uiState.compareAndSet(value, result))
            Unit
        }
        16 -> {
            val viewMode = arg as Boolean
            val factory = receiver as DetailsViewModel
            factory.setViewMode(viewMode)
            Unit
        }
        17 -> {
            val sport = arg as WeatherForecastSport
            val factory = receiver as WeatherViewModel
            // Work for the chosen sport is started in the view model's coroutine scope, and the
            // call returns right away.
            CoroutineLauncher.launch(
                m1_2.k(factory), null, null,
                g_2(7, factory, sport, null),
                3
            )
            Unit
        }
        18 -> {
            val option = arg as WeatherForecastOption
            val factory = receiver as WeatherViewModel
            // Null forecasts are treated as an empty list, so applyOption always gets a list.
            val state = ((factory.forecastState.source as ReplayPlaybackController).value as WeatherUiState)
                .forecasts ?: emptyList()

            // The list is filtered once outside the retry loop, so every compareAndSet attempt
            // writes the same filtered list and option.
            val filteredList = WeatherViewModel.applyOption(state, option)

            var value: Any
            var result: Any
            do {
                value = factory.uiState.value
                val state = value as WeatherUiState
                result = WeatherUiState.copyWith(state, null, null, filteredList, 0, null, option,
                               null, null, null, null, null, null, null, false, null, 32731)
            } while (!factory.uiState.compareAndSet(value, result))
            Unit
        }
        19 -> {
            val zdt = arg as ZonedDateTime
            val factory = receiver as WeatherViewModel
            // The date is formatted once before the loop, so every retry writes the same string.
            val formattedDate = DurationFormatter.formatDate("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'", zdt)

            var value: Any
            var result: Any
            do {
                value = factory.uiState.value
                val state = value as WeatherUiState
                result = WeatherUiState.copyWith(state, formattedDate, null, null, 0, null, null,
                               null, null, null, null, null, null, null, false, null, 32766)
            } while (!factory.uiState.compareAndSet(value, result))
            Unit
        }
        20 -> {
            val type = arg as TypeNode
            val self = receiver as kotlin.reflect.jvm.internal.impl.types.checker.e_2
            self.a(type)
        }
        21 -> {
            val qrCode = arg as ShareQrCode
            val fragment = receiver as EventProfileFragment

            if (qrCode is ShareQrCode) {
                val tracker = fragment.analytics
                // The analytics event is sent before the QR composable is shown, so each tap is
                // logged even if showing it fails.
                tracker.sender.send(AnalyticsEvent("profile_click_linked_qr_code",
                    AnalyticsParams(null, 3)))

                val composable = r1_2(14, qrCode)
                val composeView = ComposableContent(composable, true, 1536997266)
                DurationFormatter.showComposable(fragment, composeView)
                Unit
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
        22 -> {
            val event = arg as Event
            val fragment = receiver as EventsOverviewFragment
            val vm = fragment.sharedViewModel.value as MainViewModel
            // requireContext throws when the fragment is not attached, so this callback must only
            // fire while the fragment is attached.
            val context = fragment.requireContext()
            vm.openEvent(context, event)
            Unit
        }
        23 -> {
            val shortcut = arg as ListShortcut
            val fragment = receiver as ParticipantDetailAfterFragment

            // Shortcuts without a url are ignored. Kinds 25 and 27 do the same for the other
            // participant-detail fragments.
            shortcut.url?.let { url ->
                DurationFormatter.openLink(fragment, url)
            }
            Unit
        }
        24 -> {
            // A hardware key event is applied to a text field. The branch returns true only when
            // it produced a commit or a mapped command reported itself handled.
            val keyEvent = (arg as KeyInput).nativeEvent
            val consumer = receiver as Consumer

            val kseq = consumer.selectionState
            val imeAction = consumer.editable
            var handled = false
            // Only a key-down (action 0) with a non-control character yields a code point; control
            // keys go on to the command mapping below.
            val pendingKey: Int? = if (keyEvent.action != 0 ||
                Character.isISOControl(keyEvent.unicodeChar)) {
                null
            } else {
                val deadKeyIME = consumer.deadKeyCombiner
                val unicodeChar = keyEvent.unicodeChar
                // the high bit marks a dead key that is combined with the next character
                if ((unicodeChar and 0x80000000.toInt()) != 0) {
                    // The dead key is stored without its marker bit, and the key press itself
                    // commits nothing.
                    deadKeyIME.pendingDeadKey = unicodeChar and 0x7fffffff
                    null
                } else {
                    val deadKey = deadKeyIME.pendingDeadKey
                    if (deadKey != null) {
                        // The pending dead key is cleared whether or not it combines. When
                        // getDeadChar returns 0, meaning no combination, the plain character is
                        // committed and the accent is dropped.
                        deadKeyIME.pendingDeadKey = null
                        val combinedChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar)
                        val combined = if (combinedChar != 0) combinedChar else null
                        combined ?: unicodeChar
                    } else {
                        unicodeChar
                    }
                }
            }
            val commitCommand = pendingKey?.let {
                // appendCodePoint writes a supplementary code point as two chars, so characters
                // outside the basic plane commit whole.
                androidx.compose.ui.text.input.a_2(StringBuilder().appendCodePoint(it).toString(), 1)
            }
            if (commitCommand != null) {
                // A character on a field that is not editable is neither committed nor marked
                // handled, so false is returned.
                if (imeAction) {
                    consumer.applyCommands(ListFactory.singletonList(commitCommand))
                    kseq.a = null
                    handled = true
                }
            } else if (KeyEventTypes.typeOf(keyEvent) == 2) {
                val keyCommandFromKey = consumer.keyMapping.commandFor(keyEvent)
                // Commands that edit text are skipped when the field is not editable, but commands
                // that do not edit still run.
                if (keyCommandFromKey != null && (!keyCommandFromKey.editsText || imeAction)) {
                    val keyHandled = Ref.BooleanRef()
                    // keyHandled starts as true and the command block may clear it. Its final
                    // value becomes the branch's return value.
                    keyHandled.element = true
                    val block = androidx.compose.foundation.text.selection.e0_2(keyCommandFromKey, consumer, keyHandled, 26)
                    val commandTemplate = consumer.value
                    val result = androidx.compose.foundation.text.selection.c1_2(
                        commandTemplate, consumer.offsetMapping, consumer.textState.layoutResult(), kseq
                    )
                    block.invoke(result)
                    val sameSelection = r0_2.b(result.f, commandTemplate.b)
                    val keyCommandEdits = result.g
                    // onValueChange is called only when the computed selection or text differs
                    // from the current value, so a command with no effect sends no update.
                    if (!sameSelection || keyCommandEdits != commandTemplate.a) {
                        consumer.onValueChange.invoke(
                            androidx.compose.ui.text.input.w_2.a(commandTemplate, keyCommandEdits, result.f, 4)
                        )
                    }
                    // The undo history flag is set whenever a mapped command ran, even if the
                    // value did not change.
                    consumer.undoHistory?.pendingMerge = true
                    handled = keyHandled.element
                }
            }
            handled
        }
        25 -> {
            val shortcut = arg as ListShortcut
            val fragment = receiver as ParticipantDetailBeforeFragment

            shortcut.url?.let { url ->
                DurationFormatter.openLink(fragment, url)
            }
            Unit
        }
        26 -> {
            val uri = arg as String
            val factory = receiver as LinkResolver
            // Kinds 26 and 28 pass the string straight to the receiver and return its result.
            factory.resolve(uri)
        }
        27 -> {
            val shortcut = arg as ListShortcut
            val fragment = receiver as ParticipantDetailDuringFragment

            shortcut.url?.let { url ->
                DurationFormatter.openLink(fragment, url)
            }
            Unit
        }
        28 -> {
            val text = arg as String
            val converter = receiver as TextConverter
            converter.convert(text)
        }
        else -> {
            // Any kind above 28 lands here and returns a new fragment whose arguments carry the
            // last-page flag under extra_is_last_page.
            val isLastPage = arg as Boolean
            receiver as ProfileSetupImageCompanion

            val f = ProfileSetupImageFragment()
            f.arguments = Bundles.of(arrayOf(
                Pair("extra_is_last_page", isLastPage)
            ))
            f
        }
    }
}
