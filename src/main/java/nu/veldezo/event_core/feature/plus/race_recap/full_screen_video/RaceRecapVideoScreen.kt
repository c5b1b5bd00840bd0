/*
 * Shows the view model's current video player over the whole screen on a black background, inside
 * a media3 PlayerView that brings its own controls.
 */
package nu.veldezo.event_core.feature.plus.race_recap.full_screen_video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import recapvideo.RaceRecapVideoViewModel

/** The race recap video over the whole screen, on black, with the player's own controls. */
@Composable
fun RaceRecapVideoScreen(viewModel: RaceRecapVideoViewModel) {
    val player by viewModel.player.collectAsState()
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // The factory builds one PlayerView; update reruns whenever the collected player changes
        // and hands the new player to that same view.
        AndroidView(
            factory = { context -> PlayerView(context) },
            update = { view -> view.player = player },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
