/*
 * Gathers many unrelated callbacks behind one three-argument function type: each r1_2 instance
 * holds an integer case and one captured object, and invoke casts its three arguments to whatever
 * that case expects. The composable cases share one pattern: they read a slot with
 * rememberedValue, rebuild it only when an input changed or the slot is still EMPTY, and skip the
 * body when the changed mask shows nothing to do. Other cases release locks, push chart models and
 * ranges, set up fragment views, start confetti or move a text selection. Case 16 creates an r1_2
 * for case 17 as its measure step, and both share one mutable TextSizeCache. Case 19 shares the
 * file-level confettiManagers map with the detach listener it installs.
 */
package androidx.compose.foundation.text.selection

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.text.HandleState
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.n2_2
import androidx.compose.material.r5_2
import androidx.compose.material.t5_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.widget.ConstraintLayout
import animation.AnimationSpecs
import animation.DpAnimations
import animation.Easings
import appconfig.AppConfig
import bitmaps.BitmapConfettos
import chartmodel.ChartModel
import chartmodel.ChartRanges
import charts.LayerHolder
import com.google.android.material.button.MaterialButton
import com.google.common.reflect.d_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import composables.ComposableLambdas
import confetti.ConfettiManager
import confetti.EmitterSource
import confetti.ManagerUpdateListener
import confetti.SharedInterpolator
import confettimodel.Confetto
import constraints.LayoutConstraintSet
import drawables.DrawableLoader
import dropdown.DropdownMenuItems
import eventdetail.ExpandTextClickListener
import eventsoverview.OverviewClickListener
import extras.ExtraStore
import fonts.FontResolver
import fonts.FontResolverImpl
import fonts.FontWeight
import generators.ConfettoListGenerator
import geometry.Offset
import graphics.ColorConversions
import graphics.Colors
import graphics.SolidFill
import interpolation.DefaultInterpolator
import java.util.WeakHashMap
import kotlin.reflect.KFunction
import labels.Labels
import lambdas.FragmentContentLambda
import lambdas.ModifierFactoryLambda
import layers.ChartLayer
import layouts.Arrangements
import layouts.LayoutModifiers
import layouts.PlaceableLambda
import layouts.RowContentScope
import layouts.RowMeasurePolicies
import layouts.SizeModifiers
import links.OpenUrlClickListener
import menu.MenuOption
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.Modifier
import modifiers.ModifierFactory
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayLineGraphOptions
import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.WeatherForecastSport
import paths.PathBuilder
import platform.CompositionLocals
import producer.ModelProducer
import producer.ModelState
import rangelisteners.RangeListener
import references.BoundReference
import runtime.Composer
import runtime.ComposerConstants
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.State
import screens.ScreenContent
import screens.ScreenContentLambda
import sync.LockWaiter
import sync.Mutex
import sync.Semaphore
import textcore.TextSizeCache
import textcore.TextSizeMeasurer
import textfield.TextFieldGestureHandler
import theme.AppTypography
import theme.AppTypographyLocals
import theme.ThemeWrapper
import timeline.TimelineContent
import timeline.TimelineLambda
import app.timeline.TimelineViewModel
import transitions.BoundsTransition
import transitions.TransitionGroup
import transitions.TransitionSpec
import transitions.Transitions
import units.Constraints
import app.density.Density
import units.Dp
import units.PackedSize
import utils.Utils
import vectors.CloseNode
import vectors.MoveTo
import vectors.RelativeLineTo
import vectors.VectorBuilder
import vectors.VectorDefaults

/**
 * One running confetti manager per container layout, so a second call of case 19 on the same
 * FrameLayout can end the first one. Weak keys let a discarded layout and its entry be collected
 * without an explicit removal.
 */
private val confettiManagers = WeakHashMap<FrameLayout, ConfettiManager>()

/**
 * Three-argument function shared by several call sites; [index] selects which body runs
 * and [captured] holds the value that body works on.
 */
class r1_2(@JvmField val index: Int, @JvmField val captured: Any?) : Function3<Any?, Any?, Any?, Any?> {
    // Builds the case-5 instance, which captures only the mutex; invoking it later clears the
    // mutex owner and unlocks it.
    constructor(mutex: Mutex, waiter: LockWaiter) : this(5, mutex)

    // Every branch casts captured and p1..p3 unchecked, so an instance built with the wrong index
    // for its captured value fails with ClassCastException when invoked, not when constructed.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch returns either Unit, a Modifier, a measure result or a Boolean, depending on
        // which caller the index was built for.
        when (index) {
            // Composed modifier for n1_2: keeps a packed size in remembered state and hands both a
            // center provider and a size updater to ModifierFactory.composed.
            0 -> {
                val manager = captured as n1_2
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(CompositionLocals.DENSITY) as Density
                // The size state is remembered once with no key, so it survives recompositions and
                // only starts over at PackedSize(0L) when this group is first entered.
                var sizeState = composer.rememberedValue()
                if (sizeState === ComposerConstants.EMPTY) {
                    sizeState = RuntimeFunctions.mutableStateOf(PackedSize(0L))
                    composer.updateRememberedValue(sizeState)
                }
                val size = sizeState as MutableState

                val managerChanged = composer.changedInstance(manager)
                var centerProvider = composer.rememberedValue()
                // The center provider captures the manager, so it is rebuilt when a different
                // manager instance arrives; without this it would keep reading the old one.
                if (managerChanged || centerProvider === ComposerConstants.EMPTY) {
                    centerProvider = s1_2(0, manager, size)
                    composer.updateRememberedValue(centerProvider)
                }
                val center = centerProvider as () -> Any?

                val densityChanged = composer.changed(density)
                var sizeUpdater = composer.rememberedValue()
                // The size updater captures density, so it is rebuilt whenever density changes and
                // new sizes are converted with the current value.
                if (densityChanged || sizeUpdater === ComposerConstants.EMPTY) {
                    sizeUpdater = t1_2(density, size, 0)
                    composer.updateRememberedValue(sizeUpdater)
                }
                val onSizeChanged = sizeUpdater as (Any?) -> Any?

                val animationSpec = u0_2.a
                val result = ModifierFactory.composed(modifier, ModifierFactoryLambda(center, onSizeChanged, 1))
                composer.end(false)
                return result
            }

            // Animated height and vertical offset for an r5_2 state: both Dp targets go through
            // the same 250 tween with the standard easing, so they move together.
            1 -> {
                val state = captured as r5_2
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-398757863)
                // state.b drives the height and state.a drives the offset; a change to either
                // target starts a new animation from the current animated value.
                val target = state.b
                val easing = Easings.STANDARD
                val animatedHeight = DpAnimations.animateDp(target, AnimationSpecs.tween(250, 2, easing), composer, 0)
                val animatedOffset = DpAnimations.animateDp(state.a, AnimationSpecs.tween(250, 2, easing), composer, 0)
                // The content is first stretched to full width and wrapped to its own height, then
                // moved and given the animated height by the calls below.
                val sized = SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(modifier, 1.0f), Alignments.WRAP_ALIGNMENT, 2)

                val offsetChanged = composer.changed(animatedOffset)
                var offset = composer.rememberedValue()
                // Keyed on the animated Dp state object, so the offset lambda is rebuilt only if
                // animateDp hands back a different state.
                if (offsetChanged || offset === ComposerConstants.EMPTY) {
                    offset = t5_2(animatedOffset, 0)
                    composer.updateRememberedValue(offset)
                }
                val result = SizeModifiers.height(
                    LayoutModifiers.offset(sized, offset as (Any?) -> Any?),
                    (animatedHeight.getValue() as Dp).value
                )
                composer.end(false)
                return result
            }

            // Pointer callback: p1 is ignored, and the change's position field is wrapped in an
            // Offset and passed to the captured function.
            2 -> {
                val onChange = captured as (Any?) -> Any?
                val change = p2 as androidx.compose.ui.input.pointer.v
                val position = change.c
                onChange.invoke(Offset(position))
                return Unit
            }

            // Dropdown header for a line-graph option: the option's string in body style with the
            // label weight, followed by a drop-down arrow icon in the same color.
            3 -> {
                val options = captured as RaceReplayLineGraphOptions
                val composer = p2 as Composer
                val changed = p3 as Int

                // The low bit of changed is passed as a force flag; a mask whose 0x11 bits equal
                // exactly 16 together with no force lets shouldExecute skip the body.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val label = Labels.format(d_2.B(composer, options.stringRes))
                    val style = (composer.consume(AppTypographyLocals.LOCAL_TYPOGRAPHY) as AppTypography).body
                    val weight = FontWeight.LABEL_WEIGHT
                    val color = Colors.CONTENT_COLOR
                    d7.b(label, null, color, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196992, 0, 65498)
                    // The arrow vector is built once and stored in Utils.arrowDropDownIcon, so
                    // later compositions reuse the same instance.
                    var icon = Utils.arrowDropDownIcon
                    if (icon == null) {
                        val builder = VectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.DEFAULT_FILL_TYPE
                        val fill = SolidFill(Colors.ICON_FILL)
                        val nodes = ArrayList<Any>(32)
                        // Traced from (7,10): +5,+5 reaches (12,15), then +5,-5 reaches (17,10);
                        // close gives a downward triangle 10 units wide and 5 tall in the 24x24
                        // box.
                        nodes.add(MoveTo(7.0f, 10.0f))
                        nodes.add(RelativeLineTo(5.0f, 5.0f))
                        nodes.add(RelativeLineTo(5.0f, -5.0f))
                        nodes.add(CloseNode.INSTANCE)
                        VectorBuilder.addPath(builder, nodes, fill)
                        icon = builder.build()
                        Utils.arrowDropDownIcon = icon
                    }
                    n2_2.b(icon, null, null, color, composer, 3120, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Route map screen content: wraps the captured fragment and the action lambda in a
            // composable lambda inside ThemeWrapper.
            4 -> {
                val routeMapFragment = captured as RouteMapFragment
                val action = p1 as () -> Unit
                val composer = p2 as Composer
                var changed = p3 as Int

                // When the caller leaves bits 2 and 4 unset, the action's state is worked out
                // here: 4 if it is a new instance, 2 if it is unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changedInstance(action)) 2 else 4)
                }
                // Example: incoming 16 with the same action gives 16 or 2 = 18, and 18 and 0x13 is
                // 18, so the body is skipped; a new action gives 20, and 20 and 0x13 is 16, so it
                // runs.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    ThemeWrapper.wrap(
                        null, false, null,
                        ComposableLambdas.composableLambda(-1736245037, FragmentContentLambda(13, routeMapFragment, action), composer),
                        composer, 3072, 7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Unlock callback: the owner slot is cleared before unlock(null), so that unlock is
            // not tied to a previous owner.
            5 -> {
                val mutex = captured as Mutex
                Mutex.OWNER.set(mutex, null)
                mutex.unlock(null)
                return Unit
            }

            // Releases one permit of the captured semaphore; invoking it twice releases two
            // permits.
            6 -> {
                (captured as Semaphore).release()
                return Unit
            }

            // Timeline sheet: text and color come from AppConfig, with a remembered click lambda
            // and a remembered reference to saveAlreadyOpenedEvent.
            7 -> {
                val timelineFragment = captured as TimelineFragment
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppConfig.text()
                    val color = ColorConversions.toColor(AppConfig.colorValue())
                    val fragmentChanged = composer.changedInstance(timelineFragment)
                    var onClick = composer.rememberedValue()
                    // Rebuilt only when the fragment instance changes, so a recreated fragment is
                    // not held by a stale click lambda.
                    if (fragmentChanged || onClick === ComposerConstants.EMPTY) {
                        onClick = TimelineLambda(timelineFragment, 10)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    // The view model is fetched on every composition; the bound reference below is
                    // rebuilt when it changes, so the callback always targets the current view
                    // model.
                    val viewModel = timelineFragment.getViewModel()
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onOpened = composer.rememberedValue()
                    if (viewModelChanged || onOpened === ComposerConstants.EMPTY) {
                        onOpened = BoundReference(
                            0, viewModel, TimelineViewModel::class.java, "saveAlreadyOpenedEvent",
                            "saveAlreadyOpenedEvent()V", 0, 11
                        )
                        composer.updateRememberedValue(onOpened)
                    }
                    // The bound reference is a KFunction cast to a no-argument lambda; invoking it
                    // calls saveAlreadyOpenedEvent on the captured view model.
                    TimelineContent.sheet(text, color, clickAction, (onOpened as KFunction<*>) as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Collapses a long event description: p1 is the laid-out TextView. Text of 3 lines or
            // fewer is left as is.
            8 -> {
                val eventDetailBottomSheetFragment = captured as EventDetailBottomSheetFragment
                val textView = p1 as TextView
                // TextView returns 0 here while it has no layout yet, so this has to run after
                // layout for the check to work.
                val lineCount: Int = textView.getLineCount()
                // Example: a 7-line text is cut to 3 lines, the read-more button is shown
                // (visibility 0 is VISIBLE), and its listener receives 7 so it can expand again.
                if (lineCount > 3) {
                    textView.setMaxLines(3)
                    eventDetailBottomSheetFragment.getBinding().readMoreButton.setVisibility(0)
                    eventDetailBottomSheetFragment.getBinding().readMoreButton.setOnClickListener(
                        ExpandTextClickListener(textView, lineCount, eventDetailBottomSheetFragment)
                    )
                }
                return Unit
            }

            // Tracking map screen content; same changed-mask handling and theme wrapping as case
            // 4, with the tracking fragment as the captured value.
            9 -> {
                val trackingMapFragment = captured as TrackingMapFragment
                val action = p1 as () -> Unit
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changedInstance(action)) 2 else 4)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    ThemeWrapper.wrap(
                        null, false, null,
                        ComposableLambdas.composableLambda(1744983905, FragmentContentLambda(26, trackingMapFragment, action), composer),
                        composer, 3072, 7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Dropdown item for a weather forecast option: its title string and resource id go
            // into a MenuOption for DropdownMenuItems.item.
            10 -> {
                val weatherForecastOption = captured as WeatherForecastOption
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Here the scope's state is worked out with changed rather than changedInstance,
                // setting 4 when it differs and 2 when it is equal.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(scope)) 2 else 4)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val title = d_2.B(composer, weatherForecastOption.stringRes)
                    val resId = weatherForecastOption.resId
                    // Only the scope bits (changed and 0xe) are passed on, so the callee sees
                    // whether the scope changed and none of the other bits.
                    DropdownMenuItems.item(scope, MenuOption(title, resId), composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Same as case 10 for a weather forecast sport, with the sport's title string and
            // resource id.
            11 -> {
                val weatherForecastSport = captured as WeatherForecastSport
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(scope)) 2 else 4)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val title = d_2.B(composer, weatherForecastSport.stringRes)
                    val resId = weatherForecastSport.resId
                    DropdownMenuItems.item(scope, MenuOption(title, resId), composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Chart update callback (model, extras, ranges). A non-null model updates the layer; a
            // null model only informs its range listeners.
            12 -> {
                val holder = captured as LayerHolder
                val model = p1 as ChartModel?
                val extraStore = p2 as ExtraStore
                val ranges = p3 as ChartRanges
                val layer = holder.layer as ChartLayer

                if (model != null) {
                    // The layer's own params object is changed in place before update, so the
                    // layer sees the new extras and ranges in the object it already holds.
                    val params = layer.params
                    params.extraStore = extraStore
                    params.ranges = ranges
                    layer.update(model, params)
                } else {
                    // With no model, each listener receives null with the current ranges and
                    // extras, in list order.
                    for (listener in layer.listeners as List<RangeListener>) {
                        listener.onRangesUpdated(null, ranges, extraStore)
                    }
                }
                return Unit
            }

            // Model producer callback (model, ranges, extras). It publishes a new ModelState and
            // keeps the last model whose id differed.
            13 -> {
                val modelProducer = captured as ModelProducer
                val model = p1 as ChartModel?
                val ranges = p2 as ChartRanges
                val extraStore = p3 as ExtraStore

                val state = modelProducer.state
                val current = (state.getValue() as ModelState).model
                // Example: current id A and new id B set previousModel to A; a second update with
                // id B keeps A, because the ids now match. A null model compared with a non-null
                // current also counts as a change.
                if (model?.id != current?.id) {
                    modelProducer.previousModel = current
                }
                val previous = modelProducer.previousModel
                // previousModel is read after the possible update, so the published state pairs
                // the new model with the one it replaced.
                state.setValue(ModelState(model, previous, ranges, extraStore))
                return Unit
            }

            // Generic screen: wraps the captured ScreenContent in ThemeWrapper through a
            // composable lambda; skipped under the same mask rule as case 3.
            14 -> {
                val content = captured as ScreenContent
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    ThemeWrapper.wrap(
                        null, false, null,
                        ComposableLambdas.composableLambda(1904823889, ScreenContentLambda(content, 0), composer),
                        composer, 3072, 7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Sets up the events overview layout passed as p1: views found by tag are shown,
            // hidden or given text, and loader and list are animated into new constraints.
            15 -> {
                val eventsOverviewFragment = captured as EventsOverviewFragment
                val constraintLayout = p1 as ConstraintLayout
                val loader = eventsOverviewFragment.loader
                val rvEvents = eventsOverviewFragment.rvEvents
                // Tag lookups return null when the layout has no such view, so each step below is
                // done only if its view exists.
                val view: View? = constraintLayout.findViewWithTag("defaultEventsOverview")
                if (view != null) {
                    eventsOverviewFragment.loadConfig()
                    view.setVisibility(0)
                }
                eventsOverviewFragment.loadConfig()
                // The animation runs only when both loader and list exist: each gets a 300 ms
                // bounds change with overshoot, the list's starting 150 ms later.
                if (loader != null && rvEvents != null) {
                    val changeBounds: TransitionSpec = BoundsTransition()
                    changeBounds.addTarget(loader)
                    changeBounds.duration = 300L
                    changeBounds.interpolator = OvershootInterpolator()
                    val changeBounds2: TransitionSpec = BoundsTransition()
                    changeBounds2.addTarget(rvEvents)
                    changeBounds2.startDelay = 150L
                    changeBounds2.duration = 300L
                    changeBounds2.interpolator = OvershootInterpolator()
                    val transitionSet = TransitionGroup()
                    transitionSet.add(changeBounds)
                    transitionSet.add(changeBounds2)
                    val constraintSet = LayoutConstraintSet()
                    constraintSet.cloneFrom(constraintLayout)
                    constraintSet.connect(loader.getId(), 6, 6)
                    constraintSet.connect(rvEvents.getId(), 7, 7)
                    // The delayed transition is started before applyTo, so the constraint changes
                    // applied next are what it animates.
                    Transitions.beginDelayed(constraintLayout, transitionSet)
                    constraintSet.applyTo(constraintLayout)
                    constraintLayout.setConstraintSet(null)
                    constraintLayout.requestLayout()
                }
                // findViewById also returns null if the layout lacks R.id.button; only then is no
                // click listener attached.
                val button: View? = constraintLayout.findViewById(R.id.button)
                if (button != null) {
                    button.setOnClickListener(OverviewClickListener(eventsOverviewFragment, 0))
                }
                eventsOverviewFragment.loadConfig()
                eventsOverviewFragment.loadConfig()
                eventsOverviewFragment.loadConfig()
                eventsOverviewFragment.loadConfig()
                eventsOverviewFragment.loadConfig()
                val header: View? = constraintLayout.findViewWithTag("headerTitle")
                if (header != null) {
                    header.setVisibility(0)
                }
                val imageHeader: View? = constraintLayout.findViewWithTag("imageHeader")
                // A view tagged imageHeader that is not an ImageView is ignored; a match gets the
                // logo and is set to visibility 8 (GONE).
                val image = imageHeader as? ImageView
                if (image != null) {
                    eventsOverviewFragment.loadConfig()
                    image.setImageResource(R.drawable.chrono_race_logo)
                    image.setVisibility(8)
                }
                val moreButton: View? = constraintLayout.findViewWithTag("moreButton")
                val moreButton2 = moreButton as? MaterialButton
                if (moreButton2 != null) {
                    // The more button's text is built from the more_about string with the app name
                    // as its argument, and a click opens the URL string resource.
                    val appName = eventsOverviewFragment.requireContext().getString(R.string.app_name)
                    eventsOverviewFragment.loadConfig()
                    moreButton2.setText(eventsOverviewFragment.requireContext().getString(R.string.more_about, appName))
                    moreButton2.setOnClickListener(
                        OpenUrlClickListener(R.string.race_result_events_overview_more_url, 1, eventsOverviewFragment)
                    )
                }
                return Unit
            }

            // Text-size modifier: resolves the text style for the layout direction, resolves its
            // typeface, keeps a TextSizeCache current and returns a layout modifier measured by
            // case 17.
            16 -> {
                val text = captured as androidx.compose.ui.text.s0_2
                val composer = p2 as Composer
                composer.startReplaceGroup(1582736677)
                val density = composer.consume(CompositionLocals.DENSITY) as Density
                val fontResolver = composer.consume(CompositionLocals.FONT_RESOLVER) as FontResolver
                val layoutDirection = composer.consume(CompositionLocals.LAYOUT_DIRECTION) as LayoutDirection

                // Resolution depends on both the style and the layout direction, so a change of
                // either, seen through its ordinal, rebuilds it.
                val styleChanged = composer.changed(text) or composer.changedInt(layoutDirection.ordinal)
                var resolved = composer.rememberedValue()
                if (styleChanged || resolved === ComposerConstants.EMPTY) {
                    resolved = androidx.compose.ui.text.i0_2.h(text, layoutDirection)
                    composer.updateRememberedValue(resolved)
                }
                val s2 = resolved as androidx.compose.ui.text.s0_2

                val fontChanged = composer.changed(fontResolver) or composer.changed(s2)
                var typefaceState = composer.rememberedValue()
                // Missing style fields get defaults before font resolution: no weight becomes
                // DEFAULT_WEIGHT, no font style becomes 0 and no synthesis becomes 65535.
                if (fontChanged || typefaceState === ComposerConstants.EMPTY) {
                    val spanStyle = s2.a
                    val fontFamily = spanStyle.f
                    val weight = spanStyle.c
                    val fontWeight = if (weight == null) FontWeight.DEFAULT_WEIGHT else weight
                    val fontStyle = spanStyle.d
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = spanStyle.e
                    val synthesisValue = if (synthesis != null) synthesis.value else 65535
                    typefaceState = (fontResolver as FontResolverImpl).resolve(fontFamily, fontWeight, styleValue, synthesisValue)
                    composer.updateRememberedValue(typefaceState)
                }
                val v2 = typefaceState as State

                var N3 = composer.rememberedValue()
                // Created only once per group; after that the same cache object is updated in
                // place, never replaced.
                if (N3 === ComposerConstants.EMPTY) {
                    val value = v2.getValue()
                    val cache = TextSizeCache()
                    N3 = cache
                    cache.layoutDirection = layoutDirection
                    cache.density = density
                    cache.fontResolver = fontResolver
                    cache.style = text
                    cache.typeface = value
                    cache.minSize = TextSizeMeasurer.measure(text, density, fontResolver)
                    composer.updateRememberedValue(N3)
                }
                val e = N3 as TextSizeCache

                val value2 = v2.getValue()

                // Every composition compares all five inputs with those stored in the cache, and
                // any mismatch stores the new ones and measures minSize again.
                if (layoutDirection != e.layoutDirection || density != e.density ||
                    fontResolver != e.fontResolver || s2 != e.style || value2 != e.typeface
                ) {
                    e.layoutDirection = layoutDirection
                    e.density = density
                    e.fontResolver = fontResolver
                    e.style = s2
                    e.typeface = value2
                    e.minSize = TextSizeMeasurer.measure(s2, density, fontResolver)
                }
                // The cache is one instance mutated in place, so after the first pass
                // changedInstance sees no change and the case-17 measure lambda stays the same; it
                // reads minSize fresh at every measure.
                val cacheChanged = composer.changedInstance(e)

                var N4 = composer.rememberedValue()
                if (cacheChanged || N4 === ComposerConstants.EMPTY) {
                    N4 = r1_2(17, e)
                    composer.updateRememberedValue(N4)
                }
                val a7 = androidx.compose.ui.layout.x_2.l(EmptyModifier.INSTANCE, N4 as Function3<Any?, Any?, Any?, Any?>)
                composer.end(false)
                return a7
            }

            // Measure step for case 16: minSize packs the width in its upper 32 bits and the
            // height in its lower 32, and each is clamped into the incoming constraints.
            17 -> {
                val sizeCache = captured as TextSizeCache
                val measureScope = p1 as androidx.compose.ui.layout.v0_2
                val measurable = p2 as androidx.compose.ui.layout.s0_2
                val constraints = p3 as Constraints
                val minSize = sizeCache.minSize
                val value = constraints.value
                val minWidth = Constraints.minWidth(value)
                val value2 = constraints.value
                // Example: minSize width 120, height 30 under constraints of width 0..100 and
                // height 0..200 gives 100 and 30, which become the new minimum width and height.
                val placeable = measurable.C(
                    Constraints.copy(
                        Utils.coerceIn((minSize shr 32).toInt(), minWidth, Constraints.maxWidth(value2)),
                        0,
                        Utils.coerceIn((minSize and 0xFFFFFFFFL).toInt(), Constraints.minHeight(value2), Constraints.maxHeight(value2)),
                        0, 10, value
                    )
                )
                // The layout takes the placeable's own measured width and height, and placement is
                // handled by PlaceableLambda.
                val width = placeable.a
                val height = placeable.b
                val placement = PlaceableLambda(placeable, 9)
                return measureScope.x0(width, height, emptyMap(), placement)
            }

            // Error callback: passes the throwable in p1 on to the captured d0_2.
            18 -> {
                val handler = captured as d0_2
                val throwable = p1 as Throwable
                handler.invoke(throwable)
                return Unit
            }

            // Starts confetti in the FrameLayout passed as p1, spread across its current width,
            // using eleven drawables tinted with the app tint color.
            19 -> {
                val ixlaViaDialogFragment = captured as IxlaViaDialogFragment
                val frameLayout = p1 as FrameLayout
                val width = frameLayout.getWidth()
                val source = EmitterSource(width)
                val confettoImages = listOf(
                    R.drawable.confetti_1,
                    R.drawable.confetti_2,
                    R.drawable.confetti_3,
                    R.drawable.confetti_4,
                    R.drawable.confetti_5,
                    R.drawable.confetti_6,
                    R.drawable.confetti_7,
                    R.drawable.confetti_8,
                    R.drawable.confetti_9,
                    R.drawable.confetti_10,
                    R.drawable.confetti_11
                ).map { resId ->
                    val drawable = DrawableLoader.load(ixlaViaDialogFragment.requireContext(), resId)!!
                    // The !! fails with NullPointerException if a drawable cannot be loaded, so a
                    // missing image stops the whole setup.
                    drawable.setTint(AppConfig.tintColor())
                    BitmapConfettos.fromDrawable(drawable)
                }
                val generator = ConfettoListGenerator(confettoImages)
                val requireContext = ixlaViaDialogFragment.requireContext()
                // Any manager already running for this layout is removed and terminated first, so
                // two managers never emit into one container.
                confettiManagers.remove(frameLayout)?.terminate()
                val manager = ConfettiManager(requireContext, generator, source, frameLayout)
                manager.velocityX = 0.0f
                manager.velocityXSpread = 0.2f
                manager.velocityY = 0.5f
                manager.velocityYSpread = 0.1f
                // One interpolator instance is created lazily and shared by every manager set up
                // here.
                if (SharedInterpolator.instance == null) {
                    SharedInterpolator.instance = DefaultInterpolator(1)
                }
                manager.interpolator = SharedInterpolator.instance
                manager.rotationSpread = 360
                manager.accelerationY = 9.0E-5f
                manager.accelerationSpread = 0.0f
                manager.rotationSpeed = 0.36f
                manager.rotationSpeedSpread = 0.0f
                manager.initialCount = 30
                // With Long.MAX_VALUE duration emission never ends by itself; it stops only when
                // the animator is cancelled on detach below.
                manager.emissionDuration = Long.MAX_VALUE
                manager.emissionRate = 0.03f
                manager.emissionInterval = 33.333336f
                val valueAnimator = manager.animator
                // Resets a manager that may be running: its animator is cancelled, elapsed time is
                // zeroed and live confetti move to the recycled list.
                if (valueAnimator != null) {
                    valueAnimator.cancel()
                }
                manager.elapsedTime = 0L
                val iterator = manager.confetti.iterator()
                while (iterator.hasNext()) {
                    val confetto = iterator.next() as Confetto
                    manager.recycled.add(confetto)
                    iterator.remove()
                }
                // Attach the confetti view to the container, moving it there if it has another parent
                val confettiView = manager.view
                // The view is added to the container if it has no parent, moved from another
                // parent if it has one, and left alone if it is already there.
                val parent = confettiView.getParent()
                val container = manager.container
                if (parent != null) {
                    if (parent !== container) {
                        (parent as ViewGroup).removeView(confettiView)
                        container.addView(confettiView)
                    }
                } else {
                    container.addView(confettiView)
                }
                confettiView.terminated = false
                // A first burst of initialCount (30) pieces is added at time 0 before the animator
                // starts ticking.
                manager.addConfetti(manager.initialCount, 0L)
                // The animator only supplies frame ticks through ManagerUpdateListener; its own
                // value and duration are not used to end anything.
                val animator = ValueAnimator.ofInt(0).setDuration(Long.MAX_VALUE)
                manager.animator = animator
                animator.addUpdateListener(ManagerUpdateListener(0, manager))
                animator.start()
                confettiManagers[frameLayout] = manager
                frameLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}

                    // On detach the listener removes itself and stops the animation. The map entry
                    // is removed only if it still holds this manager, so a newer one started for
                    // the same layout stays registered.
                    override fun onViewDetachedFromWindow(v: View) {
                        v.removeOnAttachStateChangeListener(this)
                        animator.cancel()
                        if (confettiManagers[frameLayout] === manager) {
                            confettiManagers.remove(frameLayout)
                        }
                    }
                })
                return Unit
            }

            // Selection callback (start, end, flag) returning whether the text value was changed.
            // When the flag is false, both offsets go through offsetMapping first.
            20 -> {
                val gestureHandler = captured as TextFieldGestureHandler
                var start = p1 as Int
                var end = p2 as Int
                val booleanValue = p3 as Boolean
                if (!booleanValue) {
                    start = gestureHandler.offsetMapping.a(start)
                }
                if (!booleanValue) {
                    end = gestureHandler.offsetMapping.a(end)
                }
                val changed: Boolean
                if (gestureHandler.enabled) {
                    val selection = gestureHandler.textValue.b
                    val rangeMarker = androidx.compose.ui.text.r0_2.c
                    // The current selection packs start in its upper 32 bits and end in its lower
                    // 32; a request equal to it changes nothing and returns false.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xFFFFFFFFL).toInt()) {
                        // Offsets must lie in 0..text length. Example: length 5 with a request of
                        // 2..4 passes, while 3..9 fails, resets the selection manager state and
                        // returns false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= gestureHandler.textValue.a.b.length) {
                            // Only an unflagged, non-empty range calls h(true); a flagged or
                            // collapsed one calls t(false) and sets the handle state to None.
                            if (!booleanValue && start != end) {
                                gestureHandler.selectionManager.h(true)
                            } else {
                                val manager = gestureHandler.selectionManager
                                manager.t(false)
                                manager.q(HandleState.None)
                            }
                            val onValueChange = gestureHandler.textState.v
                            val annotatedString = gestureHandler.textValue.a
                            val range = androidx.compose.ui.text.i0_2.b(start, end)
                            // The caller gets a new value with the same annotated text and the new
                            // range; the callback does not change the stored value itself.
                            onValueChange.invoke(androidx.compose.ui.text.input.w_2(annotatedString, range, null))
                            changed = true
                        } else {
                            val manager = gestureHandler.selectionManager
                            manager.t(false)
                            manager.q(HandleState.None)
                            changed = false
                        }
                    } else {
                        changed = false
                    }
                } else {
                    changed = false
                }
                return changed
            }

            // Row of a lock icon, a 4-unit spacer and the given text in the button weight, built
            // as an explicit layout node.
            21 -> {
                val str = captured as androidx.compose.ui.text.h_2
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val alignment = Alignments.ROW_ALIGNMENT
                    val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.START, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val modifier = ModifierFactory.materialize(composer, EmptyModifier.INSTANCE)
                    val factory = g_2.b
                    // A new node is created while the composer is inserting, and the existing one
                    // is reused otherwise; the calls after it set measure policy, locals, key hash
                    // and modifier on that node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.setNodeValue(composer, measurePolicy, g_2.g)
                    RuntimeFunctions.setNodeValue(composer, localMap, g_2.f)
                    RuntimeFunctions.setNodeKeyHash(composer, keyHash, g_2.j)
                    RuntimeFunctions.applyNodeUpdate(composer, g_2.k)
                    RuntimeFunctions.setNodeValue(composer, modifier, g_2.d)
                    // The lock vector is built once and kept in c_2.d, so later compositions reuse
                    // it.
                    var lockIcon = com.bumptech.glide.c_2.d
                    if (lockIcon == null) {
                        val builder = VectorBuilder("Outlined.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.DEFAULT_FILL_TYPE
                        val fill = SolidFill(Colors.ICON_FILL)
                        val path = PathBuilder(6, false)
                        path.moveTo(18.0f, 8.0f)
                        path.horizontalLineToRelative(-1.0f)
                        path.lineTo(17.0f, 6.0f)
                        path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                        path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
                        path.verticalLineToRelative(2.0f)
                        path.lineTo(6.0f, 8.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(10.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(12.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(20.0f, 10.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        path.moveTo(9.0f, 6.0f)
                        path.curveToRelative(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f)
                        path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f)
                        path.verticalLineToRelative(2.0f)
                        path.lineTo(9.0f, 8.0f)
                        path.lineTo(9.0f, 6.0f)
                        path.close()
                        path.moveTo(18.0f, 20.0f)
                        path.lineTo(6.0f, 20.0f)
                        path.lineTo(6.0f, 10.0f)
                        path.horizontalLineToRelative(12.0f)
                        path.verticalLineToRelative(10.0f)
                        path.close()
                        path.moveTo(12.0f, 17.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        path.close()
                        VectorBuilder.addPath(builder, path.nodes, fill)
                        lockIcon = builder.build()
                        com.bumptech.glide.c_2.d = lockIcon
                    }
                    val color = Colors.CONTENT_COLOR
                    n2_2.b(lockIcon, null, null, color, composer, 3120, 4)
                    LayoutModifiers.spacer(composer, LayoutModifiers.width(EmptyModifier.INSTANCE, 4f))
                    d7.c(
                        str, null, color, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                        androidx.compose.ui.text.s0_2.a(
                            (composer.consume(f7_2.b) as e7_2).g, 0L, 0L, FontWeight.BUTTON_WEIGHT, null, null,
                            0L, 0L, null, null, 16777211
                        ),
                        composer, 384, 0, 131066
                    )
                    // end(true) closes the node group opened by startReusableNode; with false the
                    // node group would not be closed.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Dropdown item for a message visibility choice, with its title string and icon
                // resource id.
                val messageVisibility = captured as MessageVisibility
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same mapping as cases 10 and 11 written the other way round: a changed scope
                // adds 4 and an equal one adds 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val title = d_2.B(composer, messageVisibility.titleRes)
                    val iconRes = messageVisibility.iconRes
                    DropdownMenuItems.item(scope, MenuOption(title, iconRes), composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
