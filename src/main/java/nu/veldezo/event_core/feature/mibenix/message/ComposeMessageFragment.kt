package nu.veldezo.event_core.feature.mibenix.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.message.compose.SendMessageViewModel
import app.ui.dispatch.ScreenLambda
import dagger.hilt.android.AndroidEntryPoint
import o3.ComposableContent
import x00.lazyNavController

/**
 * The fan hub's cheer message sheet: the user writes a message to a participant (the screen
 * argument "participantId") and sends it. Its content is [ScreenLambda] kind 2: the message screen
 * over [viewModel]'s state, which hands the sent message's id to the parent and closes the sheet.
 */
@AndroidEntryPoint
class ComposeMessageFragment : Hilt_ComposeMessageFragment() {

    /** The message being written and its sending; scoped to this sheet. */
    val viewModel: Lazy<SendMessageViewModel> = viewModels()

    /** The navigation that closes this sheet. */
    val actionSheetDelegate: Lazy<NavController> = lazyNavController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent(ComposableContent(ScreenLambda(2, this@ComposeMessageFragment), true, -1156093423))
    }
}
