package app.event.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.media3.exoplayer.ExoPlayer

/**
 * The race screen's composables (RaceScreenComposables.kt) as compiled callers call them, with an
 * explicit [Composer] and changed flags.
 */
object RaceScreenComposables {

    /**
     * The Tracx+ section of the race screen ([tracxPlusSection]): the banner, and the race recap
     * card playing [player] when [buttonSecondaryColor] is true.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderPlayer(
        player: ExoPlayer,
        buttonSecondaryColor: Boolean,
        divider: Boolean,
        onUnlockTracxPlusClick: () -> Unit,
        onCompareTracxPlusClicked: () -> Unit,
        onRaceRecapClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            tracxPlusSection(
                player,
                buttonSecondaryColor,
                divider,
                onUnlockTracxPlusClick,
                onCompareTracxPlusClicked,
                onRaceRecapClick,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
