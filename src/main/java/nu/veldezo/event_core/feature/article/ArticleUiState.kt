package nu.veldezo.event_core.feature.article

import nu.veldezo.event_core.data.model.Article

/** What the article sheet shows: the article once it is loaded, or that it is still loading. */
sealed interface ArticleUiState {

    /** The article is not known yet. */
    data object Loading : ArticleUiState

    /** The stored [article]. */
    data class Content(val article: Article) : ArticleUiState
}
