/*
 * Gives the general article fragment its compose content and its action-button click handler, with
 * kind choosing the role. Kind 0 collects stateFlow from the fragment's ArticleViewModel and
 * renders the themed sheet from the current state. Any other kind reads a title and a URL, sends
 * the click event and opens the URL.
 */
package app.article

import composition.ComposableLambdas
import widgets.ComposeLambda
import nu.veldezo.event_core.feature.article.GeneralArticleFragment
import runtime.UiComposer
import states.FlowStates
import theme.ThemeContainer
import formatting.DurationFormatter

// Kind 0 renders the sheet content, other kinds handle a click on the action button
class GeneralArticleLambda(val fragment: GeneralArticleFragment, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // Traced: changed=2 passes 0 and false, so the composer may skip; changed=3 passes
                // 1 and true.
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // A view model of any type other than ArticleViewModel throws
                    // ClassCastException here.
                    val state = FlowStates.collectState(
                        (fragment.viewModel.value as ArticleViewModel).stateFlow, composer
                    ).value as ArticleBottomSheetUiState

                    // Uses its own fixed remember key and ComposeLambda kind 25, distinct from the
                    // featured variant's 24.
                    ThemeContainer.render(
                        null, false, null,
                        ComposableLambdas.remember(
                            458469533, ComposeLambda(25, state, fragment), composer
                        ),
                        composer, 3072, 7
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            else -> {
                val itemTitle = p1 as String
                val url = p2 as String

                (fragment.viewModel.value as ArticleViewModel).trackUpdateClick(itemTitle, url)

                // Called only after trackUpdateClick, so the analytics event always comes first.
                DurationFormatter.launchUrl(fragment, url)
                return Unit
            }
        }
    }
}
