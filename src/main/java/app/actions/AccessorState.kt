package app.actions

import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

/**
 * The load state of a remote mediator's accessor (the paging library keeps its own private): the
 * load requests still pending and the error of each load type.
 */
class AccessorState {
    /** The pending requests, oldest first: each load type with the paging state it was asked for. */
    val pendingRequests = ArrayDeque<Pair<LoadType, PagingState<*, *>>>()
    private val errors = arrayOfNulls<LoadState.Error>(LoadType.entries.size)

    /** Drops the pending requests of [type]. */
    fun reset(type: LoadType) {
        pendingRequests.removeAll { it.first == type }
    }

    /** Records [error] (or none) as the state of [type]. */
    fun update(type: LoadType, error: LoadState.Error?) {
        errors[type.ordinal] = error
    }

    /** The oldest pending boundary (prepend or append) request, or null when there is none. */
    fun current(): Pair<LoadType, PagingState<*, *>>? =
        pendingRequests.firstOrNull { it.first != LoadType.REFRESH }
}

/** The error state a failed load leaves. */
typealias PendingState = LoadState.Error

/** A mediator load that failed. */
@OptIn(androidx.paging.ExperimentalPagingApi::class)
typealias RefreshHolder = RemoteMediator.MediatorResult.Error

/** Why the load failed. */
@OptIn(androidx.paging.ExperimentalPagingApi::class)
val RemoteMediator.MediatorResult.Error.payload: Throwable get() = throwable
