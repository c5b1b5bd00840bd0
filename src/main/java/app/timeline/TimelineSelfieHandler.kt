/*
 * Handles two-argument timeline callbacks chosen by case index. Case 0 takes a result Bundle and
 * removes the matching selfie update from the view model's timeline. Any other index acts as a
 * Compose content function: it reads login, event and view-model state and draws the timeline
 * screen inside AppTheme. While no event is selected, it draws nothing.
 */
package app.timeline

import account.AccountState
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.livedata.observeAsState
import selection.EventSelection
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import theme.AppTheme

class TimelineSelfieHandler(val fragment: TimelineFragment, val caseIndex: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        when (caseIndex) {
            0 -> {
                // Removes a deleted selfie from the shown timeline
                val data = second as Bundle
                // -1 marks a missing id, so a bundle without the key changes nothing.
                val selfieId = data.getLong("extra_selfie_id", -1L)
                if (selfieId != -1L) {
                    val viewModel = fragment.viewModel
                    val timeline = viewModel.timeline.value
                    if (timeline != null) {
                        val updates = timeline.updates.toMutableList()
                        // Only the first selfie with that id is removed, and the timeline is
                        // republished as a copy, so observers receive a new value.
                        val index = updates.indexOfFirst { it is ListUpdate.Selfie && it.id == selfieId }
                        if (index != -1) {
                            updates.removeAt(index)
                            viewModel.timelineLiveData.value = timeline.copy(updates = updates)
                        }
                    }
                }
            }
            else -> {
                val composer = first as Composer
                val changed = second as Int
                // The low bits of changed decide, through shouldExecute, whether this group runs.
                // When it is skipped, skipToGroupEnd keeps the composer's group structure in step.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Until values arrive, the defaults are logged out, multiple events and no
                    // reload trigger.
                    val loggedIn = observeAsState(AccountState.isLoggedIn, composer).value ?: false
                    val event = observeAsState(EventSelection.currentEvent, composer).value
                    if (event != null) {
                        val multipleEvents = observeAsState(fragment.viewModel.multipleEvents, composer).value ?: true
                        val reloadTrigger = observeAsState(fragment.viewModel.reloadTriggers, composer).value as Boolean? ?: false
                        val loading = collectAsState(fragment.viewModel.loadingStates, composer).value
                        AppTheme(
                            null, false, null,
                            rememberComposableLambda(-1546934916, TimelineScreenContent(event, fragment, loggedIn, multipleEvents, reloadTrigger, loading), composer),
                            composer,
                            3072, 7
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
