package com.google.android.gms.measurement.internal

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import entities.MessageEntity
import nu.veldezo.event_core.data.db.EventDatabase
import repository.MessageApi
import repository.MessageRepository

/**
 * Fills the stored cheer messages of participant [participantId] from the backend ([api]) as the
 * paged list reaches the end of what [database] holds: a refresh loads the first page again in
 * place of the stored ones, an append the page after the last stored message (by the cursor
 * stored with it). Messages are only added at the end, so nothing is prepended.
 */
@OptIn(ExperimentalPagingApi::class)
class l_2(
    val participantId: Long,
    val database: EventDatabase,
    val api: MessageApi,
) : RemoteMediator<Int, MessageEntity>() {

    private val repository = MessageRepository(database, api)

    override suspend fun load(loadType: LoadType, state: PagingState<Int, MessageEntity>): MediatorResult {
        val cursor: String? = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                // Nothing stored yet: the refresh loads the first page.
                val last = state.lastItemOrNull() ?: return MediatorResult.Success(endOfPaginationReached = true)
                repository.nextKey(last.id) ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
        }
        return try {
            val page = api.getMessages(participantId, cursor, state.config.pageSize)
            val messages = page.data.map { MessageRepository.entity(it, participantId) }
            repository.storePage(participantId, messages, cursor, page.next, clear = loadType == LoadType.REFRESH)
            MediatorResult.Success(endOfPaginationReached = page.next == null)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
