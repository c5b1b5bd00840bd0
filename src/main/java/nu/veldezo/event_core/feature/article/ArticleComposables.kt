package nu.veldezo.event_core.feature.article

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.article.ArticleBottomSheetUiState
import app.article.ArticleViewModel
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.Article

/** A general article (an update of the event): title, date, text and its action button. */
@Composable
fun GeneralArticle(viewModel: ArticleViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    ArticleContent(state, featured = false, viewModel = viewModel)
}

/** A featured article: the same content as a general one, with a larger title. */
@Composable
fun FeaturedArticle(viewModel: ArticleViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    ArticleContent(state, featured = true, viewModel = viewModel)
}

@Composable
private fun ArticleContent(state: ArticleBottomSheetUiState, featured: Boolean, viewModel: ArticleViewModel) {
    val article = state.article
    if (article == null) {
        // No article yet: a spinner while it loads.
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            article.title,
            style = if (featured) MaterialTheme.typography.h5 else MaterialTheme.typography.h6,
            fontWeight = FontWeight.Bold,
        )
        article.date?.let {
            Text(it.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)), style = MaterialTheme.typography.caption)
        }
        article.text?.let { Text(it, style = MaterialTheme.typography.body1) }
        ArticleButton(article, viewModel)
    }
}

/** The article's action button, shown when it has both a text and a link. */
@Composable
private fun ArticleButton(article: Article, viewModel: ArticleViewModel) {
    val url = article.buttonUrl
    if (url.isNullOrBlank() || article.buttonText.isBlank()) return
    val uriHandler = LocalUriHandler.current
    Button(
        onClick = {
            // The click is counted before the link opens, so it is tracked even if opening fails.
            viewModel.trackUpdateClick(article.title, url)
            runCatching { uriHandler.openUri(url) }
        },
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(article.buttonText)
    }
}
