package app.mibenix

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import mibenix.MessageModel

/** The cheers sent to the participant, as the fan hub's cheers tab pages them. */
class MibenixMessagesState(@JvmField val messages: Flow<PagingData<MessageModel>>)
