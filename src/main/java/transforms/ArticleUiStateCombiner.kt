package transforms

import app.article.ArticleBottomSheetUiState
import app.article.ArticleViewModel
import nu.veldezo.event_core.data.model.Article

/**
 * Combines the stored article with whether the user may read it into the article sheet's
 * state; once both are known the sheet is no longer loading. [continuation] is unused (the
 * compiled form passes null).
 */
class ArticleUiStateCombiner(
    val viewModel: ArticleViewModel,
    val continuation: Any?,
) : suspend (Any?, Any?) -> ArticleBottomSheetUiState {

    override suspend fun invoke(article: Any?, entitled: Any?): ArticleBottomSheetUiState =
        ArticleBottomSheetUiState(article as Article?, entitled as? Boolean ?: false, false)
}
