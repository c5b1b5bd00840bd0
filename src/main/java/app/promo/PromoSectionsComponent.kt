package app.promo

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer

/**
 * The promo screens' sections. As a type it marks the activity component that the promo screens
 * are injected from (it declares no members); its companion holds the sections' composables.
 */
interface PromoSections {
    companion object {
        /** The pager of the promo pages: page n shows pagerItems[n] (see [pagerSection]). */
        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        fun PagerContent(
            modifier: Modifier,
            player: ExoPlayer?,
            pagerState: PagerState,
            pagerItems: List<*>,
            initializePlayer: () -> Unit,
            releasePlayer: () -> Unit,
        ) {
            // Every item is a PagerSections page; anything else fails with ClassCastException.
            pagerSection(modifier, player, pagerState, pagerItems.map { it as PagerSections }, initializePlayer, releasePlayer)
        }
    }
}
