/*
 * Hosts the general article screen as Compose content inside a fragment and passes it an article
 * view model scoped to this fragment.
 */
package nu.veldezo.event_core.feature.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import app.article.ArticleViewModel

import dagger.hilt.android.AndroidEntryPoint

import formatting.DurationFormatter

@AndroidEntryPoint
class GeneralArticleFragment : Hilt_GeneralArticleFragment() {

    internal val viewModel by viewModels<ArticleViewModel>()
    private val durationFormatter by DurationFormatter.lazyFor(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // For a fragment the view tree lifecycle is its view lifecycle, so the composition is
            // disposed when the view is destroyed, not when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GeneralArticle(viewModel = viewModel)
            }

        }
    }
}
