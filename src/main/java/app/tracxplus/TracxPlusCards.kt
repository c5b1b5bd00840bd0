/*
 * Two Compose cards for the race screen. The Tracx+ banner is static and only passes its button
 * taps to the caller's lambdas. The recap card shows a caller-owned ExoPlayer in a PlayerView and
 * reports when playback starts and ends. It keeps one player listener attached while it stays in
 * the composition with the same player, and reads the callbacks through updated state, so
 * recomposing with new lambdas never registers the listener again.
 */
package app.tracxplus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * The Tracx+ banner of the race screen: what Tracx+ offers, with a button to unlock it
 * ([onUnlockClick]) and one to compare with other participants ([onCompareClick]); [divider]
 * draws a line under it.
 */
@Composable
fun TracxPlusBanner(
    modifier: Modifier,
    divider: Boolean,
    onUnlockClick: () -> Unit,
    onCompareClick: () -> Unit,
) {
    // spacedBy puts 8 dp between each child. The divider adds its own 8 dp top padding, so it sits
    // 16 dp below the button row.
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Tracx+", style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
        Text("Replay your race and compare it with other participants.", style = MaterialTheme.typography.body2)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onUnlockClick) { Text("Unlock") }
            OutlinedButton(onClick = onCompareClick) { Text("Compare") }
        }
        if (divider) {
            Divider(Modifier.padding(top = 8.dp))
        }
    }
}

/**
 * The race recap card: the recap video that [player] plays, without controls; a tap calls
 * [onClick]. [onPlaybackStarted] and [onPlaybackEnded] are told when the video starts playing
 * and when it reaches its end.
 */
@Composable
fun RaceRecapCard(
    modifier: Modifier,
    player: ExoPlayer,
    onClick: () -> Unit,
    onPlaybackStarted: () -> Unit,
    onPlaybackEnded: () -> Unit,
) {
    // The listener reads these states rather than the parameters, so it calls the newest lambdas
    // while the effect, keyed only on player, stays in place.
    val started by rememberUpdatedState(onPlaybackStarted)
    val ended by rememberUpdatedState(onPlaybackEnded)
    // When the player changes, onDispose removes the listener from the old player before a new one
    // is added to the new player; leaving the composition removes it as well.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // isPlaying turns true again after every pause or buffering stall, so started can
                // run several times for one video.
                if (isPlaying) started()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) ended()
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        elevation = 2.dp,
    ) {
        Column {
            // The factory builds the view once, and update hands it the player. At aspect ratio
            // 16:9, a 360 dp wide card gives the video 202.5 dp of height.
            AndroidView(
                factory = { context -> PlayerView(context).apply { useController = false } },
                update = { view -> view.player = player },
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            )
            Text(
                "Race recap",
                modifier = Modifier.padding(12.dp),
                style = MaterialTheme.typography.subtitle1,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
