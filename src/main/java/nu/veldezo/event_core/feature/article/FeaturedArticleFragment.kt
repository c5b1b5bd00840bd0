/*
 * Hosts the featured article screen as Compose content inside a fragment and passes it an article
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
class FeaturedArticleFragment : Hilt_FeaturedArticleFragment() {

    internal val viewModel by viewModels<ArticleViewModel>()
    private val durationFormatter by DurationFormatter.lazyFor(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // is rebuilt with each new view rather than living as long as the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FeaturedArticle(viewModel = viewModel)
            }
        }
    }
}
