package nu.veldezo.event_core.feature.plus.subscribe.learnmore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.promo.OnboardingViewModel
import app.promo.PagerSections
import app.tracking.ActionLambda

/**
 * What Plus offers, one section a page (the race recap video, the race replay, the exclusive
 * content), with a dot per page under the pager. The recap page plays the recap video muted and
 * on repeat while it is shown.
 */
@Composable
fun TracxPlusLearnMoreScreen(viewModel: OnboardingViewModel) {
    val items by viewModel.pagerItems.collectAsState()
    // The view model holds the recap video's player: ActionLambda case 6 builds it (muted, on
    // repeat) while none is held, case 7 releases it and clears the flow.
    val player by viewModel.videoUrl.collectAsState()

    val initializePlayer: () -> Unit = { ActionLambda(viewModel, 6).invoke() }
    val releasePlayer: () -> Unit = { ActionLambda(viewModel, 7).invoke() }
    // Leaving the screen releases a player that is still playing.
    DisposableEffect(Unit) {
        onDispose { releasePlayer() }
    }

    val pagerState = rememberPagerState { items.size }
    Column(modifier = Modifier.fillMaxSize()) {
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f).fillMaxWidth()) { page ->
            val section = items[page] as PagerSections
            Box(modifier = Modifier.fillMaxSize()) {
                section.content(section.main)(player, initializePlayer, releasePlayer)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        ) {
            repeat(items.size) { index ->
                val color = if (index == pagerState.currentPage) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.outlineVariant
                }
                Box(modifier = Modifier.size(8.dp).clip(CircleShape).background(color))
            }
        }
    }
}
