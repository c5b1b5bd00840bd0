package h5

import androidx.paging.PagingSource
import entities.MessageEntity
import repository.MessageRepository

/**
 * The paging-source factory of a paged list, chosen by [kind]:
 * - 1: the stored cheer messages of participant [participantId] from [repository], a new source
 *   each time the list is invalidated.
 */
class d_2(
    val repository: Any?,
    val participantId: Long,
    val kind: Int,
) : () -> PagingSource<Int, MessageEntity> {
    override fun invoke(): PagingSource<Int, MessageEntity> = when (kind) {
        1 -> (repository as MessageRepository).messages(participantId)
        else -> throw IllegalArgumentException("d_2 has no paging source of kind $kind")
    }
}
