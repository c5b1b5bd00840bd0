/*
 * Draws the onboarding screen as stacked layers in one full-size box: a tinted header shape, the
 * pager content, a top skip button and a bottom bar. The bottom bar picks its controls from the
 * pager state, so the same composition shows a "Skip" text button on earlier pages and a forward
 * arrow on the last page. Both of these and the top skip button call the same onSkipClicked
 * callback. The player and its initialize and release callbacks are only passed through to the
 * pager content.
 */
package app.promo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer

import app.components.SkipButton
import app.theme.EventTheme
import app.theme.Palette

import com.mylaps.eventapp.tamarackottawaraceweekend.R

private val onboardingPages = listOf(FirstPage, SecondPage, ThirdPage)

@Composable
fun OnboardingPager(
    pagerState: PagerState,
    pagerItems: List<Any>,
    player: ExoPlayer?,
    onSkipClicked: () -> Unit,
    initializePlayer: () -> Unit,
    releasePlayer: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Palette.background)
    ) {
        // The negative offset pushes the shape partly past the top-left corner. ContentScale.None
        // keeps its intrinsic size, so only the part that lands inside the box shows.
        Image(
            painter = painterResource(R.drawable.header_bg_shape_left),
            contentDescription = "image description",
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(x = (-100).dp, y = (-130).dp),
            contentScale = ContentScale.None,
            colorFilter = ColorFilter.tint(Palette.headerTint)
        )

        // matchParentSize makes the pager take the box's size without changing it. The player and
        // both callbacks go down unchanged, and this composable never calls them itself.
        PromoSections.PagerContent(
            Modifier.matchParentSize(),
            player,
            pagerState,
            pagerItems,
            initializePlayer,
            releasePlayer
        )

        // statusBarsPadding comes before height, so the fixed top bar height starts below the
        // status bar inset instead of including it.
        SkipButton(
            Modifier
                .statusBarsPadding()
                .align(Alignment.TopEnd)
                .height(TopBarHeight)
                .padding(top = 8.dp, end = 16.dp),
            onSkipClicked
        )

        // The three children each have weight 1f, so each gets a third of the width. The
        // indicators stay in the middle third whichever side button is showing.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .height(BottomBarHeight)
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Skip button
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 56.dp)
            ) {
                // With pageCount 3, the "Skip" text shows on pages 0 and 1 and is hidden on page
                // 2. The min height keeps the slot's size when it is empty.
                if (pagerState.currentPage != pagerState.pageCount - 1) {
                    TextButton(onClick = onSkipClicked) {
                        Text(text = "Skip")
                    }
                }
            }

            // Indicators
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Center
            ) {
                // Draws one dot per page. Only the dot whose index equals currentPage gets the
                // primary color.
                repeat(pagerState.pageCount) { iteration ->
                    val color = if (pagerState.currentPage == iteration) EventTheme.colors.primary else Palette.inactiveIndicator
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(8.dp)
                    )
                }
            }

            // Next button
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 56.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // This is the reverse of the skip condition, so on any page exactly one of the two
                // buttons shows. For a last page, the arrow finishes onboarding through the same
                // onSkipClicked path.
                if (pagerState.currentPage == pagerState.pageCount - 1) {
                    FloatingActionButton(
                        onClick = onSkipClicked,
                        shape = RoundedCornerShape(16.dp),
                        backgroundColor = EventTheme.colors.primary
                    ) {
                        Icon(
                            imageVector = Icons.Filled.ArrowForward,
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}
