/*
 * Shows the about screen as Compose content inside a ComposeView, with no XML layout. The back
 * action from the content navigates up.
 */
package nu.veldezo.event_core.feature.settings.mibenix.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import t40.MibenixAboutContent
import x00.lazyNavController

@AndroidEntryPoint
class MibenixAboutFragment : Hilt_MibenixAboutFragment() {

    private val navController by lazyNavController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on every onCreateView call. Its content is the
        // MibenixAboutContent composable.
        return ComposeView(requireContext()).apply {
            setContent {
                MibenixAboutContent(
                    onBackPressed = {
                        navController.navigateUp()
                    }
                )
            }
        }
    }
}
