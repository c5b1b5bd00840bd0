/*
 * Routes one function-reference type to many unrelated targets, choosing the branch by the `tag`
 * fixed at construction. Each branch casts `receiver` and `arg` to the types that target expects,
 * so a mismatched tag, receiver or argument throws ClassCastException. Tags 0 to 6 build profile
 * setup fragments. The other tags update ViewModel state, start coroutines, build an HTTP client
 * or forward to another object. A branch returns the object it builds or parses, or `Unit` when it
 * only has side effects.
 */
package app.profile.setup

import androidx.lifecycle.viewModelScope
import app.element.ElementNode
import app.explore.ExploreViewModel
import app.map.MapRenderer
import app.message.compose.MessageComposeViewModel
import app.network.HttpClientFactory
import app.participant.ParticipantsViewModel
import app.ui.DialogBuilder
import app.ui2.RequestTimeouts
import app.util.AppHelpers
import app.util.ProfileUrlParser
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import mibenix.MibenixScreenUiState
import mibenix.MibenixViewModel
import mibenix.MessageModel
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.data.model.SearchWidgetState
import nu.veldezo.event_core.feature.mibenix.MibenixTab
import nu.veldezo.event_core.feature.mibenix.cheers.CheerMessageAction
import nu.veldezo.event_core.feature.followers.FollowersFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

/**
 * Bound function reference whose [tag] selects which target function it stands for.
 */
class ProfileSetupDispatcherFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val tag: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The tag never changes after construction, so one instance always runs the same branch;
        // any tag outside 0..25 falls through to the last branch.
        return when (tag) {
            // Tags 0 to 6 share one pattern: the receiver cast only checks the receiver's type,
            // and `isLastPage` goes into the new fragment's arguments under "extra_is_last_page",
            // the same key ProfileSetupStepViewModel reads from its SavedStateHandle.
            0 -> {
                val isLastPage = arg as Boolean
                receiver as ProfileSetupNotificationsPage
                val f = ProfileSetupNotificationsFragment()
                f.setArguments(AppHelpers.bundleOf("extra_is_last_page" to isLastPage))
                f
            }

            1 -> {
                val isLastPage = arg as Boolean
                receiver as ProfileSetupRolePage
                val f = ProfileSetupRoleFragment()
                f.setArguments(AppHelpers.bundleOf("extra_is_last_page" to isLastPage))
                f
            }

            2 -> {
                val isLastPage = arg as Boolean
                receiver as ProfileSetupStartNumberPage
                val f = ProfileSetupStartNumberFragment()
                f.setArguments(AppHelpers.bundleOf("extra_is_last_page" to isLastPage))
                f
            }

            3 -> {
                val isLastPage = arg as Boolean
                receiver as ProfileSetupLiveTrackingPage
                val f = ProfileSetupLiveTrackingFragment()
                f.setArguments(AppHelpers.bundleOf("extra_is_last_page" to isLastPage))
                f
            }

            4 -> {
                val isLastPage = arg as Boolean
                receiver as ProfileSetupGpsPage
                val f = ProfileSetupGpsFragment()
                f.setArguments(AppHelpers.bundleOf("extra_is_last_page" to isLastPage))
                f
            }

            5 -> {
                val isLastPage = arg as Boolean
                receiver as ProfileSetupPrivacyPage
                val f = ProfileSetupPrivacyFragment()
                f.setArguments(AppHelpers.bundleOf("extra_is_last_page" to isLastPage))
                f
            }

            6 -> {
                val isLastPage = arg as Boolean
                receiver as ProfileSetupImagePage
                val f = ProfileSetupImageFragment()
                f.setArguments(AppHelpers.bundleOf("extra_is_last_page" to isLastPage))
                f
            }

            // Returns `Unit` at once; the forecast loads later inside the ViewModel's scope, so
            // callers cannot wait on it here.
            7 -> {
                val sport = arg as WeatherForecastSport
                val self = receiver as ExploreViewModel
                self.viewModelScope.launch { self.loadWeatherForecast(sport) }
                Unit
            }

            8 -> {
                val timeouts = arg as RequestTimeouts?
                val configurer = (receiver as HttpClientFactory).configurer
                // Each call builds a new builder from the shared prototype client, so settings
                // made here do not leak into other clients.
                val builder = (HttpClientFactory.prototypeClient.value as g70.c0_2).a()
                builder.a = MapRenderer(18)
                // The configurer runs before the timeouts are applied, so any non-null timeout
                // below overrides what the configurer set on `w`, `x` or `y`.
                configurer.action.invoke(builder)
                // With null `timeouts`, or null fields inside it, the builder keeps whatever the
                // configurer set. For example, a socket timeout of 5000 with a null connect
                // timeout changes only `x` and `y`.
                if (timeouts != null) {
                    val connectTimeout = timeouts.connectTimeoutMillis
                    if (connectTimeout != null) {
                        val millis = connectTimeout.toLong()
                        // an infinite timeout is passed on as 0
                        val timeout = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.w = h70.e_2.b(timeout, TimeUnit.MILLISECONDS)
                    }
                    val socketTimeout = timeouts.socketTimeoutMillis
                    if (socketTimeout != null) {
                        val millis = socketTimeout.toLong()
                        // The single socket timeout value is written to both `x` and `y`.
                        val timeout = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.x = h70.e_2.b(timeout, TimeUnit.MILLISECONDS)
                        builder.y = h70.e_2.b(timeout, TimeUnit.MILLISECONDS)
                    }
                }
                g70.c0_2(builder)
            }

            9 -> {
                val tab = arg as MibenixTab
                val self = receiver as MibenixViewModel
                // Tab changes are written synchronously through `value`, while message selection
                // below is written through `postValue`.
                self.tabState.value = tab
                Unit
            }

            10 -> {
                val message = arg as MessageModel?
                (receiver as MibenixViewModel).selectedMessage.postValue(message)
                Unit
            }

            11 -> {
                val action = arg as CheerMessageAction
                val self = receiver as MibenixViewModel
                // Reads the focused message from the current screen state. If none is focused,
                // nothing is launched and `selectedMessage` is left unchanged.
                val selected = (self.screenState.value as MibenixScreenUiState).focusedMessage
                if (selected != null) {
                    val id = selected.messageId
                    when (action) {
                        CheerMessageAction.VISIBILITY -> {
                            val visibility = selected.privacy
                            // The message's current `privacy` is passed along as it stands.
                            self.viewModelScope.launch { self.updateMessageVisibility(id, visibility) }
                        }

                        CheerMessageAction.DELETE -> {
                            self.viewModelScope.launch { self.deleteMessage(id) }
                        }
                    }
                    // Cleared right after launching, without waiting for the visibility update or
                    // the delete to finish.
                    self.selectedMessage.postValue(null)
                }
                Unit
            }

            12 -> {
                val position = (arg as a4.b_2).a
                val self = receiver as t2.g_2
                val modifierLocal = androidx.compose.ui.node.l_2.h(self, u2.f_2.a) as u2.e_2?
                if (modifierLocal != null) {
                    val callback = t2.f_2(self, position)
                    self.I0().launch(
                        block = b2.b2_2(self, position, modifierLocal, callback, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }

            13 -> {
                val listener = arg as Function1<*, *>
                (receiver as ElementNode).callbacks.register(listener)
                Unit
            }

            14 -> {
                val throwable = arg as Throwable
                (receiver as ty.e1_2).l(throwable)
                Unit
            }

            15 -> {
                val text = arg as String
                val self = receiver as MessageComposeViewModel
                // `update` swaps in a copy with only `text` changed, so other fields such as
                // `visibility` stay as they were even under concurrent updates.
                self.state.update { it.copy(text = text) }
                Unit
            }

            16 -> {
                val visibility = arg as MessageVisibility
                val self = receiver as MessageComposeViewModel
                self.state.update { it.copy(visibility = visibility) }
                Unit
            }

            17 -> {
                val state = arg as SearchWidgetState
                val self = receiver as ParticipantsViewModel
                self.searchState.value = state
                Unit
            }

            18 -> {
                // Converts any Number to Long so that an Int id matches the Long entries in the
                // set.
                val id = (arg as Number).toLong()
                val favorites = (receiver as ParticipantsViewModel).favorites
                val value = favorites.value
                // toggle the id in the favorites set
                favorites.value = if (value.contains(id)) value - id else value + id
                Unit
            }

            19 -> {
                val participantId = arg as Long?
                val self = receiver as ParticipantsViewModel
                // Null clears the selection synchronously in three places. A non-null id only
                // launches `selectParticipant`, so the selection changes later.
                if (participantId == null) {
                    self.selectedId = null
                    self.selectionState.value = jv.v.a
                    self.selectedLabel.postValue(null)
                } else {
                    val id: Long = participantId
                    self.viewModelScope.launch { self.selectParticipant(id) }
                }
                Unit
            }

            20 -> {
                val query = arg as String
                val self = receiver as ParticipantsViewModel
                // The query is posted right away. The previous search job is then cancelled, so
                // only the newest query's search keeps running.
                self.query.postValue(query)
                self.searchJob?.cancel()
                self.searchJob = self.viewModelScope.launch { self.search(query) }
                Unit
            }

            21 -> {
                val follower = arg as Follower
                val self = receiver as FollowersFragment
                val context = self.requireContext()
                val dialog = DialogBuilder(context, 0)
                var displayName = follower.displayName()
                // An empty display name is shown as the anonymous-user string in the title. The
                // `follower` object passed to `removeFollower` is unchanged.
                if (displayName.isEmpty()) {
                    displayName = self.getString(R.string.general_anonymous_user)
                }
                dialog.setTitle(self.getString(R.string.remove_follower_dialog_title, displayName))
                dialog.setMessage(R.string.remove_follower_dialog_message)
                // The follower is removed only if the user taps the positive button; cancel or
                // dismiss does nothing.
                dialog.setPositiveButton(R.string.general_remove) { _, _ -> self.removeFollower(follower) }
                dialog.setNegativeButton(R.string.cancel)
                dialog.show()
                Unit
            }

            22 -> {
                val url = arg as String
                receiver as ProfileUrlParser
                // The receiver is only type-checked; parsing goes through the static `parse` call,
                // and its result is returned.
                ProfileUrlParser.parse(url)
            }

            23 -> {
                val enabled = arg as Boolean
                val self = receiver as z1.h_2
                val map = self.D
                // Enabling only calls `e1()`. Disabling launches coroutines only when `q` is
                // non-null, but always calls `map.a()`, clears `F` and calls `f1()`.
                if (enabled) {
                    self.e1()
                } else {
                    if (self.q != null) {
                        val values = map.c
                        val metadata = map.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                // Each metadata Long packs eight one-byte slots, and the slots are
                                // read from the low byte upward with `shr 8`.
                                var slot = metadata[i]
                                // a group holding at least one occupied slot
                                if (((slot.inv() shl 7) and slot and -0x7F7F7F7F7F7F7F80L) != -0x7F7F7F7F7F7F7F80L) {
                                    // For example, with lastIndex = 3: at i = 1, (1 - 3).inv() = 1
                                    // and ushr 31 gives 0, so count = 8; at i = 3, (0).inv() = -1
                                    // and ushr 31 gives 1, so count = 7.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A slot byte below 128 has its high bit clear. Its value
                                        // sits at index i*8 + j; for example, group 2, slot 5
                                        // reads `values[21]`.
                                        if ((slot and 0xFFL) < 128L) {
                                            val interaction = values[(i shl 3) + j] as d2.k_2
                                            self.I0().launch(
                                                block = z1.f_2(self, interaction, null, 0) as suspend CoroutineScope.() -> Unit
                                            )
                                        }
                                        slot = slot shr 8
                                    }
                                    // A group that scanned fewer than 8 slots can only be the last
                                    // one, so the loop ends.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                        // `F` gets its own launch with mode 1, after the launches with mode 0 for
                        // the map entries.
                        val pending = self.F
                        if (pending != null) {
                            self.I0().launch(
                                block = z1.f_2(self, pending, null, 1) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    }
                    // Runs only after every launch above has captured its value, and runs even
                    // when `q` is null.
                    map.a()
                    self.F = null
                    self.f1()
                }
                Unit
            }

            24 -> {
                val tableIds = arg as Set<Int>
                val self = receiver as za.l_2
                val lock = self.d
                lock.lock()
                // Observers are copied while the lock is held, and their callbacks run after it is
                // released, so a callback never runs under this lock.
                val observers = try {
                    self.c.values.toList()
                } finally {
                    lock.unlock()
                }
                for (observer in observers) {
                    val ids = observer.b
                    var invalidated: Set<String> = emptySet()
                    // An observer with no ids is skipped. With one id, a match yields its whole
                    // `d` set. With several ids, each matching index adds the `c` entry at that
                    // index; for example, ids [4, 9], `c` ["x", "y"] and tableIds {9} give {"y"}.
                    if (ids.size != 0) {
                        if (ids.size != 1) {
                            invalidated = buildSet {
                                ids.forEachIndexed { index, id ->
                                    if (tableIds.contains(id)) {
                                        add(observer.c[index])
                                    }
                                }
                            }
                        } else if (tableIds.contains(ids[0])) {
                            invalidated = observer.d
                        }
                    }
                    // An observer is called only when at least one of its ids was in `tableIds`.
                    if (!invalidated.isEmpty()) {
                        observer.a.a(invalidated)
                    }
                }
                Unit
            }

            25 -> {
                val name = arg as kotlin.reflect.jvm.internal.impl.name.g_2
                (receiver as zx.g_2).H(name)
            }

            else -> {
                // Every tag other than 0..25 lands here and returns the value built from the
                // receiver and state.
                val state = arg as kotlin.reflect.jvm.internal.impl.types.checker.f_2
                zx.f_2(receiver as zx.g_2, state)
            }
        }
    }
}
