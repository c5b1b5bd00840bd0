package widgets

import androidx.compose.runtime.Composer
import app.common.AppHelpers
import app.message.compose.ComposeMessageSheet
import app.participants.ParticipantComposeViewHolder
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.mibenix.message.ComposeMessageFragment

/**
 * Composable content in the compiled form (a (Composer, changed) function); [kind] picks the
 * content, [first] and [second] are what it shows:
 * - 17 (participant list row): the participant [first] as a list item; a click hands it to the
 *   row's holder [second].
 * - 19 (cheer message sheet): the message screen over the sheet's state [first], for the sheet [second].
 * Other kinds belong to the screens that name them and are added with them.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            17 -> {
                // The group is skipped when the host asks so and nothing it reads has changed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val holder = second as ParticipantComposeViewHolder
                    AppHelpers.ParticipantItem(first as Participant, false, 0.0, holder.onItemClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> ComposeMessageSheet.Content(first as compose.MessageComposeViewModel.State, second as ComposeMessageFragment, composer, changed)
            else -> throw IllegalArgumentException("No composable content of kind $kind")
        }
    }
}
