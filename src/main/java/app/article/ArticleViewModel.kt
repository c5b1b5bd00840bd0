/*
 * Loads one article for the bottom sheet and exposes it as UI state. The articleId is read from
 * the saved state and keys a query on the article table. That query feeds uiState and titleFlow,
 * and stateFlow combines it with an entitlement flag that starts false. Construction also launches
 * a coroutine in the view model's own scope with the article ID. trackUpdateClick reports
 * action-button clicks to analytics.
 */
package app.article

import analytics.AnalyticsParams
import androidx.compose.foundation.text.selection.s0_2
import androidx.compose.material.t3_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m1_2
import app.base.LoadingViewModel
import combine.CombinedFlow
import selection.EventSelection
import flows.FlowTools
import flows.SharingPolicy
import mapping.LiveDataMapper
import repository.ArticleRepository
import scanning.ScanQrObserver
import tasks.CoroutineLauncher
import tracking.AnalyticsEvent
import transforms.ArticleUiStateCombiner

class ArticleViewModel(
    handle: SavedStateHandle,
    val articleRepository: ArticleRepository,
    val sender: AnalyticsSenderHolder,
    val analytics: ScanQrObserver
) : LoadingViewModel() {

    /**
     * Declared first because property initializers run top to bottom and uiState and init both
     * read articleId. A missing key or a null value throws IllegalArgumentException during
     * construction.
     */
    val articleId: Long = run {
        if (!handle.contains("articleId")) {
            throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
        }
        handle.get<Long>("articleId")
            ?: throw IllegalArgumentException("Argument \"articleId\" of type long does not support null values")
    }

    /**
     * The query is built from articleId and the article DAO, with the table name "article" passed
     * alongside it.
     */
    val uiState = m1_2.e(
        articleRepository.articleDao.database.k().b(
            arrayOf("article"),
            t3_2(articleId, articleRepository.articleDao, 1)
        )
    )

    /**
     * The last argument is the value shown until the combined flow emits: no article, not
     * entitled, not loading.
     */
    val stateFlow = run {
        val entitlements = FlowTools.mutableOf(false)
        FlowTools.toState(
            CombinedFlow(m1_2.a(uiState), entitlements, ArticleUiStateCombiner(this, null)),
            m1_2.k(this),
            SharingPolicy.fromMode(2),
            ArticleBottomSheetUiState(null, false, false)
        )
    }

    val titleFlow = m1_2.m(uiState, LiveDataMapper(17))

    init {
        CoroutineLauncher.launch(m1_2.k(this), null, null, s0_2(this, articleId, null, 19), 3)
    }


    fun trackUpdateClick(
        articleTitle: String,
        actionUrl: String
    ) {
        // Event ID -1 and an empty event name are both sent as null. For example, article 42
        // opened with no event selected sends update_id "42" with a null event_id and a null
        // event_name.
        sender.sender.send(
            AnalyticsEvent(
                "update_click_action_button",
                AnalyticsParams(
                    mapOf(
                        ("update_id" to articleId.toString()),
                        ("update_title" to articleTitle),
                        ("update_custom_url" to actionUrl),
                        ("event_id" to EventSelection.currentEventId().takeIf { it != -1L }?.toString()),
                        ("event_name" to EventSelection.currentEventName().ifEmpty { null })
                    )
                )
            )
        )
    }
}
