package nu.veldezo.event_core.feature.plus.race_recap

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import h30.RaceRecapStatusFragmentArgs
import h30.RaceRecapStatusViewModel
import recap.RecapVideoStatus

/**
 * Where the race recap video of the participant in [args] stands: a spinner while its address
 * is fetched, the download's progress, the video once it is downloaded, or why it failed.
 */
@Composable
fun RaceRecapStatusScreen(viewModel: RaceRecapStatusViewModel, args: RaceRecapStatusFragmentArgs) {
    val state by viewModel.uiState.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.learn_more_race_recap_title), style = MaterialTheme.typography.headlineSmall)
        when (state.status) {
            RecapVideoStatus.Idle, RecapVideoStatus.Loading -> CircularProgressIndicator()
            RecapVideoStatus.Downloading -> LinearProgressIndicator(
                progress = { state.progress },
                modifier = Modifier.fillMaxWidth(),
            )
            RecapVideoStatus.Ready -> state.videoPath?.let { path -> RecapVideo(path, args.participantId) }
            RecapVideoStatus.Failed -> Text(text = stringResource(R.string.error_downloading_video))
        }
    }
}

/** Plays the downloaded recap video at [path]; the player is released when it leaves the screen. */
@Composable
private fun RecapVideo(path: String, participantId: Long) {
    val context = LocalContext.current
    val player = remember(path, participantId) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.parse(path)))
            prepare()
        }
    }
    DisposableEffect(player) {
        onDispose { player.release() }
    }
    AndroidView(
        factory = { viewContext -> PlayerView(viewContext).apply { this.player = player } },
        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
    )
}
