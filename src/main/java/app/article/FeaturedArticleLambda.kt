/*
 * Gives the featured article fragment both its compose content and its action-button click
 * handler, with kind choosing the role. Kind 0 collects the view model's stateFlow and hands the
 * current state and the fragment to the themed content. Any other kind treats its two arguments as
 * title and URL, records the click through trackUpdateClick and then opens the URL.
 */
package app.article

import composition.ComposableLambdas
import widgets.ComposeLambda
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment
import runtime.UiComposer
import states.FlowStates
import theme.ThemeContainer
import formatting.DurationFormatter

// Kind 0 renders the sheet content, other kinds handle a click on the action button
class FeaturedArticleLambda(val fragment: FeaturedArticleFragment, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // Traced: changed=2 passes 0 and false, and changed=3 passes 1 and true.
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Assumes the fragment's view model is an ArticleViewModel; any other type
                    // throws ClassCastException.
                    val state = FlowStates.collectState(
                        (fragment.viewModel.value as ArticleViewModel).stateFlow, composer
                    ).value as ArticleBottomSheetUiState

                    // The content lambda is remembered under a fixed key and built as
                    // ComposeLambda kind 24 from the state and the fragment.
                    ThemeContainer.render(
                        null, false, null,
                        ComposableLambdas.remember(
                            -530243195, ComposeLambda(24, state, fragment), composer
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

                // Runs after tracking, so the click is recorded before the URL is handed off.
                DurationFormatter.launchUrl(fragment, url)
                return Unit
            }
        }
    }
}
