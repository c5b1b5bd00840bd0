package app.promo

import androidx.compose.runtime.Composable
import androidx.media3.exoplayer.ExoPlayer

/** The recap video player, its start and its release, handed to every onboarding page. */
typealias PageContent = @Composable (player: ExoPlayer?, initializePlayer: () -> Unit, releasePlayer: () -> Unit) -> Unit

/**
 * A page of the onboarding pager. [main] is the page's position in the pager; [content] gives
 * the section shown at a position.
 */
sealed class PagerSections(val main: Int) {

    fun content(main: Int): PageContent = when (main) {
        0 -> { player, initializePlayer, releasePlayer -> showPlayerRecap(player, initializePlayer, releasePlayer) }
        1 -> { _, _, _ -> showReplay() }
        else -> { _, _, _ -> showExclusiveContent() }
    }
}

/** The race recap video. */
object FirstPage : PagerSections(0)

/** The race replay. */
object SecondPage : PagerSections(1)

/** The exclusive content. */
object ThirdPage : PagerSections(2)
