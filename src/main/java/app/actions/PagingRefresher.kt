package app.actions

import androidx.paging.LoadType
import androidx.paging.RemoteMediator.InitializeAction

/** Launches refresh and boundary loads of a paging source within [scope]. */
class PagingRefresher(val scope: async.TaskScope, val initializeHandler: com.google.android.gms.measurement.internal.l_2?) {
    val loadStates = guard.GuardedState(23)
    val initialized = sync.LockState(false)
    /**
     * Returns the initial refresh action and records a launched refresh in [loadStates].
     */
    suspend fun initialize(): InitializeAction {
        // action is always LAUNCH_INITIAL_REFRESH, so the update below always runs.
        val action = InitializeAction.LAUNCH_INITIAL_REFRESH
        if (action == InitializeAction.LAUNCH_INITIAL_REFRESH) {
            loadStates.update(InitialRefreshUpdate.instance)
        }
        return action
    }

    /**
     * Requests go through loadStates, which decides whether a job launches.
     */
    fun load(loadType: LoadType, state: PagingSnapshot) {
        enqueue(loadStates, loadType, state)
    }

    /** Launches a refresh or boundary load when [holder] accepts the request. */
    fun enqueue(holder: guard.GuardedState, type: LoadType, state: PagingSnapshot) {
        // update must return a Boolean. When it returns false, no job is launched.
        if (holder.update(mutations.LoadUpdate(13, type, state)) as Boolean) {
            // REFRESH launches RefreshJob. Every other load type launches BoundaryJob.
            when (type) {
                LoadType.REFRESH -> {
                    async.Tasks.launch(scope, null, null, RefreshJob(this, null, 1), 3)
                    return
                }
                else -> {
                    async.Tasks.launch(scope, null, null, loaders.BoundaryJob(this, null, 8), 3)
                }
            }
        }
    }


}
