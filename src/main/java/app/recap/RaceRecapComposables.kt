/*
 * Lays out the race recap screen and offers an entry point that draws it into a Composer the
 * caller supplies. render wraps a call to RaceRecapScreen in a composable lambda and invokes that
 * lambda directly with the caller's composer. RaceRecapScreen reads its flags to choose what to
 * show: the video once hasReplay is set, otherwise a spinner, a progress bar, an error or a
 * description. All user actions, including making and releasing the player, go out through the
 * callbacks, so the caller owns the player and the state.
 */
package app.recap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.Participant
import recap.RecapVideoStatus

/**
 * The race recap status screen in compiled composable form, as the compiled screen calls it with
 * an explicit [Composer] and changed flags.
 */
object RaceRecapComposables {

    /** Draws [RaceRecapScreen] with these values into [composer]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        phase: RecapVideoStatus,
        subPhase: Float,
        player: ExoPlayer?,
        hasReplay: Boolean,
        participant: Participant?,
        isDownloading: Boolean,
        isProcessing: Boolean,
        subtitle: String,
        recapItems: List<String>,
        shareState: RecapShareState,
        mainState: RecapMainAction,
        showShare: Boolean,
        onMainButtonClick: () -> Unit,
        onClose: () -> Unit,
        onInitializePlayer: () -> Unit,
        onReleasePlayer: () -> Unit,
        onCancelRendering: () -> Unit,
        onShareClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A composable () -> Unit lambda runs as a function of (Composer, Int), so the cast lets
        // render call it with the caller's composer and 0 as its changed flags.
        val content: @Composable () -> Unit = {
            RaceRecapScreen(
                phase, subPhase, player, hasReplay, participant, isDownloading, isProcessing, subtitle,
                recapItems, mainState, showShare, onMainButtonClick, onClose, onInitializePlayer,
                onReleasePlayer, onCancelRendering, onShareClick,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * The race recap of [participant]: its name and lines about the race, then, by [phase], a spinner
 * while the backend is asked ([isProcessing]), the download's progress ([isDownloading],
 * [subPhase]), the video in [player] once it is downloaded ([hasReplay]: the player is made when
 * the video shows and released when it goes), or why it failed. Below, the main button
 * ([mainState]), cancelling a running request, sharing the video ([showShare]) and closing.
 */
@Composable
fun RaceRecapScreen(
    phase: RecapVideoStatus,
    subPhase: Float,
    player: ExoPlayer?,
    hasReplay: Boolean,
    participant: Participant?,
    isDownloading: Boolean,
    isProcessing: Boolean,
    subtitle: String,
    recapItems: List<String>,
    mainState: RecapMainAction,
    showShare: Boolean,
    onMainButtonClick: () -> Unit,
    onClose: () -> Unit,
    onInitializePlayer: () -> Unit,
    onReleasePlayer: () -> Unit,
    onCancelRendering: () -> Unit,
    onShareClick: () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // verticalScroll comes before padding, so the 24dp padding scrolls with the content, and
        // spacedBy puts 16dp between each visible child.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The close action sits at the top right, labelled with the general OK text.
                TextButton(onClick = onClose) { Text(text = stringResource(R.string.general_ok)) }
            }
            Text(text = stringResource(R.string.learn_more_race_recap_title), style = MaterialTheme.typography.headlineSmall)
            // The name, subtitle and recap lines are emitted only when present, so a missing one
            // leaves no empty 16dp gap.
            if (participant != null) {
                Text(text = participant.fullName, style = MaterialTheme.typography.titleMedium)
            }
            if (subtitle.isNotEmpty()) {
                Text(text = subtitle, style = MaterialTheme.typography.bodyMedium)
            }
            if (recapItems.isNotEmpty()) {
                // The lines are joined on one row, so the items "a" and "b" show as "a  ·  b".
                Text(text = recapItems.joinToString("  ·  "), style = MaterialTheme.typography.bodySmall)
            }

            // A downloaded video takes priority, and none of the processing, downloading or
            // failure texts show while hasReplay is true.
            if (hasReplay) {
                // The player lives while the video shows: made on entering, released on leaving.
                DisposableEffect(Unit) {
                    onInitializePlayer()
                    onDispose { onReleasePlayer() }
                }
                Box(modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f), contentAlignment = Alignment.Center) {
                    // The player stays null until the caller makes it after onInitializePlayer,
                    // and the 16:9 box shows a spinner until then.
                    if (player != null) {
                        // factory creates the PlayerView once, and update runs on each
                        // recomposition, so a different player instance gets attached to the same
                        // view.
                        AndroidView(
                            factory = { context -> PlayerView(context) },
                            update = { view -> view.player = player },
                            modifier = Modifier.fillMaxSize(),
                        )
                    } else {
                        CircularProgressIndicator()
                    }
                }
            } else {
                // The branch order sets the precedence: processing over downloading over failure.
                // If both request flags are true, only the spinner shows.
                when {
                    isProcessing -> {
                        CircularProgressIndicator()
                        Text(text = stringResource(R.string.learn_more_race_recap_description), style = MaterialTheme.typography.bodyMedium)
                    }
                    isDownloading -> {
                        // subPhase is read as a fraction from 0 to 1. For example, 0.375 shows "37
                        // %" because toInt truncates.
                        LinearProgressIndicator(progress = { subPhase }, modifier = Modifier.fillMaxWidth())
                        Text(text = "${(subPhase * 100).toInt()} %", style = MaterialTheme.typography.bodySmall)
                    }
                    phase == RecapVideoStatus.Failed ->
                        Text(text = stringResource(R.string.error_downloading_video), color = MaterialTheme.colorScheme.error)
                    else ->
                        Text(text = stringResource(R.string.learn_more_race_recap_description), style = MaterialTheme.typography.bodyMedium)
                }
            }

            // The button is disabled only in Wait, and every other action calls onMainButtonClick.
            Button(
                onClick = onMainButtonClick,
                enabled = mainState != RecapMainAction.Wait,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Start and Wait share one label. The when has no else branch, so a new
                // RecapMainAction constant must be given a label here.
                val label = when (mainState) {
                    RecapMainAction.Start, RecapMainAction.Wait -> R.string.media_button_recap_video
                    RecapMainAction.Play -> R.string.general_play
                    RecapMainAction.Retry -> R.string.general_restart
                }
                Text(text = stringResource(label))
            }
            // Cancel is offered only while the request or the download runs.
            if (isProcessing || isDownloading) {
                TextButton(onClick = onCancelRendering) { Text(text = stringResource(R.string.cancel)) }
            }
            if (showShare) {
                OutlinedButton(onClick = onShareClick, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.abc_shareactionprovider_share_with))
                }
            }
        }
    }
}
