/*
 * Routes eleven unrelated callbacks through one two-argument function object, choosing the body by
 * the integer kind and casting receiver, p1 and p2 to the types that body expects. Several kinds
 * are composable bodies: they receive a ComposerImpl and a changed-flags Int, read view-model
 * state, wrap content in AppThemeKt.Theme and keep effects or controllers in remembered slots.
 * Other kinds react to a tab, ranking-race, filter or filter-adapter selection. Kind 5 is a fold
 * step over coroutine context elements that checks a flow collector is only emitted to from its
 * own job.
 */
package app.ui.dispatch

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.action.ItemClickAction
import app.capture.CaptureController
import widgets.ComposeLambda
import app.coroutines.ChildHandle
import app.coroutines.CoroutineBuilders
import app.coroutines.Job
import app.coroutines.JobKey
import app.coroutines.JobSupport
import app.coroutines.context.ContextElement
import app.coroutines.scope.ScopeCoroutine
import app.effects.LaunchedAction
import filter.FilterAdapter
import app.flow.SafeCollector
import app.flows.FlowExtensions
import app.graphics.GraphicsLayerDefaults
import app.graphics.LayerHolder
import app.livedata.LiveDataStateKt
import app.model.ContentType
import app.platform.CompositionLocals
import app.preferences.AppPreferences
import app.prefs.PreferenceEditors
import app.ranking.RaceSelectionAction
import app.timeline.ResultContentLambda
import app.runtime.Composer
import app.runtime.ComposerDefaults
import app.runtime.ComposerImpl
import app.runtime.RuntimeFunctions
import app.runtime.lambda.ComposableLambdas
import app.share.CaptureAction
import app.share.content.ShareResultContentLambda
import app.tabs.TypeTabsController
import app.theme.AppThemeKt
import app.util.CollectionIndexKt
import nu.veldezo.event_core.data.model.FilterScreenType
import nu.veldezo.event_core.feature.mibenix.message.ComposeMessageFragment
import nu.veldezo.event_core.feature.plus.compare.add_participants.CompareWithFragment
import nu.veldezo.event_core.feature.plus.compare.category.CompareToCategoryFragment
import nu.veldezo.event_core.feature.plus.compare.event.CompareToEventFragment
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import nu.veldezo.event_core.theme.AppTheme
import java.time.Duration

/**
 * The meaning of p1 and p2 depends on kind, so a receiver or argument of the wrong type fails with
 * a ClassCastException at the first cast in that branch.
 */
class ScreenLambda(val kind: Int, val receiver: Any?) : (Any?, Any?) -> Any? {

    /**
     * Most branches return Unit; only kind 5 returns a value, the updated Int accumulator.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
      // Sentinel that rememberedValue returns for a slot never written, so each remember step
      // below can tell a first composition from a later one.
      val empty = ComposerDefaults.empty
      return when (kind) {
        0 -> {
            val controller = receiver as TypeTabsController
            val position = p1 as Int
            val type = p2 as ContentType
            // The selection callback runs before the controller moves to the new position.
            controller.onTypeSelected.invoke(type)
            controller.selectPosition(position)
          Unit
        }
        1 -> {
            val action = receiver as ItemClickAction
            // The updated flags come from RuntimeFunctions.updateChangedFlags(1), not from p2,
            // which this branch ignores.
            action.render(p1 as Composer, RuntimeFunctions.updateChangedFlags(1))
          Unit
        }
        2 -> {
            val fragment = receiver as ComposeMessageFragment
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            // When shouldExecute refuses, the else branch calls skipToGroupEnd and none of the
            // state reads, theme call or effect below runs; the same gate is used by every
            // composable branch.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val uiState = CollectionIndexKt.collectAsState(fragment.viewModel.value.uiState, composer).value
                AppThemeKt.Theme(
                    AppTheme.TracxPlus,
                    false,
                    null,
                    ComposableLambdas.rememberLambda(-1156093422, ComposeLambda(19, uiState, fragment), composer),
                    composer,
                    3078,
                    6
                )
                val eventId = uiState.id
                // The effect is rebuilt when either uiState or the fragment instance changed, or
                // on first composition when the slot still holds the empty sentinel; otherwise the
                // stored LaunchedAction is reused.
                val key = composer.changedInstance(uiState) or composer.changedInstance(fragment)
                var effect = composer.rememberedValue()
                if (key || effect === empty) {
                    effect = LaunchedAction(2, uiState, fragment, null)
                    composer.updateRememberedValue(effect)
                }
                // Keyed by eventId, not by the effect object, so a rebuilt effect is passed along
                // with the id taken from the same uiState.
                RuntimeFunctions.launchedEffect(composer, eventId, effect as (Any?, Any?) -> Any?)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val fragment = receiver as CompareWithFragment
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val uiState = CollectionIndexKt.collectAsState(fragment.compareViewModel().uiState, composer).value
                // Starts from an empty list, so nothing is pushed into the comparison view model
                // until the selection flow yields items.
                val selectedEvent = CollectionIndexKt.collectAsStateWithInitial(fragment.selectionViewModel.value.selected, emptyList(), composer).value
                AppThemeKt.Theme(
                    AppTheme.TracxPlus,
                    false,
                    null,
                    ComposableLambdas.rememberLambda(1195248836, ComposeLambda(22, uiState, fragment), composer),
                    composer,
                    3078,
                    6
                )
                val participants = uiState.participants
                val key = composer.changedInstance(uiState) or composer.changedInstance(fragment)
                var effect = composer.rememberedValue()
                if (key || effect === empty) {
                    effect = LaunchedAction(3, uiState, fragment, null)
                    composer.updateRememberedValue(effect)
                }
                RuntimeFunctions.launchedEffect(composer, participants, effect as (Any?, Any?) -> Any?)
                // This runs during composition, so every recomposition with a non-empty selection
                // pushes a fresh copy of it into viewModel.selection again.
                if (selectedEvent.isNotEmpty()) {
                    val viewModel = fragment.compareViewModel()
                    val newList = selectedEvent.toList()
                    FlowExtensions.update(viewModel.selection, newList)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val fragment = receiver as RankingListFragment
            val bundle = p2 as Bundle
            // A bundle without the key gives -1, and that -1 is still stored and selected below.
            val selectedRace = bundle.getLong("key_selected_race", -1L)
            // The race id is saved under last_viewed_ranking_race with apply, which queues the
            // write instead of waiting for it, and AppPreferences.update then runs.
            with(AppPreferences.defaultPreferences.edit()) {
                PreferenceEditors.putValues(this, "last_viewed_ranking_race" to selectedRace)
                apply()
            }
            AppPreferences.update(null)

            val viewModel = fragment.rankingViewModel()
            // Launches RaceSelectionAction in the view model's scope, then selectRace is also
            // called directly with the same id, so the direct call does not wait for the
            // coroutine.
            CoroutineBuilders.launch(viewModel.viewModelScope, null, null, RaceSelectionAction(viewModel, selectedRace, null, 1), 3)
            fragment.rankingViewModel().selectRace(selectedRace)
            Unit
        }
        5 -> {
            val thisCollector = receiver as SafeCollector
            var count = p1 as Int
            val curEmitter = p2 as ContextElement
            // Looks up the same key in the collector's own context, giving the element the
            // collector was created with, or null if it has none.
            val key = curEmitter.key
            val collectElement = thisCollector.collectContext.get(key)
            if (key === JobKey.INSTANCE) {
                val collectorJob = collectElement as Job?
                var current = curEmitter as Job?
                var emissionParent: Job? = null
                // Walk up through scope coroutines to find the job that actually emits
                while (current != null) {
                    // The walk stops at the collector's job or at the first job that is not a
                    // ScopeCoroutine; a chain that runs out of parents ends with null.
                    if (current === collectorJob || current !is ScopeCoroutine<*>) {
                        emissionParent = current
                        break
                    }
                    val handle = JobSupport.parentHandle.get(current) as ChildHandle?
                    current = handle?.parent
                }
                // Emitting from a job whose nearest non-scope ancestor is not the collector's job
                // fails here, before the count changes.
                if (emissionParent !== collectorJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionParent + ", expected child of " + collectorJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // With no Job in the collector context the check above passes only when the walk
                // found no job either, and the job element is then not counted.
                if (collectorJob != null) {
                    count++
                }
            } else if (curEmitter !== collectElement) {
                // A differing element poisons the fold: later matches only add one each, so
                // Int.MIN_VALUE plus two still stays far below any real element count.
                count = Int.MIN_VALUE
            } else {
                count++
            }
            count
        }
        6 -> {
            val fragment = receiver as CompareToCategoryFragment
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val uiState = CollectionIndexKt.collectAsState(fragment.viewModel.value.uiState, composer).value
                AppThemeKt.Theme(
                    null,
                    false,
                    null,
                    ComposableLambdas.rememberLambda(-2078138978, ComposeLambda(23, fragment, uiState), composer),
                    composer,
                    3072,
                    7
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val fragment = receiver as RankingFilterFragment
            val key = p1 as String
            val newValue = p2 as String?
            val uiStateData = fragment.filterViewModel().filters
            val currentFilters = uiStateData.d() as Map<String, String>?
            val updatedFilters = if (currentFilters != null) currentFilters.toMutableMap() else LinkedHashMap<String, String>()
            if (newValue != null) {
                // Example: filters {race=5k} with key race and newValue 10k gives {race=10k}; with
                // newValue null it gives {}.
                updatedFilters[key] = newValue
            } else {
                updatedFilters.remove(key)
            }
            // The new map is written back through k only after the copy is complete.
            uiStateData.k(updatedFilters)
            Unit
        }
        8 -> {
            val adapter = receiver as FilterAdapter
            val key = p1 as String
            val selectedValue = p2 as FilterScreenType
            val listener = adapter.listener
            val items = adapter.differ.currentList
            // Takes the first item whose filter key matches; when none matches, the listener gets
            // null as the previous value.
            val item = items.firstOrNull { it.filter.key == key }
            listener.onFilterChanged(key, item?.value, selectedValue)
            Unit
        }
        9 -> {
            val fragment = receiver as ScreenSlideShareResultEventFragment
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val participant = LiveDataStateKt.observeAsState(fragment.shareViewModel().participant, composer).value
                // Content appears only once both participant and event have been observed as
                // non-null; until then, this branch composes nothing.
                if (participant != null) {
                    val event = LiveDataStateKt.observeAsState(fragment.shareViewModel().event, composer).value
                    if (event != null) {
                        val uiState = CollectionIndexKt.collectAsState(fragment.shareViewModel().uiState, composer).value
                        composer.startReplaceGroup(-343918132)
                        val layerFlags = GraphicsLayerDefaults.flags
                        val graphicsContext = composer.consume(CompositionLocals.localGraphicsContext)
                        var holder = composer.rememberedValue()
                        // The LayerHolder is created only on first composition and is never
                        // rebuilt, because its check has no changed-key condition.
                        if (holder === empty) {
                            holder = LayerHolder(graphicsContext)
                            composer.updateRememberedValue(holder)
                        }
                        val layer = (holder as LayerHolder).layer
                        composer.startReplaceGroup(434761762)
                        // A new CaptureController is built whenever the held layer differs from
                        // the one seen last time, keeping the controller bound to the current
                        // layer.
                        val key2 = composer.changed(layer)
                        var remembered = composer.rememberedValue()
                        if (key2 || remembered === empty) {
                            remembered = CaptureController(layer)
                            composer.updateRememberedValue(remembered)
                        }
                        val captureController = remembered as CaptureController
                        // Two end calls close the two replace groups opened above, in reverse
                        // order of opening.
                        composer.end(false)
                        composer.end(false)
                        val events = fragment.shareViewModel().events
                        val keys = arrayOf<Any?>()
                        val key3 = composer.changedInstance(captureController) or composer.changedInstance(fragment)
                        var action = composer.rememberedValue()
                        if (key3 || action === empty) {
                            action = CaptureAction(captureController, fragment, null)
                            composer.updateRememberedValue(action)
                        }
                        // The events flow is collected with an empty keys array, and the
                        // CaptureAction is rebuilt only when the controller or fragment instance
                        // changes.
                        FlowExtensions.collectEvents(
                            events,
                            keys,
                            null,
                            null,
                            action as (Any?, Any?, Any?) -> Any?,
                            composer,
                            0
                        )
                        if (!uiState.results.isEmpty()) {
                            val finishTime = participant.finishTime
                            // toHours truncates, so a start at 08:00 and finish at 09:30 gives 1
                            // hour and true, while a finish at 08:45 gives 0 and false; a missing
                            // finish time also gives false.
                            val mlps = finishTime != null && Duration.between(participant.startTime, finishTime).toHours() != 0L
                            AppThemeKt.Theme(
                                null,
                                false,
                                null,
                                ComposableLambdas.rememberLambda(297963664, ShareResultContentLambda(captureController, participant, mlps, uiState, event), composer),
                                composer,
                                3072,
                                7
                            )
                        }
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> when (kind) {
            10 -> {
                val fragment = receiver as ShareResultFragment
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // selectedPage is turned into an Int with toInt before it is passed to
                    // ResultContentLambda.
                    val selectedTabIndex = CollectionIndexKt.collectAsState(fragment.resultViewModel().selectedPage, composer).value.toInt()
                    AppThemeKt.Theme(
                        null,
                        false,
                        null,
                        ComposableLambdas.rememberLambda(-1879491892, ResultContentLambda(selectedTabIndex, 1), composer),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Every kind not handled above, including kinds below 0 or above 10, ends up here
                // and treats receiver as a CompareToEventFragment.
                val fragment = receiver as CompareToEventFragment
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val uiState = CollectionIndexKt.collectAsState(fragment.viewModel.value.uiState, composer).value
                    AppThemeKt.Theme(
                        null,
                        false,
                        null,
                        ComposableLambdas.rememberLambda(682400102, ComposeLambda(26, fragment, uiState), composer),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
      }
    }

    /**
     * Always builds kind 1; the Int argument is not read.
     */
    constructor(receiver: ItemClickAction, ignored: Int) : this(1, receiver)
}
