/*
 * Turns the repository's profile query into a flow that QueryFlows builds for the name "profile",
 * wraps it for collectors, and keeps a refreshing flag that starts false. Construction may also
 * start a ProfileLoader.
 */
package app.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.ProfileQueryCallable
import app.compare.SuspendFlowWrapper
import app.coroutines.launch
import app.dbflow.QueryFlows
import app.gps.ParticipantRepository2
import app.gps.ProfileRepository
import app.sharing.FlowWrapper
import app.sharing.StateFlows
import app.state.AppState
import app.tasks.ProfileLoader

class MibenixSettingsViewModel (val participantsRepository: ParticipantRepository2, val profileRepository: ProfileRepository) : ViewModel() {


    val profileFlow = profileRepository.profileQuery.let { query ->
        QueryFlows.createFlow(query.database, arrayOf("profile"), ProfileQueryCallable(query, 2))
    }

    /**
     * This must stay below profileFlow, because property initializers run top to bottom and this
     * line reads profileFlow.
     */
    val profileState = SuspendFlowWrapper(6, profileFlow, this)

    val isRefreshing = StateFlows.create(false)

    val refreshingFlow = FlowWrapper(isRefreshing)

    init {
        if (AppState.isEnabled()) {
            viewModelScope.launch(block = ProfileLoader(this, null, 10))
        }
    }
}
