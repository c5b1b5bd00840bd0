/*
 * Immutable record of one shown message: id, author, optional avatar and subtitle, text,
 * visibility, reactions and two permission flags.
 */
package mibenix

import java.util.UUID

import nu.veldezo.event_core.data.model.MessageVisibility

data class MessageModel(
    val id: UUID,
    val author: String,
    val avatarUrl: String?,
    val subtitle: String?,
    val message: String,
    val visibility: MessageVisibility,
    val reactions: List<*>,
    val canDelete: Boolean,
    val canChangeVisibility: Boolean
)
