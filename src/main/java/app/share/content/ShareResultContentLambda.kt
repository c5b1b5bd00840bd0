/*
 * Builds the result card on a share page and records it so that it can be captured as an image.
 * invoke works out the finish time and the average pace from the participant's start and finish
 * times. It then runs a composable body with the composer it is given. That body records the card
 * into the controller's layer and draws the layer, so the capture matches what the screen shows.
 * format picks h:mm:ss or mm:ss according to longRace.
 */
package app.share.content

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer
import app.capture.CaptureController
import app.results.share.ResultComposables
import app.results.share.ShareResultState
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Sport
import java.time.Duration

/**
 * A share page's content, in compiled form (composer and changed flags in): the result card of
 * [participant] with [uiState]'s splits and sponsor logos, recorded into [controller]'s layer so
 * that it can be shared; [longRace] (an hour or more) shows the times with hours. [event] is the
 * event shared about.
 */
class ShareResultContentLambda(
    private val controller: CaptureController,
    private val participant: Participant,
    private val longRace: Boolean,
    private val uiState: ShareResultState,
    @Suppress("unused") private val event: Any?,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Null while the participant has no finish time; the card then gets no finish.
        val finish = participant.finishTime?.let { format(Duration.between(participant.startTime, it)) }
        val average = participant.finishTime?.let { finishTime ->
            val km = participant.race_distance / 1000.0
            // Pace is the race seconds divided by the distance in km: 3600 s over 10000 m gives
            // 360 s, shown as "06:00 /km". With no positive distance it is null, and orEmpty turns
            // that into "".
            if (km > 0) format(Duration.ofSeconds((Duration.between(participant.startTime, finishTime).seconds / km).toLong())) + " /km" else null
        }.orEmpty()
        val body: @Composable () -> Unit = {
            Box(
                Modifier.drawWithContent {
                    // Recording only captures the content for the later capture; the next line
                    // draws the layer so the card also appears on screen.
                    controller.layer.record { this@drawWithContent.drawContent() }
                    drawLayer(controller.layer)
                },
            ) {
                ResultComposables.ParticipantResultCard(
                    null,
                    participant.race?.name,
                    participant.fullName,
                    participant.start_number,
                    average,
                    finish,
                    participant.rankText(),
                    uiState.timingsData,
                    uiState.sponsorLogos.filterNotNull(),
                    uiState.sport ?: participant.race?.sport ?: Sport.UNKNOWN,
                    androidx.compose.runtime.currentComposer,
                    0,
                    1,
                )
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    private fun format(duration: Duration): String {
        val seconds = duration.seconds
        // For 3725 s this gives "1:02:05" in long races and "62:05" otherwise, because minutes are
        // not capped at 59.
        return if (longRace) "%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
        else "%02d:%02d".format(seconds / 60, seconds % 60)
    }
}
