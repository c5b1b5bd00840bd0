/*
 * Builds pieces of the race screen. These are a close-info button tinted with the event's primary
 * color and a TracxPlus column that holds a banner and an optional race recap card. Two factories
 * inflate the sponsor row layouts and wrap them in view-binding view holders. The composables only
 * forward their click lambdas, and the factories pass bootstrapMode and onApplied to the holders
 * unchanged.
 */
package app.event.ui

import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import app.config.EventConfig
import app.databinding.ItemHorizontalSponsorListBinding
import app.databinding.ItemTimelineSponsorFullWidthBinding
import app.extensions.inflate
import app.theme.DefaultPrimary
import app.tracxplus.RaceRecapCard
import app.tracxplus.TracxPlusBanner
import com.mylaps.eventapp.tamarackottawaraceweekend.R

@Composable
fun closeInfoButton(
    modifier: Modifier = Modifier, onGetCloseInfoClicked: () -> Unit
) {
    // Previews cannot read the event configuration, so they fall back to a fixed color.
    val accentColor =
        if (!LocalInspectionMode.current) Color(EventConfig.primaryColor()) else DefaultPrimary

    // The surface takes the theme's surface color, so the event accent reaches only the content
    // through accentColor.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12),
        color = MaterialTheme.colors.surface
    ) {
        CloseInfoContent(accentColor, onGetCloseInfoClicked)
    }
}

@Composable
fun tracxPlusSection(
    player: ExoPlayer,
    buttonSecondaryColor: Boolean,
    divider: Boolean,
    onUnlockTracxPlusClick: () -> Unit,
    onCompareTracxPlusClicked: () -> Unit,
    onRaceRecapClick: () -> Unit
) {
    Column {
        TracxPlusBanner(
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            divider,
            onUnlockTracxPlusClick,
            onCompareTracxPlusClicked
        )
        // The race recap card is shown only when buttonSecondaryColor is true. The banner is
        // always shown, and divider is passed to it.
        if (buttonSecondaryColor) {
            // The last two callbacks are empty lambdas, so those actions on the recap card do
            // nothing here.
            RaceRecapCard(
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                player,
                onRaceRecapClick,
                {},
                {}
            )
        }
    }
}

fun createSponsorListHolder(
    viewGroup: ViewGroup,
    bootstrapMode: Boolean,
    onApplied: (Any) -> Unit
): SponsorListViewHolder {
    val view = viewGroup.inflate(R.layout.item_horizontal_sponsor_list, viewGroup, false)
    // bind wraps the view that was just inflated from the matching layout; the flag and the
    // callback go to the holder unchanged.
    return SponsorListViewHolder(ItemHorizontalSponsorListBinding.bind(view), bootstrapMode, onApplied)
}

fun createTimelineSponsorHolder(
    viewGroup: ViewGroup,
    bootstrapMode: Boolean,
    onApplied: (Any) -> Unit
): TimelineSponsorViewHolder {
    val view = viewGroup.inflate(R.layout.item_timeline_sponsor_full_width, viewGroup, false)
    // Same pattern as the sponsor list: the full-width timeline layout is bound and wrapped
    // together with the caller's flag and callback.
    return TimelineSponsorViewHolder(ItemTimelineSponsorFullWidthBinding.bind(view), bootstrapMode, onApplied)
}
