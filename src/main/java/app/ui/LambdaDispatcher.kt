/*
 * Turns one function object into many different lambdas: the selector picks which body invoke(a1,
 * a2) runs, and the two captured values plus the two call arguments are cast to whatever types
 * that body needs. Most bodies are composable content. In those, a1 is the composer and a2 the
 * changed flags, and the work runs only when shouldExecute allows it; otherwise the whole group is
 * skipped. Other bodies are float-delta callbacks, layout measure lambdas, slot-cleanup visitors
 * and a media player event listener. Selector 14 builds a second LambdaDispatcher with selector
 * 15, so those two selectors work as a pair.
 */
package app.ui

import android.content.Context
import android.os.Build
import androidx.compose.foundation.text.selection.e0_2
import androidx.compose.foundation.text.selection.n1_2
import androidx.compose.foundation.text.selection.o0_2
import androidx.compose.foundation.text.selection.t_2
import androidx.compose.material.a2_2
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.v4_2
import androidx.compose.material.w4_2
import androidx.compose.material.x4_2
import androidx.compose.material3.b0_2
import androidx.compose.material3.z2
import androidx.compose.ui.layout.s1_2
import androidx.compose.ui.layout.t0_2
import androidx.compose.ui.text.i0_2
import androidx.compose.ui.text.r0_2
import androidx.media3.exoplayer.ExoPlayer
import app.compare.ActionFunctionReference
import app.compare.CompareFavouritesUiState
import app.compare.ParticipantWithSplits
import app.composable.ComposableLambdas
import app.composable.ComposableOwner
import app.composable.RememberTracker
import app.data.builder.FirstLastHolder
import app.data.builder.ItemContent
import app.data.builder.ItemMeasurePolicy
import app.data.builder.ItemProvider
import app.data.builder.LayoutItemScope
import app.data.builder.ReplayLayoutBinding
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory as ReplayState
import app.elevation.ElevationHolder
import app.event.ui.RaceScreenComposables
import app.event.ui.TracxPlusViewHolder
import app.flow.CollectionIndexKt
import app.functions.NoArgFunction
import app.functions.OneArgFunction
import app.functions.SuspendAction
import app.functions.ThreeArgFunction
import app.gestures.DragHandler
import app.graph.GraphItem
import app.graph.GraphSeries
import app.graph.LineGraphScope
import app.layout.LayoutConstraints
import app.layout.scope.FeatureSwitcher
import app.lifecycle.LifecycleFlows
import app.media.PeriodHolder
import app.media.Player
import app.media.PlayerEvents
import app.media.PlayerSource
import app.media.Timeline
import app.media.VideoSize
import app.media.impl.PlayerImpl
import app.media.ui.ListenerHolder
import app.menu.MenuScope
import app.menu.items.TextMenuItems
import app.modifier.Modifier
import app.player.VideoSurface
import app.recap.RaceRecapComposables
import app.recap.RaceRecapState
import app.recap.RecapPlayable
import app.recap.RecapReady
import app.recap.RecapViewModel
import app.route.map.FeedViewModelFactory
import app.route.map.MapSettingsCallback
import app.runtime.Composer
import app.runtime.ComposerConstants
import app.runtime.ComposerImpl
import app.runtime.ComposerUtils
import app.runtime.NodeLifecycleCallback
import app.runtime.RecomposeScope
import app.runtime.RememberedHolder
import app.runtime.ReplayStateAction
import app.runtime.SkippedSlot
import app.runtime.SlotWriter
import app.runtime.Supplier2
import app.scroll.ScrollConsumer
import app.settings.SpeedSettings
import app.state.RouteKind
import app.state.RouteKindRange
import app.state.RouteKindText
import app.state.TrackingLoaded
import app.state.TrackingState
import app.tasks.TaskScope
import formatting.DurationFormatter
import app.tracking.TrackingMapCallback
import app.tracking.TrackingMapViewModel
import com.google.android.gms.internal.measurement.w3_2
import kotlin.jvm.internal.v
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.feature.plus.compare.tracx.CompareToTracxFragment
import nu.veldezo.event_core.feature.plus.race_recap.RaceRecapStatusFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.timetable.TimetableFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * Two-argument lambda whose body is picked by [selector]; the captured values
 * are handed to the selected branch.
 */
class LambdaDispatcher(
    @JvmField val selector: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?
) : SuspendAction {

    /**
     * The third parameter is ignored. The two captured values and the selector are reordered into
     * the primary constructor, so LambdaDispatcher(p1, p2, 0, 15) builds the same object as
     * LambdaDispatcher(15, p1, p2).
     */
    constructor(p1: Any?, p2: Any?, unused: Int, selector: Int) : this(selector, p1, p2)

    /**
     * Each branch casts capturedFirst, capturedSecond, a1 and a2 to the types it expects. A
     * dispatcher created with a selector that does not match its captures fails with
     * ClassCastException at the first cast. Every branch returns Unit except 14 and 23, which
     * return the value of their measure call. Any selector outside 0 to 28 falls to the final else
     * branch.
     */
    override fun invoke(a1: Any?, a2: Any?): Any? {
        when (selector) {
            // Selectors 0, 1, 9 and 25 run no skip check of their own. They cast a2 only to check
            // its type, drop its value, and pass ComposerUtils.changedFlag of a fixed constant to
            // the callee instead of the incoming flags.
            0 -> {
                val mod = capturedFirst as ModuleHolder
                val data = capturedSecond as ModuleData
                val composer = a1 as Composer
                a2 as Int
                mod.render(data, composer, ComposerUtils.changedFlag(1))
                return Unit
            }

            1 -> {
                val modifier = capturedFirst as Modifier
                val content = capturedSecond as ComposableOwner
                val composer = a1 as Composer
                a2 as Int
                // The flag constant here is 49, unlike the 1 used by selectors 0, 9 and 25.
                o0_2.d(modifier, content, composer, ComposerUtils.changedFlag(49))
                return Unit
            }

            2 -> {
                // Selector 2 fills a text context menu. It reads focus, text and selection range
                // from the state holder, then either lets the platform manager place the default
                // action or runs that action directly.
                val stateHolder = capturedFirst as n1_2
                val scope = capturedSecond as TaskScope
                val scopeArg = a1 as MenuScope
                val ctx = a2 as Context
                val isFocused = stateHolder.j()
                // The text is null when stateHolder.m() is null, and a null text later blocks both
                // TextMenuItems.add calls.
                val text = stateHolder.m()?.b
                val range = stateHolder.v
                var transformed: r0_2? = null
                if (range != null) {
                    // The range is packed into one Long: the high 32 bits hold the start and the
                    // low 32 bits hold the end. Each half goes through map.b before becoming a
                    // range. For example, packed = (3L shl 32) or 7L gives raw offsets 3 and 7
                    // before mapping.
                    val packed = range.a
                    val map = stateHolder.b
                    val start = map.b((packed shr 32).toInt())
                    val end = map.b((packed and 0xFFFFFFFFL).toInt())
                    transformed = r0_2(i0_2.b(start, end))
                }
                val manager = stateHolder.i
                // The default action is built once and used on both paths below, so the menu scope
                // receives it either through the manager or by a direct invoke.
                val defaultAction = e0_2(stateHolder, scope, ctx, 1)
                val api = Build.VERSION.SDK_INT
                // The manager path needs API 28 or higher, non-null text and range, and a manager
                // of type t_2. If any of these is missing, the else path runs the default action
                // itself and adds the menu items only when text and range both exist.
                if (api >= 28 && text != null && transformed != null && manager != null && manager is t_2) {
                    manager.b(scopeArg, text, transformed.a, defaultAction)
                    TextMenuItems.add(scopeArg, ctx, isFocused, text, transformed.a)
                } else {
                    defaultAction.invoke(scopeArg)
                    if (text != null && transformed != null) {
                        TextMenuItems.add(scopeArg, ctx, isFocused, text, transformed.a)
                    }
                }
                return Unit
            }

            3 -> {
                // Selector 3 writes the start and end floats into the two holders under ss.a. Only
                // the start is copied into offset.a; the end is not kept there.
                val ss = capturedFirst as androidx.compose.material.n_2
                val offset = capturedSecond as v
                val start = a1 as Float
                val endExclusive = a2 as Float
                ss.a.g.i(start)
                ss.a.h.i(endExclusive)
                offset.a = start
                return Unit
            }

            4 -> {
                val buttonState = capturedFirst as e7_2
                val content = capturedSecond as ComposableOwner
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                // This skip check repeats in every composable branch below. shouldExecute gets bit
                // 0 of changed and whether the low two bits differ from 2. For changed = 2 it gets
                // (0, false); for changed = 3 it gets (1, true); for changed = 6 it gets (0,
                // false). When it returns false, skipToGroupEnd skips the whole body, so nothing
                // inside is rendered or remembered on that pass.
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    // The content is wrapped in a lambda remembered under a fixed key, so the same
                    // wrapper instance can be returned on later passes instead of a fresh one. The
                    // 48 is the flags value passed to d7.a.
                    d7.a(
                        buttonState.i,
                        ComposableLambdas.remember(905505767, androidx.compose.material.e0_2(content, 2), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val icon = capturedFirst as a2_2
                val action = capturedSecond as SuspendAction
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    // The icon is first passed through w4_2.a.a, and the result is rendered with
                    // the captured action and a flags value of 8.
                    ComposerUtils.renderIcon(w4_2.a.a(icon), action, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val lambdaO = capturedFirst as ComposableOwner
                val data = capturedSecond as v4_2
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    // The captured v4_2 data becomes the first argument of the content lambda,
                    // with flags 6.
                    lambdaO.invoke(data, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val fn = capturedFirst as ThreeArgFunction
                val item = capturedSecond as x4_2
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    // Only item.a is passed on, not the x4_2 item itself.
                    fn.invoke(item.a, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val lambdaO = capturedFirst as ComposableOwner
                val data = capturedSecond as ArrayList<*>
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    // The list is handed over as-is, with no copy or filtering.
                    lambdaO.invoke(data, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val lambdaO = capturedFirst as b0_2
                val data = capturedSecond as z2
                val composer = a1 as Composer
                a2 as Int
                // lambdaO.a is called directly with the z2 data, so no skip check runs here and
                // the callee gets fixed flags.
                lambdaO.a(data, composer, ComposerUtils.changedFlag(1))
                return Unit
            }

            10 -> {
                // Selector 10 turns an absolute value into a delta for the scroll consumer and
                // moves the stored value only by the amount it consumed. For example, stored 10
                // and new value 25 give a delta of 15. If the consumer takes 12, the stored value
                // becomes 22. The second float argument is ignored.
                val ss = capturedFirst as v
                val anim = capturedSecond as ScrollConsumer
                val rawNewValue = a1 as Float
                a2 as Float
                val oldValue = ss.a
                val clamped = rawNewValue - oldValue
                val distance = anim.consume(clamped)
                ss.a = distance + oldValue
                return Unit
            }

            11 -> {
                val value = capturedFirst as Double?
                val first = capturedSecond as GraphSeries
                // Selector 11 adds a point to the series only when the captured value is non-null.
                // A null value adds nothing, and the GraphItem argument is never read.
                val scope = a1 as LineGraphScope
                a2 as GraphItem
                if (value != null) {
                    scope.addPoint(first, value)
                }
                return Unit
            }

            12 -> {
                val kind = capturedFirst as RouteKind?
                val fragment = capturedSecond as RouteMapFragment
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    // Each kind opens its own replaceable group with a distinct key and closes it
                    // before leaving. The null kind renders nothing but still opens and closes an
                    // empty group. Any other RouteKind subtype closes its group and then throws
                    // NoWhenBranchMatchedException.
                    when (kind) {
                        is RouteKindRange -> {
                            composer.startReplaceableGroup(-990364527)
                            val k = kind as RouteKindRange
                            val item = k.item
                            val time = k.time
                            // The callback is rebuilt only when changedInstance reports a
                            // different view model or the remembered slot is still EMPTY.
                            // Otherwise the cached reference is reused, so the callee sees the
                            // same function object across passes.
                            val viewModel = fragment.viewModel()
                            val changed2 = composer.changedInstance(viewModel)
                            var next = composer.rememberedValue()
                            if (changed2 || next === ComposerConstants.EMPTY) {
                                next = ActionFunctionReference(0, viewModel, FeedViewModelFactory::class.java, "removeTicker", "removeTicker()V", 0, 3)
                                composer.updateRememberedValue(next)
                            }
                            // This call uses a 0.0f value and flags 0 and 8. Selector 21 calls the
                            // same function with 0.75f and different flags.
                            androidx.camera.core.impl.utils.executor.h_2.e(item, time, next as NoArgFunction, 0.0f, composer, 0, 8)
                            composer.endReplaceableGroup(false)
                        }

                        is RouteKindText -> {
                            composer.startReplaceableGroup(-990008926)
                            val k = kind as RouteKindText
                            val title = k.title
                            val subtitle = k.subtitle
                            val body = k.body
                            val time = k.time
                            val viewModel = fragment.viewModel()
                            val changed2 = composer.changedInstance(viewModel)
                            var next = composer.rememberedValue()
                            if (changed2 || next === ComposerConstants.EMPTY) {
                                next = ActionFunctionReference(0, viewModel, FeedViewModelFactory::class.java, "removeTicker", "removeTicker()V", 0, 4)
                                composer.updateRememberedValue(next)
                            }
                            // The text variant takes title, subtitle, body and time, then the same
                            // 0.0f value and the remembered callback, with flags 0 and 16.
                            androidx.camera.core.impl.utils.executor.h_2.g(title, subtitle, body, time, 0.0f, next as NoArgFunction, composer, 0, 16)
                            composer.endReplaceableGroup(false)
                        }

                        null -> {
                            composer.startReplaceableGroup(-989578243)
                            composer.endReplaceableGroup(false)
                        }

                        else -> {
                            composer.startReplaceableGroup(-170496376)
                            composer.endReplaceableGroup(false)
                            // The group is ended before the exception is thrown, so the open group
                            // is closed when control leaves through the throw.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                // Selector 13 renders the route map controls. It collects the map view mode and
                // the tracking state, then builds three remembered settings callbacks.
                val fragment = capturedFirst as RouteMapFragment
                val action = capturedSecond as NoArgFunction
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    val vm = fragment.viewModel()
                    // Collecting inside the composition ties this branch to later emissions of
                    // mapViewMode. The result may be null, and it is passed through unchanged.
                    val viewMode = CollectionIndexKt.collectAsState(vm.mapViewMode, composer).getValue() as MapViewMode?
                    val trackVm = fragment.viewModel()
                    val trackingState = trackVm.trackingState
                    val trackingObserved = LifecycleFlows.collectAsState(trackingState, composer).getValue() as TrackingState?
                    val controls = fragment.mapType
                    val participants = fragment.mapLayers
                    // This is true only for a TrackingLoaded state; a null state or any other
                    // state gives false.
                    val isTracxEvent = trackingObserved is TrackingLoaded
                    val sep1a = composer.changedInstance(fragment)
                    val sep1b = composer.changed(action)
                    var fn1 = composer.rememberedValue()
                    // Kotlin's infix `or` on Booleans evaluates both sides. Both changedInstance
                    // and changed therefore run on every pass, even when the first already
                    // returned true.
                    if (sep1a or sep1b || fn1 === ComposerConstants.EMPTY) {
                        // The three callbacks differ only by the last argument (0, 1, 2). Each is
                        // cached separately and rebuilt when the fragment or the action changes.
                        fn1 = MapSettingsCallback(fragment, action, 0)
                        composer.updateRememberedValue(fn1)
                    }
                    val sep2a = composer.changedInstance(fragment)
                    val sep2b = composer.changed(action)
                    var fn2 = composer.rememberedValue()
                    if (sep2a or sep2b || fn2 === ComposerConstants.EMPTY) {
                        fn2 = MapSettingsCallback(fragment, action, 1)
                        composer.updateRememberedValue(fn2)
                    }
                    val sep3a = composer.changedInstance(fragment)
                    val sep3b = composer.changed(action)
                    var fn3 = composer.rememberedValue()
                    if (sep3a or sep3b || fn3 === ComposerConstants.EMPTY) {
                        fn3 = MapSettingsCallback(fragment, action, 2)
                        composer.updateRememberedValue(fn3)
                    }
                    // The fifth argument is fixed to false here and the last flag is 16. Selector
                    // 26 passes fragment.trackingEnabled and 0 instead.
                    app.ui.support.MapControls.render(
                        viewMode,
                        controls,
                        participants,
                        isTracxEvent,
                        false,
                        fn1 as OneArgFunction,
                        fn2 as OneArgFunction,
                        fn3 as OneArgFunction,
                        composer,
                        0,
                        16
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                // Selector 14 is a layout lambda. It wraps the content in a selector-15 dispatcher
                // bound to a FeatureSwitcher, has the measurable compose it, and returns what
                // scope.b produces.
                val scope = capturedFirst as t0_2
                val content = capturedSecond as ComposableOwner
                val measurable = a1 as s1_2
                val constraints = a2 as LayoutConstraints
                // The same constraints.value is passed both into the FeatureSwitcher and as the
                // constraint argument of scope.b.
                val maxWidth = constraints.value
                // The nested dispatcher captures the content and the FeatureSwitcher. When
                // selector 15 runs, it invokes that content with the switcher as its argument.
                val lambda = LambdaDispatcher(15, content, FeatureSwitcher(measurable, maxWidth))
                val composable = measurable.k0(Unit, ComposableOwner(lambda, true, -431986394))
                return scope.b(measurable, composable, constraints.value)
            }

            15 -> {
                val lambdaO = capturedFirst as ComposableOwner
                val obj = capturedSecond as FeatureSwitcher
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    // Selector 15 forwards only the FeatureSwitcher built by selector 14, with
                    // flags 0.
                    lambdaO.invoke(obj, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                // Selector 16 visits one slot of a group. Lifecycle callbacks are queued on the
                // tracker, remembered holders and recompose scopes are removed from the writer,
                // and skipped or unknown slots are left alone.
                val tracker = capturedFirst as RememberTracker
                val writer = capturedSecond as SlotWriter
                val group = a1 as Int
                when (a2) {
                    is NodeLifecycleCallback -> {
                        // Lifecycle callbacks are only collected here and are not removed from the
                        // writer.
                        tracker.lifecycleCallbacks.add(a2)
                    }

                    is SkippedSlot -> {}

                    is RememberedHolder -> {
                        // The slot is removed from the writer at this group before the tracker
                        // forgets the holder.
                        ComposerUtils.removeSlot(writer, group, a2)
                        tracker.forget(a2)
                    }

                    is RecomposeScope -> {
                        // The scope is removed from the writer first and only then released.
                        ComposerUtils.removeSlot(writer, group, a2)
                        a2.release()
                    }

                    else -> {}
                }
                return Unit
            }

            17 -> {
                val fragment = capturedFirst as CompareToTracxFragment
                // The compare state is read before the skip check, but its value is read only
                // inside the mapping below.
                val state = fragment.compareState
                val uiState = capturedSecond as CompareFavouritesUiState
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    // The close reference is rebuilt only when the fragment instance changes or
                    // the slot is still EMPTY.
                    val clickA = composer.changedInstance(fragment)
                    var clickRef = composer.rememberedValue()
                    if (clickA || clickRef === ComposerConstants.EMPTY) {
                        val handler = ActionFunctionReference(0, fragment, CompareToTracxFragment::class.java, "close", "close()V", 0, 12)
                        composer.updateRememberedValue(handler)
                        clickRef = handler
                    }
                    val participants = uiState.followedParticipants as Iterable<*>
                    // Each followed participant is rebuilt with a colour. The participant whose id
                    // matches fragment.participantState gets colors.ownColor. Every other
                    // participant gets its entry from participantColors keyed by id, or -16777216
                    // when no entry exists. The splits and participant are kept unchanged.
                    val coloured = participants.map { element ->
                        val item = element as ParticipantWithSplits
                        val participant = item.participant
                        val loc = item.splits
                        // fragment.participantState.value is read again for every element, so the
                        // comparison uses its value at the time of each step.
                        val handler = if (participant.id == fragment.participantState.value.id) {
                            state.value.colors.ownColor
                        } else {
                            // A missing key gives null from the map lookup, and the Elvis operator
                            // then picks the fixed fallback value.
                            val fallback = (state.value.colors.participantColors as LinkedHashMap<*, *>)[item.participant.id] as Int?
                            fallback ?: -16777216
                        }
                        ParticipantWithSplits(handler, loc, participant)
                    }
                    // The recoloured list is a new list, so the followedParticipants list in
                    // uiState itself is not changed.
                    w3_2.a(clickRef as NoArgFunction, coloured, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val state = capturedFirst as TracxPlusViewHolder
                val player = capturedSecond as Supplier2
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    // player.getValue() is read on every pass that is not skipped, and the result
                    // is cast to ExoPlayer.
                    RaceScreenComposables.renderPlayer(
                        player.getValue() as ExoPlayer,
                        state.title, state.subtitle, state.artwork, state.controls, state.listener,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                val state = capturedFirst as RaceRecapState
                val fragment = capturedSecond as RaceRecapStatusFragment
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    // Selector 19 unpacks the recap state into plain values, builds six remembered
                    // callbacks, and passes all of them to RaceRecapComposables.render.
                    val phase = state.phase
                    val sub = state.subPhase
                    val video = state.player
                    // hasReplay is true only when replay is RecapPlayable, and showShare is true
                    // only when shareState is RecapReady.
                    val hasReplay = state.replay is RecapPlayable
                    val participant = state.participant
                    val dest = state.isDownloading
                    val recapState = state.isProcessing
                    // A null race gives an empty list of recap items, and a null subtitle is
                    // passed on as an empty string.
                    val replayLines = state.race?.recapItems() ?: emptyList()
                    val replaySub = state.subtitle ?: ""
                    val shareUrl = state.shareState
                    val mainState = state.mainState
                    val showShare = shareUrl is RecapReady
                    // Each of the five view-model callbacks fetches fragment.viewModel() again and
                    // checks changedInstance on its own. The close callback is the only one bound
                    // to the fragment rather than the view model.
                    val vm = fragment.viewModel()
                    val btnA = composer.changedInstance(vm)
                    var btnFn = composer.rememberedValue()
                    if (btnA || btnFn === ComposerConstants.EMPTY) {
                        btnFn = ActionFunctionReference(0, vm, RecapViewModel::class.java, "onMainButtonClicked", "onMainButtonClicked()V", 0, 13)
                        composer.updateRememberedValue(btnFn)
                    }
                    val cbA = composer.changedInstance(fragment)
                    var closeRef = composer.rememberedValue()
                    if (cbA || closeRef === ComposerConstants.EMPTY) {
                        val handler = ActionFunctionReference(0, fragment, RaceRecapStatusFragment::class.java, "close", "close()V", 0, 14)
                        composer.updateRememberedValue(handler)
                        closeRef = handler
                    }
                    val vm2 = fragment.viewModel()
                    val initA = composer.changedInstance(vm2)
                    var initRef = composer.rememberedValue()
                    if (initA || initRef === ComposerConstants.EMPTY) {
                        initRef = ActionFunctionReference(0, vm2, RecapViewModel::class.java, "initializePlayer", "initializePlayer()V", 0, 15)
                        composer.updateRememberedValue(initRef)
                    }
                    val vm3 = fragment.viewModel()
                    val relA = composer.changedInstance(vm3)
                    var relRef = composer.rememberedValue()
                    if (relA || relRef === ComposerConstants.EMPTY) {
                        relRef = ActionFunctionReference(0, vm3, RecapViewModel::class.java, "releasePlayer", "releasePlayer()V", 0, 16)
                        composer.updateRememberedValue(relRef)
                    }
                    val vm4 = fragment.viewModel()
                    val cancelA = composer.changedInstance(vm4)
                    var cancelRef = composer.rememberedValue()
                    if (cancelA || cancelRef === ComposerConstants.EMPTY) {
                        cancelRef = ActionFunctionReference(0, vm4, RecapViewModel::class.java, "cancelVideoRendering", "cancelVideoRendering()V", 0, 17)
                        composer.updateRememberedValue(cancelRef)
                    }
                    val vm5 = fragment.viewModel()
                    val shareA = composer.changedInstance(vm5)
                    var shareRef = composer.rememberedValue()
                    if (shareA || shareRef === ComposerConstants.EMPTY) {
                        shareRef = ActionFunctionReference(0, vm5, RecapViewModel::class.java, "onShareVideoClick", "onShareVideoClick()V", 0, 18)
                        composer.updateRememberedValue(shareRef)
                    }
                    // replaySub is passed before replayLines, the reverse of the order in which
                    // they were computed above.
                    RaceRecapComposables.render(
                        phase, sub, video, hasReplay, participant, dest,
                        recapState, replaySub, replayLines, shareUrl, mainState, showShare,
                        btnFn as NoArgFunction,
                        closeRef as NoArgFunction,
                        initRef as NoArgFunction,
                        relRef as NoArgFunction,
                        cancelRef as NoArgFunction,
                        shareRef as NoArgFunction,
                        composer,
                        0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            20 -> {
                val race = capturedFirst as Race
                val ctx = capturedSecond as Context
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    // Selector 20 builds a race summary. It reads the display name, the stats and
                    // the average speed, and formats the speed in the unit set in SpeedSettings.
                    val location = race.displayName(ctx)
                    val criterion = race.stats
                    val distance = race.averageSpeed
                    // currentUnitSpeed() is called twice, once for the unit label and once for the
                    // branch choice.
                    val unitRes = ctx.getString(SpeedSettings.currentUnitSpeed().getUnitResId())
                    val speedSetting = SpeedSettings.currentUnitSpeed()
                    // toInt truncates the value. An average of 32.7 gives "32" plus the unit in
                    // km/h. In mph it gives 32.7 / 1.60934 ≈ 20.3, so "20" plus the unit. Any
                    // other unit throws NoWhenBranchMatchedException.
                    val formatted = when (speedSetting) {
                        UnitSpeed.KILOMETERS_PER_HOUR -> {
                            distance.toInt().toString() + " " + unitRes
                        }
                        UnitSpeed.MILES_PER_HOUR -> {
                            (distance / 1.60934).toInt().toString() + " " + unitRes
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val time = race.startTime()
                    // A null start time shows "-" instead of a formatted time.
                    val timeStr = if (time != null) {
                        DurationFormatter.format("HH:mm", time)
                    } else {
                        "-"
                    }
                    // Null starter or finisher counts are shown as "0".
                    val min = criterion.starters
                    val max = criterion.finishers
                    com.google.common.reflect.d_2.c(location, formatted, timeStr, (min ?: 0).toString(), (max ?: 0).toString(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                val range = capturedFirst as RouteKind?
                val fragment = capturedSecond as TimetableFragment
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    // Selector 21 follows the same pattern as selector 12. The differences are
                    // that it uses the timetable fragment, binds removeTicker through
                    // ElevationHolder, uses different group keys, and passes 0.75f with its own
                    // flags.
                    when (range) {
                        is RouteKindRange -> {
                            composer.startReplaceableGroup(-1638060026)
                            val k = range as RouteKindRange
                            val item = k.item
                            val time = k.time
                            val viewModel = fragment.viewModel()
                            val changed2 = composer.changedInstance(viewModel)
                            var next = composer.rememberedValue()
                            if (changed2 || next === ComposerConstants.EMPTY) {
                                next = ActionFunctionReference(0, viewModel, ElevationHolder::class.java, "removeTicker", "removeTicker()V", 0, 19)
                                composer.updateRememberedValue(next)
                            }
                            // The flags here are 3072 and 0, where selector 12 uses 0 and 8 for
                            // the same call.
                            androidx.camera.core.impl.utils.executor.h_2.e(item, time, next as NoArgFunction, 0.75f, composer, 3072, 0)
                            composer.endReplaceableGroup(false)
                        }

                        is RouteKindText -> {
                            composer.startReplaceableGroup(-1637685825)
                            val k = range as RouteKindText
                            val title = k.title
                            val subtitle = k.subtitle
                            val body = k.body
                            val time = k.time
                            val viewModel = fragment.viewModel()
                            val changed2 = composer.changedInstance(viewModel)
                            var next = composer.rememberedValue()
                            if (changed2 || next === ComposerConstants.EMPTY) {
                                next = ActionFunctionReference(0, viewModel, ElevationHolder::class.java, "removeTicker", "removeTicker()V", 0, 20)
                                composer.updateRememberedValue(next)
                            }
                            androidx.camera.core.impl.utils.executor.h_2.g(title, subtitle, body, time, 0.75f, next as NoArgFunction, composer, 24576, 0)
                            composer.endReplaceableGroup(false)
                        }

                        null -> {
                            composer.startReplaceableGroup(-1637209975)
                            composer.endReplaceableGroup(false)
                        }

                        else -> {
                            composer.startReplaceableGroup(-2131053286)
                            composer.endReplaceableGroup(false)
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                // Selector 22 renders one item by key. It keeps a cached index in the binding so
                // it can avoid a search on every pass.
                val state = capturedFirst as ReplayState
                val obj = capturedSecond as ReplayLayoutBinding
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    val entries = state.itemProvider.current() as ItemProvider
                    // The range check runs before keyAt, and || short-circuits, so keyAt is never
                    // called with an index at or past itemCount.
                    var pos = obj.lastIndex
                    val key = obj.key
                    // The cached index is stale when it is out of range or now holds another key
                    if (pos >= entries.itemCount() || entries.keyAt(pos) != key) {
                        // Only a successful search updates lastIndex. When indexOf returns -1, the
                        // stale cached index stays and nothing is rendered.
                        pos = entries.indexOf(key)
                        if (pos != -1) {
                            obj.lastIndex = pos
                        }
                    }
                    // Both outcomes open a group, each with its own key, and the single
                    // endReplaceableGroup below closes whichever one was opened.
                    if (pos != -1) {
                        composer.startReplaceableGroup(-1664741271)
                        ItemContent.render(entries, state.saveableHolder, pos, obj.key, composer, 0)
                    } else {
                        composer.startReplaceableGroup(-1668376610)
                    }
                    composer.endReplaceableGroup(false)
                    val cbA = composer.changedInstance(obj)
                    var cbRef = composer.rememberedValue()
                    if (cbA || cbRef === ComposerConstants.EMPTY) {
                        // The effect callback is rebuilt only when the binding instance changes or
                        // the slot is EMPTY.
                        cbRef = ReplayStateAction(13, obj)
                        composer.updateRememberedValue(cbRef)
                    }
                    // The effect is keyed on the item key and runs even when the item was not
                    // found.
                    ComposerUtils.disposableEffect(key, cbRef as OneArgFunction, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            23 -> {
                val state = capturedFirst as ReplayState
                val policy = capturedSecond as ItemMeasurePolicy
                val measureScope = a1 as s1_2
                val constraints = a2 as LayoutConstraints
                // Selector 23 measures by wrapping the captured state and the measure scope in a
                // FirstLastHolder, and returns the policy's result directly.
                return policy.measure(FirstLastHolder(state, measureScope), constraints.value)
            }

            24 -> {
                val lambdaO = capturedFirst as ComposableOwner
                val label = capturedSecond as LayoutItemScope
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    // The LayoutItemScope becomes the content's argument, with flags 0.
                    lambdaO.invoke(label, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            25 -> {
                val receiver = capturedFirst as Player
                val label = capturedSecond as Modifier
                val composer = a1 as Composer
                a2 as Int
                // The player and modifier go straight to VideoSurface.render, with no skip check
                // and a fixed changed flag.
                VideoSurface.render(receiver, label, composer, ComposerUtils.changedFlag(1))
                return Unit
            }

            26 -> {
                // Selector 26 mirrors selector 13 for the tracking map. The differences are that
                // it uses TrackingMapCallback and passes the fragment's trackingEnabled value as
                // the fifth render argument.
                val fragment = capturedFirst as TrackingMapFragment
                val action = capturedSecond as NoArgFunction
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    val vm = fragment.viewModel()
                    val viewMode = CollectionIndexKt.collectAsState(vm.mapViewMode, composer).getValue() as MapViewMode?
                    val controls = fragment.mapType
                    val participants = fragment.mapLayers
                    val vm2 = fragment.viewModel()
                    // The tracking state is collected here, so this branch recomposes on its
                    // changes the way selector 13 does.
                    val gate = LifecycleFlows.collectAsState(vm2.trackingState, composer).getValue() as TrackingState?
                    val isTracx = gate is TrackingLoaded
                    // This value is read from the fragment on each pass, so it is not collected as
                    // state.
                    val selfie = fragment.trackingEnabled
                    val sep1a = composer.changedInstance(fragment)
                    val sep1b = composer.changed(action)
                    var fn1 = composer.rememberedValue()
                    if (sep1a or sep1b || fn1 === ComposerConstants.EMPTY) {
                        // As in selector 13, the three callbacks differ only by the index 0, 1 or
                        // 2. Each is rebuilt when the fragment or the action changes.
                        fn1 = TrackingMapCallback(fragment, action, 0)
                        composer.updateRememberedValue(fn1)
                    }
                    val sep2a = composer.changedInstance(fragment)
                    val sep2b = composer.changed(action)
                    var fn2 = composer.rememberedValue()
                    if (sep2a or sep2b || fn2 === ComposerConstants.EMPTY) {
                        fn2 = TrackingMapCallback(fragment, action, 1)
                        composer.updateRememberedValue(fn2)
                    }
                    val sep3a = composer.changedInstance(fragment)
                    val sep3b = composer.changed(action)
                    var fn3 = composer.rememberedValue()
                    if (sep3a or sep3b || fn3 === ComposerConstants.EMPTY) {
                        fn3 = TrackingMapCallback(fragment, action, 2)
                        composer.updateRememberedValue(fn3)
                    }
                    app.ui.support.MapControls.render(
                        viewMode,
                        controls,
                        participants,
                        isTracx,
                        selfie,
                        fn1 as OneArgFunction,
                        fn2 as OneArgFunction,
                        fn3 as OneArgFunction,
                        composer,
                        0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            27 -> {
                val range = capturedFirst as RouteKind?
                val fragment = capturedSecond as TrackingMapFragment
                val composer = a1 as ComposerImpl
                val changed = a2 as Int
                val condition = composer.shouldExecute(changed and 1, (changed and 3) != 2)
                if (condition) {
                    when (range) {
                        is RouteKindRange -> {
                            // Selector 27 matches selector 12, including the 0.0f value and the
                            // flags. It differs only in taking the TrackingMapFragment, binding
                            // removeTicker on TrackingMapViewModel, and using its own group keys.
                            composer.startReplaceableGroup(692441507)
                            val k = range as RouteKindRange
                            val item = k.item
                            val time = k.time
                            val vm = fragment.viewModel()
                            val changed2 = composer.changedInstance(vm)
                            var next = composer.rememberedValue()
                            if (changed2 || next === ComposerConstants.EMPTY) {
                                next = ActionFunctionReference(0, vm, TrackingMapViewModel::class.java, "removeTicker", "removeTicker()V", 0, 27)
                                composer.updateRememberedValue(next)
                            }
                            androidx.camera.core.impl.utils.executor.h_2.e(item, time, next as NoArgFunction, 0.0f, composer, 0, 8)
                            composer.endReplaceableGroup(false)
                        }

                        is RouteKindText -> {
                            composer.startReplaceableGroup(692797108)
                            val k = range as RouteKindText
                            val title = k.title
                            val subtitle = k.subtitle
                            val body = k.body
                            val time = k.time
                            val vm = fragment.viewModel()
                            val changed2 = composer.changedInstance(vm)
                            var next = composer.rememberedValue()
                            if (changed2 || next === ComposerConstants.EMPTY) {
                                next = ActionFunctionReference(0, vm, TrackingMapViewModel::class.java, "removeTicker", "removeTicker()V", 0, 28)
                                composer.updateRememberedValue(next)
                            }
                            androidx.camera.core.impl.utils.executor.h_2.g(title, subtitle, body, time, 0.0f, next as NoArgFunction, composer, 0, 16)
                            composer.endReplaceableGroup(false)
                        }

                        null -> {
                            composer.startReplaceableGroup(693227791)
                            composer.endReplaceableGroup(false)
                        }

                        else -> {
                            composer.startReplaceableGroup(299429686)
                            composer.endReplaceableGroup(false)
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            28 -> {
                // Selector 28 is a player event listener. It checks three event flags in a fixed
                // order, updating the video size, hiding the cover, and then deciding whether a
                // track change must be reported.
                val state = capturedFirst as ListenerHolder
                val player = capturedSecond as Player
                val obj = a1 as Player
                val eventFlags = a2 as PlayerEvents
                val flags = eventFlags.flags
                // The video size is copied only when it is known and playbackState() is not 1. A
                // size computed while either check fails is not stored.
                if (flags.values.get(25)) {
                    val impl = obj as PlayerImpl
                    impl.verifyThread()
                    if (impl.videoSize != VideoSize.UNKNOWN && impl.playbackState() != 1) {
                        val source = ListenerHolder.computeVideoSize(player)
                        state.videoSize.setValue(source)
                    }
                }
                if (flags.values.get(26)) {
                    // Any event with this flag set hides the cover, whatever the other flags are.
                    state.showCover.setValue(false)
                }
                // The size and cover handlers run before this block, so the early return further
                // down cannot skip them.
                if (flags.values.get(2)) {
                    val source = player as PlayerSource
                    // If command 17 is not available, the timeline is treated as EMPTY. That
                    // clears lastPeriodUid, and onTracksChanged still runs.
                    val tl = if (source.isCommandAvailable(17)) {
                        (source as PlayerImpl).currentTimeline()
                    } else {
                        Timeline.EMPTY
                    }
                    if (tl.isEmpty()) {
                        state.lastPeriodUid = null
                    } else {
                        val period = PeriodHolder()
                        var tracksFound = false
                        // When command 30 is available and the current tracks have groups, the uid
                        // of the playing period is saved. Its index is 0 when the playback
                        // timeline is empty; otherwise it is the index of periodId's uid.
                        if (source.isCommandAvailable(30)) {
                            val impl = source as PlayerImpl
                            impl.verifyThread()
                            if (!impl.playbackInfo.trackSelection.tracks.groups.isEmpty()) {
                                impl.verifyThread()
                                var idx = 0
                                if (!impl.playbackInfo.timeline.isEmpty()) {
                                    val info = impl.playbackInfo
                                    idx = info.timeline.indexOfPeriod(info.periodId.periodUid)
                                }
                                state.lastPeriodUid = tl.getPeriod(idx, period, true).uid
                                tracksFound = true
                            }
                        }
                        // When no tracks were found, a saved period uid can still keep the old
                        // state. If that period exists in the timeline and its window is the
                        // current item, the listener returns before calling onTracksChanged.
                        if (!tracksFound) {
                            val cached = state.lastPeriodUid
                            if (cached != null) {
                                val idx = tl.indexOfPeriod(cached)
                                if (idx != -1) {
                                    val windowIndex = tl.getPeriod(idx, period, false).windowIndex
                                    // The period that last had tracks is still playing, so keep the surface
                                    if ((source as PlayerImpl).currentItemIndex() == windowIndex) {
                                        return Unit
                                    }
                                }
                                // The saved uid is cleared when its period is gone from the
                                // timeline or belongs to another window.
                                state.lastPeriodUid = null
                            }
                        }
                    }
                    // Reached in every flagged case except the early return above, including an
                    // empty timeline and a fresh uid.
                    state.onTracksChanged(player)
                }
                return Unit
            }

            else -> {
                // Any selector outside 0 to 28 lands here. Like selector 10, it turns the absolute
                // float into a delta from ref.a and adds back only what the drag handler's scroll
                // logic consumed. For example, ref.a = 4 and dx = 9 give 5; if 3 is consumed,
                // ref.a becomes 7. The second float is ignored.
                val ref = capturedFirst as v
                val fx = capturedSecond as DragHandler
                val dx = a1 as Float
                a2 as Float
                val x = ref.a
                val raw = dx - x
                val scaled = fx.scrollLogic.consume(raw)
                ref.a += scaled
                return Unit
            }
        }
    }
}
