package androidx.compose.foundation.text.selection

import app.article.ArticleViewModel
import app.jalnorex.JalnoRexViewModel
import app.participants.FindParticipantsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The loads that a view model launches for one id, picked by [kind]; [receiver] is the view model:
 * - 8: JalnoRexViewModel: race [id] is fetched (stored by the repository, which the screen
 *   observes), with the loading flag set while it runs.
 * - 11: FindParticipantsViewModel: the first page of race [id]'s participants replaces the list.
 * - 19: ArticleViewModel: article [id] is fetched and stored (the screen observes the stored
 *   article), with the loading indicator shown while it runs.
 */
class s0_2(
    val receiver: Any,
    val id: Long,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            8 -> {
                val viewModel = receiver as JalnoRexViewModel
                viewModel.mutableLoading.value = true
                viewModel.raceRepository.loadRace(id)
                viewModel.mutableLoading.value = false
            }
            11 -> {
                val viewModel = receiver as FindParticipantsViewModel
                viewModel.showLoading()
                // -1 means that no race is selected: the list is emptied.
                val raceId = id.takeIf { it != -1L }
                val page = if (raceId == null) null else viewModel.participantsRepository.searchParticipants("", raceId).data
                viewModel.appendPage(page ?: nu.veldezo.shared.data.model.PagedCollection(emptyList(), null), true)
                viewModel.hideLoading()
            }
            19 -> {
                val viewModel = receiver as ArticleViewModel
                viewModel.showLoading()
                try {
                    viewModel.articleRepository.loadArticle(id)
                } finally {
                    viewModel.hideLoading()
                }
            }
            else -> throw IllegalArgumentException("Unknown load kind $kind")
        }
        return Unit
    }
}
