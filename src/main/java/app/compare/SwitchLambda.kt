/*
 * Packs many unrelated two-argument callbacks into one class, so a single instance type can serve
 * as a composable body, a layout or anchor calculator, a snapshot-change observer, a player-event
 * handler or a settings toggle. Each instance picks its body from kind, set once at construction.
 * That body casts captured and both arguments to the types it expects, so a kind paired with the
 * wrong captured object fails with ClassCastException. Composable bodies read their remembered
 * slots in a fixed order on each pass. Other bodies return a computed value, such as an anchor
 * pair, a packed position or a boolean test.
 */
package app.compare

import alignment.Aligner
import alignment.HorizontalAligner
import alignment.VerticalAligner
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.RectF
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.c3_2
import androidx.compose.material.p1_2
import androidx.compose.material.r3_2
import androidx.compose.material.s2_2
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.z_2
import androidx.compose.material3.t0_2
import androidx.compose.material3.y2
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.m0_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import channels.Sink
import chart.ChartBuilder
import colors.Palette
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import composed.SharedContentLambda
import coroutines.Builders
import coroutines.Resumable
import coroutines.ResumableImpl
import dialogs.DialogBuilder
import errors.ErrorBus
import events.TrackedEvent
import functions.Lambda1
import functions.Lambda2
import functions.Lambda3
import geometry.PackedOffset
import gestures.GestureJob
import gestures.GestureNode
import graphics.RectConversions
import http.RequestBuilder
import input.DragState
import kotlin.math.max
import lambdas.ComposableLambdas
import lambdas.RememberTracker
import layers.ChartLayer
import logging.Logger
import media.BaseMediaPlayer
import media.MediaPlayer
import media.PlayerEvents
import models.LayerSettings
import models.SelectionState
import models.WidgetState
import navhelpers.NavigationHelpers
import navigation.Navigator
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.SettingsSwitchAction
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment
import nu.veldezo.event_core.feature.plus.compare.myfavourites.CompareToMyFavouritesFragment
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayLineGraphOptions
import nu.veldezo.event_core.feature.plus.compare.tracx.CompareToTracxFragment
import nu.veldezo.event_core.feature.plus.race_recap.RaceRecapStatusFragment
import nu.veldezo.event_core.feature.plus.race_recap.full_screen_video.RaceRecapVideoFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.settings.SettingsFragment
import nu.veldezo.event_core.theme.AppTheme
import nu.veldezo.shared.data.model.NetworkError
import overlay.OverlayEffect
import overlay.OverlayHost
import playback.SeekBackButtonState
import playback.SeekForwardButtonState
import player.PlayerImpl
import recap.RecapState
import recapvideo.PlayerProgressListener
import recapvideo.RaceRecapVideoViewModel
import runtime.ComposerApi
import runtime.ComposerCore
import runtime.Composers
import runtime.LongValue
import runtime.MutableValue
import runtime.RecomposerCore
import runtime.Releasable
import runtime.RememberHolder
import runtime.RuntimeFunctions
import runtime.ScopeEntry
import sets.ElementSet
import settings.UpdateSettingJob
import snapshots.ObservedState
import states.FlowStates
import subscribe.LoginDialogListener
import subscribe.SubscribeArguments
import subscribe.SubscribeDirections
import subscribe.SubscribeState
import subscribeui.SubscribeScreenLambda
import tasks.ViewModelTask
import theme.ThemedContent
import theme.ThemedGraph
import tracking.SwitchValue
import units.PackedPosition
import units.PackedSize
import units.SizeConstraints
import util.Helpers
import widgets.StateWidget
import wrappers.SetWrapper

/**
 * Two-argument lambda whose body is chosen by [kind]; [captured] holds the value the chosen body works on.
 */
class SwitchLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda2 {

    // The first argument is not used.
    constructor(ignored: Int, kind: Int, captured: Any?) : this(kind, captured)

    /**
     * Returns Unit for side-effect bodies and a real value for kinds 3, 5, 6, 7, 12, 13 and 14.
     * Kinds 0 to 28 have their own branch, and any other kind falls to the final branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // The second argument is ignored. The captured widget state is rendered with changed
            // flags rebuilt from the constant 1.
            0 -> {
                val focusState = captured as WidgetState
                val composer = p1 as ComposerApi
                StateWidget.render(focusState, composer, RuntimeFunctions.updateChangedFlags(1))
                return Unit
            }

            // Composable content for the favourites comparison screen: the second argument holds
            // the changed bit flags and the first holds the composer.
            1 -> {
                val fragment = captured as CompareToMyFavouritesFragment
                val viewModelLazy = fragment.viewModelLazy
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                // The low bit and whether the two low bits differ from 2 decide whether this pass
                // runs; for example changed = 2 passes 0 and false. When it does not run,
                // skipGroup keeps the slot table aligned.
                if (composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    // Each collectState call subscribes this composition to a view-model flow. Its
                    // current value is cast to the type that flow carries.
                    val selected = FlowStates.collectState(
                        (viewModelLazy.value as CompareViewModel).uiState,
                        composer
                    ).value as CompareUiState
                    val selection = FlowStates.collectState(
                        (viewModelLazy.value as CompareViewModel).selection,
                        composer
                    ).value as SelectionState
                    val layerSettings = FlowStates.collectState(
                        (viewModelLazy.value as CompareViewModel).layerSettings,
                        composer
                    ).value as LayerSettings
                    // The remembered inner lambda is keyed by a fixed integer. It receives the
                    // fragment, UI state and selection, so the inner content is rebuilt only
                    // through those captures.
                    ThemedContent.wrap(
                        null,
                        false,
                        null,
                        ComposableLambdas.rememberLambda(
                            1492389574,
                            FragmentContentLambda(fragment, selected, selection, 0),
                            composer
                        ),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            // Records the packed offset from the second argument on the captured holder, after
            // calling the first argument's method; returns Unit.
            2 -> {
                val offsetRef = captured as kotlin.jvm.internal.x_2
                val coordinates = p1 as androidx.compose.ui.input.pointer.v
                val offset = p2 as PackedOffset
                coordinates.a()
                offsetRef.a = offset.packed
                return Unit
            }

            // Builds bottom-sheet anchors from the constraints' maximum height and returns them
            // with the sheet value to move to.
            3 -> {
                val state = captured as r3_2
                val density = p1 as PackedSize
                // The sheet size is the maximum height of the incoming constraints. For example, a
                // max height of 1600 gives 1600f.
                val sheetSize = SizeConstraints.maxHeight((p2 as SizeConstraints).value).toFloat()
                val anchorsBuilder = c3_2(sheetSize, state, density, 0)
                val config = p1_2()
                anchorsBuilder.invoke(config)
                val anchors = config.a
                // The change-confirmation object is built from the finished anchor map, so it only
                // knows values that have an anchor.
                val confirmStateChange = s2_2(anchors)
                val draggableState = state.b
                val hasAnchors = draggableState.f().a.size > 0
                var newState = state.b()
                // The target is recomputed when the draggable state already has anchors, or when
                // the new anchors lack the value chosen first. Otherwise that first value is kept.
                if (hasAnchors || !anchors.containsKey(newState)) {
                    val old = draggableState.e.value as ModalBottomSheetValue
                    // Hidden stays Hidden. A half or fully expanded sheet moves to HalfExpanded if
                    // that anchor exists, else Expanded, else Hidden.
                    newState = when (old) {
                        ModalBottomSheetValue.Hidden -> ModalBottomSheetValue.Hidden
                        ModalBottomSheetValue.HalfExpanded, ModalBottomSheetValue.Expanded -> {
                            when {
                                anchors.containsKey(ModalBottomSheetValue.HalfExpanded) -> ModalBottomSheetValue.HalfExpanded
                                anchors.containsKey(ModalBottomSheetValue.Expanded) -> ModalBottomSheetValue.Expanded
                                else -> ModalBottomSheetValue.Hidden
                            }
                        }
                    }
                }
                // The pair is the confirmation object and the chosen sheet value.
                return Pair(confirmStateChange, newState)
            }

            // The second argument is ignored. The captured object is drawn with changed flags
            // rebuilt from the constant 1.
            4 -> {
                val focusState = captured as t0_2
                val composer = p1 as ComposerApi
                focusState.a(composer, RuntimeFunctions.updateChangedFlags(1))
                return Unit
            }

            // Builds material3 sheet anchors, measured from the top, using the content size in the
            // first argument and the constraints in the second.
            5 -> {
                val state = captured as y2
                val size = p1 as PackedSize
                val sheetSize = SizeConstraints.maxHeight((p2 as SizeConstraints).value).toFloat()
                // A LinkedHashMap keeps anchors in insertion order: Hidden first, then
                // PartiallyExpanded, then Expanded.
                val anchors = LinkedHashMap<SheetValue, Float>()
                var target = SheetValue.Hidden
                // Hidden always sits at the full sheet size, so the sheet is pushed just below the
                // available height.
                anchors[target] = sheetSize
                // The low 32 bits of the packed size are the content height. A partial anchor at
                // half the sheet is added only when the content is taller than half and the
                // captured state's flag is false.
                if ((size.packed and 0xffffffffL).toInt() > sheetSize / 2 && !state.a) {
                    anchors[SheetValue.PartiallyExpanded] = sheetSize / 2.0f
                }
                // Worked example: sheetSize 1000 and height 800 give Hidden at 1000,
                // PartiallyExpanded at 500 and Expanded at 200. A height of 1200 clamps Expanded
                // to 0.
                val height = (size.packed and 0xffffffffL).toInt()
                // Zero-height content gets no Expanded anchor, so only Hidden and possibly
                // PartiallyExpanded remain.
                if (height != 0) {
                    anchors[SheetValue.Expanded] = max(0.0f, sheetSize - height)
                }
                val confirmStateChange = z_2(anchors)
                // Keeps the current value when its anchor still exists. A partially expanded sheet
                // falls back to Expanded, and anything with no anchor falls back to Hidden.
                when (state.d.e.value as SheetValue) {
                    SheetValue.Hidden -> {}
                    SheetValue.PartiallyExpanded -> {
                        if (anchors.containsKey(SheetValue.PartiallyExpanded)) {
                            target = SheetValue.PartiallyExpanded
                        } else if (anchors.containsKey(SheetValue.Expanded)) {
                            target = SheetValue.Expanded
                        }
                    }
                    SheetValue.Expanded -> {
                        if (anchors.containsKey(SheetValue.Expanded)) {
                            target = SheetValue.Expanded
                        }
                    }
                }
                // The pair is the confirmation object and the target value.
                return Pair(confirmStateChange, target)
            }

            // Tests two RectF arguments, after converting both to bounds, in one of two modes set
            // by the captured object.
            6 -> {
                val focusState = captured as m0_2
                val aRect = p1 as RectF
                val bRect = p2 as RectF
                val rectA = RectConversions.toBounds(aRect)
                val rectB = RectConversions.toBounds(bRect)
                // When the captured mode field is 0, any overlap counts. Otherwise the second
                // rectangle must contain the centre of the first: a small box whose centre lies
                // outside passes the first test but fails the second.
                return if (focusState.a == 0) {
                    rectA.overlaps(rectB)
                } else {
                    rectB.contains(rectA.center())
                }
            }

            // Starts a coroutine in the node's scope with the two floats and returns true at once,
            // without waiting for the job.
            7 -> {
                val focusState = captured as GestureNode
                val lat = p1 as Float
                val lng = p2 as Float
                Builders.launch(focusState.coroutineScope(), null, null, GestureJob(focusState, lat, lng, null), 3)
                return true
            }

            // Composable content for the race replay graph. Its flag handling and skipGroup
            // fallback match the other composable kinds.
            8 -> {
                val focusState = captured as RaceReplayFragment
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    // Both curves, the graph options and the cursor position are collected
                    // separately. A change to any of them recomposes this body, and a null cursor
                    // passes through as null.
                    val curve1 = FlowStates.collectState(focusState.viewModel().firstCurve, composer).value as List<*>
                    val curve2 = FlowStates.collectState(focusState.viewModel().secondCurve, composer).value as List<*>
                    val graphOptions = FlowStates.collectState(focusState.viewModel().graphOptions, composer)
                        .value as RaceReplayLineGraphOptions
                    val playCursorDuration = FlowStates.collectState(focusState.viewModel().cursorPosition, composer)
                        .value as Double?
                    ThemedGraph.wrap(
                        false,
                        ComposableLambdas.rememberLambda(
                            1534738358,
                            ReplayContentLambda(focusState, curve1, graphOptions, playCursorDuration, curve2, 1),
                            composer
                        ),
                        composer,
                        48
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            // Stores the first argument as the drag position; the second argument is ignored.
            9 -> {
                val trip = captured as DragState
                val lat = p1 as Float
                trip.position.setFloat(lat)
                return Unit
            }

            // Appends every value in the list under the header key, adding to any existing values
            // rather than replacing them.
            10 -> {
                val focusState = captured as RequestBuilder
                val key = p1 as String
                val newValues = p2 as List<*>
                focusState.headers.appendAll(key, newValues)
                return Unit
            }

            // Adds the captured layer to the builder passed as the first argument, with the fixed
            // float argument.
            11 -> {
                val focusState = captured as ChartLayer
                val chartBuilder = p1 as ChartBuilder
                chartBuilder.add(focusState, 4.0f)
                return Unit
            }

            // Aligns with 0 as the first argument, the Int from the first parameter and the layout
            // direction, and returns the aligner's result as is.
            12 -> {
                val focusState = captured as HorizontalAligner
                return focusState.align(0, p1 as Int, p2 as LayoutDirection)
            }

            // Aligns only on the vertical axis, using the low 32 bits of the packed size (its
            // height), and returns a packed position with x fixed at 0.
            13 -> {
                val focusState = captured as VerticalAligner
                val size = p1 as PackedSize
                val y = focusState.align(0, (size.packed and 0xFFFFFFFFL).toInt())
                val x = 0
                // x goes in the high 32 bits and y in the low 32. Masking y keeps a negative value
                // from spreading into the x half: y = -5 packs as 0x00000000FFFFFFFB, and y = 40
                // packs as 40.
                val packedValue = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
                return PackedPosition(packedValue)
            }

            // Aligns a zero size within the packed size in the given direction. Its packed result
            // becomes the position.
            14 -> {
                val focusState = captured as Aligner
                val size = p1 as PackedSize
                val direction = p2 as LayoutDirection
                return PackedPosition(focusState.align(0L, size.packed, direction))
            }

            // Sorts one object from the second argument into the tracker's lists by type. An
            // object that matches several interfaces goes through each matching branch in order.
            15 -> {
                val focusState = captured as RememberTracker
                if (p2 is RememberHolder) {
                    // The holder set is created lazily on the first RememberHolder and stored back
                    // on the tracker, so later calls reuse it.
                    var holders = focusState.holders
                    if (holders == null) {
                        holders = ElementSet()
                        focusState.holders = holders
                    }
                    holders.put(p2)
                    focusState.pending.append(p2)
                }
                if (p2 is ScopeEntry) {
                    focusState.track(p2)
                }
                if (p2 is Releasable) {
                    p2.release()
                }
                return Unit
            }

            // Observer for changed snapshot objects. It queues affected scopes on the recomposer,
            // then resumes any continuation the new state yields.
            16 -> {
                val state = captured as RecomposerCore
                val invalidRecomposeScopes = p1 as Set<*>
                val continuation: Resumable? = synchronized(state.lock) {
                    // States ordered below Idle take the else branch and return null, so changes
                    // arriving then are dropped and nothing is resumed.
                    if ((state.currentState.value as Recomposer.State) >= Recomposer.State.Idle) {
                        val invalidations = state.invalidations
                        // A wrapped set is scanned through its backing arrays directly. Any other
                        // set is iterated normally, and both routes apply the same filter.
                        if (invalidRecomposeScopes is SetWrapper) {
                            val wrapped = invalidRecomposeScopes.set
                            val elements = wrapped.elements
                            val metadata = wrapped.metadata
                            // metadata holds one long per group of eight slots. lastIndex is the
                            // final group scanned, and the last long is excluded; a metadata array
                            // of length 1 skips the scan.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Skip groups of eight slots that hold no element
                                    if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every group before lastIndex and 7 for
                                        // the group at lastIndex. For example, with lastIndex 3, i
                                        // = 1 gives 8 and i = 3 gives 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // A slot in use has its high bit clear
                                            if ((slot and 0xffL) < 128L) {
                                                // The element index is group × 8 + slot, so group 2
                                                // slot 5 reads elements[21].
                                                val scope = elements[(i shl 3) + j]
                                                // Observed states are queued only if wasReadBy(1) is
                                                // true. Every other scope is always queued.
                                                if (scope !is ObservedState || scope.wasReadBy(1)) {
                                                    invalidations.add(scope)
                                                }
                                            }
                                            // Shifting by a byte brings the next slot's metadata
                                            // into the low bits for the next pass.
                                            slot = slot shr 8
                                        }
                                        // A short final group ends the scan even before i reaches
                                        // lastIndex in the outer check.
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
                        } else {
                            for (scope in invalidRecomposeScopes) {
                                if (scope is ObservedState && !scope.wasReadBy(1)) {
                                    continue
                                }
                                invalidations.add(scope)
                            }
                        }
                        // Called under the lock so the derived state and its continuation reflect
                        // the invalidations just added.
                        state.deriveStateLocked()
                    } else {
                        null
                    }
                }
                // The continuation is resumed only after the synchronized block ends, so the lock
                // is not held while it runs.
                if (continuation != null) {
                    (continuation as ResumableImpl).resumeWith(Unit)
                }
                return Unit
            }

            // Offers the whole changed set to the sink once, as soon as one element qualifies; a
            // set where nothing qualifies is not offered.
            17 -> {
                val state = captured as Sink
                val invalidRecomposeScopes = p1 as Set<*>
                if (invalidRecomposeScopes is SetWrapper) {
                    val wrapped = invalidRecomposeScopes.set
                    val elements = wrapped.elements
                    val metadata = wrapped.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Skip groups of eight slots that hold no element
                            if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A slot in use has its high bit clear
                                    if ((slot and 0xffL) < 128L) {
                                        val scope = elements[(i shl 3) + j]
                                        // The same bit scan as kind 16, but with read flag 4. The
                                        // first qualifying scope offers the full set and returns,
                                        // ending the scan.
                                        if (scope !is ObservedState || scope.wasReadBy(4)) {
                                            state.offer(invalidRecomposeScopes)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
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
                    // A wrapped set never reaches the plain iteration below, whether or not it was
                    // offered.
                    return Unit
                }
                // The break after offering ensures at most one offer per call, even when many
                // elements qualify.
                for (scope in invalidRecomposeScopes) {
                    if (scope is ObservedState && !scope.wasReadBy(4)) {
                        continue
                    }
                    state.offer(invalidRecomposeScopes)
                    break
                }
                return Unit
            }

            // Forwards the first argument to the captured one-argument lambda and discards its
            // result; the second argument is ignored.
            18 -> {
                val focusState = captured as Lambda1
                focusState.invoke(p1)
                return Unit
            }

            // Composable content for the comparison screen against the other tracker. It collects
            // only the UI state and hands it, with the fragment, to shared content kind 17.
            19 -> {
                val captures = captured as CompareToTracxFragment
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val groupedItems = FlowStates.collectState(
                        (captures.viewModelLazy.value as CompareViewModel).uiState,
                        composer
                    ).value as CompareUiState
                    ThemedContent.wrap(
                        null,
                        false,
                        null,
                        ComposableLambdas.rememberLambda(
                            -158835988,
                            SharedContentLambda(17, captures, groupedItems),
                            composer
                        ),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            // Handles a settings switch toggle: the first argument is the switch and the second is
            // its new state.
            20 -> {
                val focusState = captured as SettingsFragment
                val data = p1 as SettingsSwitchAction
                val enabled = p2 as Boolean

                when (data) {
                    // Logs the click with the new value, then launches the update job with variant
                    // 0 in the view-model scope. Live tracking below is the same but uses variant
                    // 1.
                    SettingsSwitchAction.GENERAL_UPDATES -> {
                        val viewModel = focusState.viewModel()
                        viewModel.analytics.logger.log(
                            TrackedEvent(
                                "settings_click_general_updates",
                                SwitchValue(enabled)
                            )
                        )
                        Builders.launch(
                            viewModel.viewModelScope,
                            null,
                            null,
                            UpdateSettingJob(viewModel, enabled, null, 0),
                            3
                        )
                    }

                    SettingsSwitchAction.LIVE_TRACKING_UPDATES -> {
                        val viewModel = focusState.viewModel()
                        viewModel.analytics.logger.log(
                            TrackedEvent(
                                "settings_click_live_tracking_updates",
                                SwitchValue(enabled)
                            )
                        )
                        Builders.launch(
                            viewModel.viewModelScope,
                            null,
                            null,
                            UpdateSettingJob(viewModel, enabled, null, 1),
                            3
                        )
                    }

                    SettingsSwitchAction.PRIVATE_ACCOUNT -> {
                        // Turning the private account on only navigates to the PIN code screen. It
                        // neither logs nor saves anything here.
                        if (enabled) {
                            Helpers.navigate(
                                R.id.action_settingsFragment_to_settingsPinCodeFragment,
                                focusState.navController()
                            )
                        } else {
                            // Turning it off logs a false value and launches the view-model task
                            // variant 11.
                            val viewModel = focusState.viewModel()
                            viewModel.analytics.logger.log(
                                TrackedEvent(
                                    "settings_click_private_account",
                                    SwitchValue(false)
                                )
                            )
                            Builders.launch(
                                viewModel.viewModelScope,
                                null,
                                null,
                                ViewModelTask(viewModel, null, 11),
                                3
                            )
                        }
                    }

                    // Unlike the other switches, the update job starts before the click is logged,
                    // and it logs through the fragment's own analytics rather than the view
                    // model's.
                    SettingsSwitchAction.NEWSLETTER -> {
                        val viewModel = focusState.viewModel()
                        Builders.launch(
                            viewModel.viewModelScope, null, null,
                            UpdateSettingJob(viewModel, enabled, null, 2),
                            3
                        )
                        focusState.analytics.logger.log(
                            TrackedEvent(
                                "settings_click_newsletter",
                                SwitchValue(enabled)
                            )
                        )
                    }
                }
                return Unit
            }

            // Composable content for an overlay host. It remembers a nullable overlay state and
            // ties a disposable effect to the host.
            21 -> {
                val focusState = captured as OverlayHost
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val empty = Composers.empty
                    // Remembered values are read back by position within the group, so the overlay
                    // state must be read before the effect below. Reordering these blocks would
                    // hand each the other's value.
                    var remembered = composer.readRemembered()
                    if (remembered === empty) {
                        // Created once per composition slot with a null value, then reused on
                        // later passes until the group leaves composition.
                        remembered = RuntimeFunctions.mutableStateOf(null)
                        composer.writeRemembered(remembered)
                    }
                    val overlayState = remembered as MutableValue<*>
                    ThemedContent.wrap(
                        null,
                        false,
                        null,
                        ComposableLambdas.rememberLambda(
                            755703139,
                            SharedContentLambda(18, focusState, overlayState),
                            composer
                        ),
                        composer,
                        3072,
                        7
                    )
                    // A new effect object is stored when the host instance differs from the last
                    // pass, or on the first pass.
                    val invalid = composer.hasChanged(focusState)
                    var effect = composer.readRemembered()
                    if (invalid || effect === empty) {
                        effect = OverlayEffect(1, focusState, overlayState)
                        composer.writeRemembered(effect)
                    }
                    // Keyed on Unit, so the effect is not restarted by later recompositions, even
                    // if a new effect object was remembered.
                    RuntimeFunctions.disposableEffect(Unit, effect as Lambda1, composer)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            // Composable content for the race recap status screen. It collects the recap state,
            // draws themed content and runs a launched effect keyed on the status.
            22 -> {
                val focusState = captured as RaceRecapStatusFragment
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val recapState = FlowStates.collectState(focusState.viewModel().state, composer).value as RecapState
                    ThemedContent.wrap(
                        AppTheme.TracxPlus, false, null,
                        ComposableLambdas.rememberLambda(
                            555031300,
                            SharedContentLambda(19, recapState, focusState),
                            composer
                        ),
                        composer, 3078, 6
                    )

                    val status = recapState.status
                    // The non-short-circuit or runs both hasChanged checks on every pass, so the
                    // slots each check uses stay in the same position.
                    val invalid = composer.hasChanged(recapState) or composer.hasChanged(focusState)
                    var effect = composer.readRemembered()
                    if (invalid || effect === Composers.empty) {
                        effect = androidx.lifecycle.j_2(14, recapState, focusState, null)
                        composer.writeRemembered(effect)
                    }
                    // The effect restarts when the status value changes, not on every new recap
                    // state object.
                    RuntimeFunctions.launchedEffect(composer, status, effect as Lambda2)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            // Composable content for a race. It reads the current Context from the composition
            // local and passes it with the race to shared content kind 20.
            23 -> {
                val focusState = captured as Race
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val context = composer.consumeLocal(LocalContext) as Context
                    ThemedContent.wrap(
                        null,
                        false,
                        null,
                        ComposableLambdas.rememberLambda(
                            -1017053607,
                            SharedContentLambda(20, focusState, context),
                            composer
                        ),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            // Reselects the currently selected marker with the flag false; does nothing when no
            // marker is selected. Both arguments are ignored.
            24 -> {
                val focusState = captured as EventsFilterMapFragment
                val selected = focusState.selectedMarker
                if (selected != null) {
                    focusState.selectMarker(selected.first, selected.second, false)
                }
                return Unit
            }

            // Composable content for the full-screen recap video. It collects the player,
            // remembers a position holder starting at 0 and draws themed content with both.
            25 -> {
                val focusState = captured as RaceRecapVideoFragment
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val player = FlowStates.collectState(
                        (focusState.viewModelLazy.value as RaceRecapVideoViewModel).player,
                        composer
                    ).value as ExoPlayer?
                    var remembered = composer.readRemembered()
                    // The position holder is created only on the first pass. Later passes reuse
                    // the same LongValue, so the listener and the content share one value.
                    if (remembered === Composers.empty) {
                        remembered = LongValue(0L)
                        composer.writeRemembered(remembered)
                    }
                    val position = remembered as LongValue
                    // A null player skips the listener and still renders content with a null
                    // player.
                    if (player != null) {
                        val listener = PlayerProgressListener(player, position)
                        (player as PlayerImpl).listeners.add(listener)
                    }
                    ThemedContent.wrap(
                        null,
                        false,
                        null,
                        ComposableLambdas.rememberLambda(
                            -1956079548,
                            FragmentContentLambda(focusState, player, position, 14),
                            composer
                        ),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            // Player-event handler for the seek-back button. It refreshes state only when one of
            // the two listed event codes is present.
            26 -> {
                val focusState = captured as SeekBackButtonState
                val player = p1 as MediaPlayer
                val events = p2 as PlayerEvents
                if (events.containsAny(13, 16)) {
                    // Enabled follows whether command 11 is available. The increment is read after
                    // verifyThread, so it comes from the player's own thread check.
                    focusState.enabled.value = (player as BaseMediaPlayer).isCommandAvailable(11)
                    val playerImpl = player as PlayerImpl
                    playerImpl.verifyThread()
                    focusState.increment.setLong(playerImpl.seekBackIncrement)
                }
                return Unit
            }

            // Same as kind 26 for the seek-forward button, but with event code 17, command 12 and
            // the forward increment.
            27 -> {
                val focusState = captured as SeekForwardButtonState
                val player = p1 as MediaPlayer
                val events = p2 as PlayerEvents
                if (events.containsAny(13, 17)) {
                    focusState.enabled.value = (player as BaseMediaPlayer).isCommandAvailable(12)
                    val playerImpl = player as PlayerImpl
                    playerImpl.verifyThread()
                    focusState.increment.setLong(playerImpl.seekForwardIncrement)
                }
                return Unit
            }

            // Composable content for the subscription screen. It handles a pending purchase,
            // navigation after purchase, verification errors and the login dialog.
            28 -> {
                val captures = captured as TracxPlusSubscribeFragment
                val navigatorLazy = captures.navigatorLazy
                val navArgs = captures.navArgs
                val empty = Composers.empty
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val state = FlowStates.collectState(
                        captures.subscribeViewModel().state,
                        composer
                    ).value as SubscribeState
                    val showProgressIndicator = FlowStates.collectState(
                        captures.billingViewModel().isLoading,
                        composer
                    ).value as Boolean
                    // These two flows start from false until they emit, so the navigation and
                    // error branches stay off on the first frame.
                    val purchaseCompleted = FlowStates.collectStateWithInitial(
                        captures.billingViewModel().purchaseCompleted,
                        false,
                        composer
                    ).value as Boolean
                    val showPurchaseCannotVerify = FlowStates.collectStateWithInitial(
                        captures.billingViewModel().purchaseUnverified,
                        false,
                        composer
                    ).value as Boolean
                    val localContext = composer.consumeLocal(LocalContext) as Context
                    val pendingPurchase = state.pendingPurchase
                    // A pending purchase launches the billing flow from this composition, then
                    // clears the pending state so the launch does not repeat.
                    if (pendingPurchase != null) {
                        captures.billingViewModel().productId = pendingPurchase.productId
                        val billingViewModel = captures.billingViewModel()
                        var context = localContext
                        // Walk up the wrapped contexts to the hosting activity
                        while (true) {
                            // The loop walks base contexts down to the first Activity. If it
                            // reaches a context that is not a ContextWrapper, it throws before
                            // launching.
                            if (context !is ContextWrapper) {
                                throw IllegalStateException("no activity")
                            }
                            if (context is Activity) {
                                val flowParams = pendingPurchase.flowParams
                                // A client that is not ready is only logged. The launch below
                                // still runs and its response code is logged.
                                if (!billingViewModel.billingClient.isReady()) {
                                    Logger.tree.logMessage("launchBillingFlow: BillingClient is not ready")
                                }
                                val result = billingViewModel.billingClient.launchBillingFlow(context, flowParams)
                                Logger.tree.logFormatted(
                                    "launchBillingFlow: BillingResponse responseCode=%d debugMessage=%s",
                                    result.responseCode,
                                    result.debugMessage
                                )
                                val mutableState = captures.subscribeViewModel().mutableState
                                // Retries compareAndSet until the copy replaces the exact value it
                                // was built from, so a concurrent state update is not overwritten.
                                while (true) {
                                    val current = mutableState.value
                                    if (mutableState.compareAndSet(
                                            current,
                                            SubscribeState.copyWith(
                                                current as SubscribeState,
                                                null,
                                                null,
                                                null,
                                                false,
                                                false,
                                                29
                                            )
                                        )
                                    ) {
                                        break
                                    }
                                }
                                break
                            }
                            context = context.baseContext
                        }
                    }
                    ThemedContent.wrap(
                        AppTheme.TracxPlus,
                        false,
                        null,
                        ComposableLambdas.rememberLambda(
                            901419409,
                            SubscribeScreenLambda(state, captures, showProgressIndicator, 3),
                            composer
                        ),
                        composer, 3078, 6
                    )
                    // After purchase it moves to the event and race screen only when both ids are
                    // set; an id of -1 in either sends the user back.
                    if (purchaseCompleted) {
                        if ((navArgs.value as SubscribeArguments).eventId != -1L &&
                            (navArgs.value as SubscribeArguments).raceId != -1L
                        ) {
                            val navigator = navigatorLazy.value as Navigator
                            val eventId = (navArgs.value as SubscribeArguments).eventId
                            val raceId = (navArgs.value as SubscribeArguments).raceId
                            NavigationHelpers.navigateSafely(navigator, SubscribeDirections(eventId, raceId))
                        } else {
                            (navigatorLazy.value as Navigator).goBack()
                        }
                    }
                    // Posts the error on every pass while the flag stays true.
                    if (showPurchaseCannotVerify) {
                        captures.subscribeViewModel()
                        ErrorBus.shared.post(NetworkError(null, R.string.purchase_cannot_be_verified))
                    }
                    // The two branches open groups with different keys and both are closed by the
                    // single endGroup below, so the slot layout differs when the dialog branch is
                    // taken.
                    if (state.showLoginDialog) {
                        composer.startGroup(-1751017686)
                        val loginTitle = Helpers.concat(
                            captures.getString(R.string.login_title),
                            "/",
                            captures.getString(R.string.registration_title)
                        )
                        val dialogContext = captures.requireContext()
                        val dialog = DialogBuilder(dialogContext, 0)
                        dialog.icon(R.drawable.ic_profile, Palette.primary())
                        dialog.title(R.string.login_to_continue)
                        dialog.message(R.string.tracx_plus_not_logged_in_message)
                        // Each listener keeps its own remembered slot and is rebuilt when the
                        // fragment changes. Variant 0 is the positive button and variant 1 is
                        // cancel.
                        val loginChanged = composer.hasChanged(captures)
                        var loginListener = composer.readRemembered()
                        if (loginChanged || loginListener === empty) {
                            loginListener = LoginDialogListener(captures, 0)
                            composer.writeRemembered(loginListener)
                        }
                        dialog.positiveButton(loginTitle, loginListener as DialogInterface.OnClickListener)
                        val cancelChanged = composer.hasChanged(captures)
                        var cancelListener = composer.readRemembered()
                        if (cancelChanged || cancelListener === empty) {
                            cancelListener = LoginDialogListener(captures, 1)
                            composer.writeRemembered(cancelListener)
                        }
                        dialog.negativeButton(R.string.general_cancel, cancelListener as DialogInterface.OnClickListener)
                        // The dialog is built and shown on every pass while showLoginDialog stays
                        // true.
                        dialog.show()
                    } else {
                        composer.startGroup(-1755183280)
                    }
                    composer.endGroup(false)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            else -> {
                // Any kind outside 0 to 28 treats captured as three-argument content and draws it
                // with changed flags rebuilt from the constant 7. The second argument is ignored.
                val content = captured as Lambda3
                val composer = p1 as ComposerApi
                com.bumptech.glide.e_2.b(content, composer, RuntimeFunctions.updateChangedFlags(7))
                return Unit
            }
        }
    }
}
