package nu.veldezo.event_core.feature.plus.subscribe.learnmore

import android.net.Uri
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.promo.OnboardingViewModel
import app.promo.PagerSections

/**
 * What Plus offers, one section a page (the race recap video, the race replay, the exclusive
 * content), with a dot per page under the pager. The recap page plays the recap video muted and
 * on repeat while it is shown.
 */
@Composable
fun TracxPlusLearnMoreScreen(viewModel: OnboardingViewModel) {
    val context = LocalContext.current
    val items by viewModel.pagerItems.collectAsState()
    val videoUrl by viewModel.videoUrl.collectAsState()
    var player by remember { mutableStateOf<ExoPlayer?>(null) }

    val initializePlayer: () -> Unit = {
        if (player == null) {
            val uri = videoUrl ?: Uri.parse("android.resource://${context.packageName}/${viewModel.videoResId}")
            player = ExoPlayer.Builder(context).build().apply {
                setMediaItem(MediaItem.fromUri(uri))
                repeatMode = Player.REPEAT_MODE_ONE
                volume = 0f
                prepare()
                playWhenReady = true
            }
        }
    }
    val releasePlayer: () -> Unit = {
        player?.release()
        player = null
    }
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
