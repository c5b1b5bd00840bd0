package b30

import androidx.paging.PagingData
import androidx.paging.map
import entities.MessageEntity
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.coroutines.Continuation
import mibenix.MessageModel
import mibenix.MibenixViewModel
import nu.veldezo.event_core.data.model.Profile

/**
 * A two-argument suspend transform of the messages screen's flows, chosen by [kind]:
 * - 2: a paged list of the participant's stored messages (first) with the user's profile
 *   (second) as the rows the screen shows: the user may delete a message and change who reads
 *   it when the profile is the one of the screen's participant (their own messages page).
 * [completion] is the compiled lambda's.
 */
@Suppress("UNUSED_PARAMETER")
fun k0_2(viewModel: MibenixViewModel, completion: Continuation<*>?, kind: Int): suspend (Any?, Any?) -> Any? =
    when (kind) {
        2 -> { messages, profile ->
            val owner = (profile as Profile?)?.participant?.id == viewModel.participantId
            val dateFormat = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
            @Suppress("UNCHECKED_CAST")
            (messages as PagingData<MessageEntity>).map { message ->
                MessageModel(
                    id = message.id,
                    author = message.author,
                    avatarUrl = message.avatarUrl,
                    subtitle = message.publicationDate?.format(dateFormat),
                    message = message.message,
                    visibility = message.visibility,
                    reactions = message.reactions,
                    canDelete = owner,
                    canChangeVisibility = owner,
                )
            }
        }
        else -> throw IllegalArgumentException("k0_2 has no transform of kind $kind")
    }
