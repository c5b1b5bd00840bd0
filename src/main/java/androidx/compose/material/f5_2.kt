package androidx.compose.material

import app.participants.SearchParticipantsViewModel
import app.profile.ProfileSuspendTask
import app.profile.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body that a view model launches with three values [a], [b] and [c], picked by
 * [kind]:
 * - 4: SearchParticipantsViewModel ([a]) searches the participants for [c] ([b]: a new search,
 *   which empties the list first); the found page is appended.
 * - 2: ProfileViewModel ([b]) refreshes its events: with [a] (reload) true the main view model
 *   reloads first; then the signed-in profile's follow-up runs, and [c] (the caller's completion,
 *   a function of no argument) is called on the main thread at the end.
 */
class f5_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            2 -> {
                val viewModel = b as ProfileViewModel
                viewModel.showLoading()
                if (a as Boolean) {
                    ProfileSuspendTask(viewModel, 0).run()
                }
                ProfileSuspendTask(viewModel, 1).run()
                viewModel.hideLoading()
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main) { (c as () -> Unit).invoke() }
            }
            4 -> {
                val viewModel = a as SearchParticipantsViewModel
                viewModel.showLoading()
                if (b as Boolean) {
                    viewModel.pagination = null
                    viewModel.participantsLiveData.k(emptyList())
                }
                val page = viewModel.participantsRepository.searchParticipants(c as String, null).data
                if (page != null) {
                    viewModel.appendPage(page)
                }
                viewModel.hideLoading()
            }
            else -> throw IllegalArgumentException("Unknown search kind $kind")
        }
        return Unit
    }
}
