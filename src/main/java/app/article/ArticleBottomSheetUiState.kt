/*
 * Immutable snapshot the article bottom sheet renders from, including entitlement and loading
 * flags.
 */
package app.article

import nu.veldezo.event_core.data.model.Article

data class ArticleBottomSheetUiState(
    val article: Article?,
    val isEntitled: Boolean,
    val isLoading: Boolean
)
