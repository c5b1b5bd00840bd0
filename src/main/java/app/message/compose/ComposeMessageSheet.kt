package app.message.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.feature.mibenix.message.ComposeMessageFragment

/**
 * The cheer message sheet's content in compiled form (widgets.ComposeLambda kind 19, which the
 * sheet's screen body, app.ui.dispatch.ScreenLambda kind 2, builds with the sheet's state and the
 * sheet): the message screen over [state]; typing and the visibility pick go to the sheet's view
 * model, send is tracked and sends the message, back closes the sheet.
 */
object ComposeMessageSheet {

    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST")
    fun Content(state: compose.MessageComposeViewModel.State, fragment: ComposeMessageFragment, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val viewModel = fragment.viewModel.value
            val body: @Composable () -> Unit = {
                MessageComposeScreen(
                    // The participant's name once it is loaded.
                    pageTitle = state.participantName ?: stringResource(R.string.send_a_cheer),
                    messageState = state.text,
                    selectedMessageVisibility = state.visibility,
                    items = MessageVisibility.entries,
                    onTextChanged = viewModel::setText,
                    onSendClick = {
                        viewModel.trackSend()
                        viewModel.viewModelScope.launch { SendMessageContinuation(viewModel, 0).invoke(this) }
                    },
                    onVisibilityChanged = viewModel::setVisibility,
                    onBackClick = { fragment.actionSheetDelegate.value.popBackStack() },
                )
            }
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
