/*
 * Builds the promotional feature pages of a Compose screen and the pieces they share. pagerSection
 * shows one page per PagerSections entry in a HorizontalPager and calls that entry's content with
 * the ExoPlayer and its two lifecycle callbacks, which only the recap page uses. Every page is a
 * featureCard: background content from the caller, dark gradient fades over it, then a foreground
 * column of picture, Plus badge, title and subtitle. The replay and exclusive-content pages use
 * crossingLinesBackground as that background. It draws four translucent wide strokes with bobbing
 * dots along them, all driven by one infinite transition.
 */
package app.promo

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.theme.PlusBadgeColors as AppColorPalette
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random

/**
 * The video is the card's background, so the player view sits beneath the gradient fades and the
 * foreground column. The callbacks bracket the page's time in composition: initializePlayer runs
 * once when the page enters composition, and releasePlayer runs when it leaves, for example when
 * the pager disposes a page that has scrolled away.
 */
@Composable
fun showPlayerRecap(
    player: ExoPlayer?,
    initializePlayer: () -> Unit,
    releasePlayer: () -> Unit
) {
    // AndroidView re-runs update when showPlayerRecap recomposes with a different player, so a
    // player that exists only after initializePlayer has run still reaches the view.
    featureCard(
        icon = {
            AndroidView(
                factory = { context -> PlayerView(context) },
                modifier = Modifier.fillMaxSize(),
                update = { view -> view.player = player }
            )
            DisposableEffect(Unit) {
                // Keyed on Unit, so a new player argument does not restart this effect; only
                // leaving and re-entering composition does.
                initializePlayer()
                onDispose { releasePlayer() }
            }
        },
        iconRes = R.drawable.ic_phone_recap,
        title = stringResource(R.string.learn_more_race_recap_title),
        subtitle = stringResource(R.string.learn_more_race_recap_description)
    )
}

/**
 * Same card layout as the recap page, with the animated crossing lines in place of video; the
 * lines fill the width at the top of the card's Box and are 170dp tall.
 */
@Composable
fun showReplay() {
    featureCard(
        icon = { crossingLinesBackground(Modifier) },
        iconRes = R.drawable.ic_phones,
        title = stringResource(R.string.learn_more_race_replay_title),
        subtitle = stringResource(R.string.learn_more_race_replay_description)
    )
}

/**
 * Identical to showReplay except for the picture and the two strings.
 */
@Composable
fun showExclusiveContent() {
    featureCard(
        icon = { crossingLinesBackground(Modifier) },
        iconRes = R.drawable.ic_exclusive_content_main,
        title = stringResource(R.string.exclusive_content_title),
        subtitle = stringResource(R.string.exclusive_content_description)
    )
}

/**
 * Each page indexes pagerItems directly, so the page count held by pagerState must not exceed
 * pagerItems.size.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun pagerSection(
    modifier: Modifier,
    player: ExoPlayer?,
    pagerState: PagerState,
    pagerItems: List<PagerSections>,
    initializePlayer: () -> Unit,
    releasePlayer: () -> Unit
) {
    // Top alignment keeps a page that is shorter than the pager pinned to its upper edge.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        pageContent = { page ->
            val pagerItem = pagerItems[page]
            pagerItem.content(pagerItem.main).invoke(player, initializePlayer, releasePlayer)
        }
    )
}

/**
 * Reusable card component for displaying race features
 */
@Composable
fun featureCard(
    icon: @Composable BoxScope.() -> Unit,
    iconRes: Int,
    title: String,
    subtitle: String
) {
    // Children of this Box stack in call order, with later ones drawn on top: background content
    // first, then the fades, then the foreground column.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        icon()
        // Dark fades over the top and bottom halves of the background content
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Brush.linearGradient with no offsets runs from the box's top-left corner to its
            // bottom-right corner, so each half fades diagonally. This half goes from opaque to
            // fully transparent, and the next box reverses it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFF091E42),
                                Color(0x00091E42)
                            )
                        )
                    )
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0x00091E42),
                                Color(0xFF091E42)
                            )
                        )
                    )
            )
        }
        // The picture box's fillMaxWidth makes this column as wide as the card, so its centered
        // children are centered on the card.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top gap clears the status bar inset and then adds FeatureCardTopSpacing.
            Spacer(
                modifier = Modifier
                    .statusBarsPadding()
                    .height(FeatureCardTopSpacing)
                    .padding(bottom = 16.dp)
            )
            // weight with fill = false gives this box the height left once the spacers, badge and
            // texts are measured. The FillHeight image then scales to that height, so a longer
            // title or subtitle shrinks the picture instead of pushing the text off the card.
            Box(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillHeight
                )
            }
            // 8dp padding on every side makes this empty Spacer 16dp by 16dp, so it acts as a 16dp
            // vertical gap; the spacer after the badge does the same.
            Spacer(modifier = Modifier.padding(8.dp))
            plusBadge()
            Spacer(modifier = Modifier.padding(8.dp))
            // Step-based auto-size starts at 34sp and steps down toward 8sp until the title fits
            // in two lines. The title is left-aligned within its own width, while the subtitle
            // below is centered.
            BasicText(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                style = MaterialTheme.typography.h1.copy(
                    fontSize = 34.sp,
                    fontWeight = FontWeight.W900,
                    textAlign = TextAlign.Left,
                    lineHeight = 44.sp
                ),
                maxLines = 2,
                autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 34.sp)
            )
            // Card subtitle text
            androidx.compose.material3.Text(
                text = subtitle,
                modifier = Modifier.padding(16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
            // FeatureCardBottomSpacing is also taken out before the picture box receives its
            // weighted height.
            Spacer(modifier = Modifier.height(FeatureCardBottomSpacing))
        }
    }
}

/**
 * size affects only the icon. The label auto-sizes between 2sp and 16sp to stay on one line, and
 * the badge's height is the taller of icon and label plus 8dp of padding.
 */
@Composable
fun plusBadge(modifier: Modifier = Modifier, size: Dp = 32.dp) {
    // Clip comes before background so the 60 percent tinted fill takes the 8dp rounded shape.
    // Padding comes after it so the inset sits inside the tint.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(AppColorPalette.badgeBackground.copy(alpha = 0.6f))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(
            space = 5.dp,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.tracx_plus),
            contentDescription = null,
            modifier = Modifier.size(size),
        )

        BasicText(
            text = "Plus",
            style = MaterialTheme.typography.body1.copy(
                color = AppColorPalette.badgeLabel,
                fontWeight = FontWeight.W900
            ),
            maxLines = 1,
            autoSize = TextAutoSize.StepBased(minFontSize = 2.sp, maxFontSize = 16.sp)
        )
    }
}

/**
 * A fixed-size variant with a 13dp icon, a 10sp label, no auto-sizing and no tint of its own. Its
 * backdrop is the haze effect that hazeChild renders from the source registered on hazeState, cut
 * to the same 4dp rounded rectangle as the clip.
 */
@Composable
fun hazePlusBadge(
    hazeState: HazeState
) {
    Box(
        Modifier
            .clip(RoundedCornerShape(4.dp))
            .hazeChild(hazeState, RoundedCornerShape(4.dp))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(
                space = 2.dp,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.tracx_plus),
                contentDescription = null,
                modifier = Modifier.size(13.dp)
            )

            // The explicit fontSize argument takes precedence over the size in the copied body1
            // style.
            Text(
                text = "Plus",
                fontSize = 10.sp,
                style = MaterialTheme.typography.body1.copy(
                    color = AppColorPalette.badgeLabel,
                    fontWeight = FontWeight.W900
                )
            )
        }
    }
}

@Composable
fun crossingLinesBackground(
    modifier: Modifier
) {
    // Angles are in degrees: primaryAngle sets where the line is pushed away from the canvas
    // center, and secondaryAngle is the base of its direction.
    val crossingLinesSpec = listOf(
        CrossingLineSpec(
            primaryAngle = 150f,
            secondaryAngle = 120f,
            color = Color(0xFF0065FF)
        ),
        CrossingLineSpec(
            primaryAngle = 120f,
            secondaryAngle = 95f,
            color = Color(0xFFFF5630)
        ),
        CrossingLineSpec(
            primaryAngle = 85f,
            secondaryAngle = 80f,
            color = Color(0xFFFFC400)
        ),
        CrossingLineSpec(
            primaryAngle = 55f,
            secondaryAngle = 65f,
            color = Color(0xFF36B37E)
        ),
    )
    val lineCount = crossingLinesSpec.size
    // Random start phases for the 13 wave points of each line, kept across recompositions
    val wavePhases = remember {
        List(lineCount) {
            List(13) { Random.nextDouble() * 2 * PI }
        }
    }
    val waveTransition = rememberInfiniteTransition(label = "crossing-lines")
    // Runs linearly through 1000 turns of 2π at 2500 ms per turn, then restarts at 0. Each wave
    // frequency below times 1000 is a whole number, so every wave is at a whole turn on restart.
    val waveTime by waveTransition.animateFloat(
        initialValue = 0f,
        targetValue = (2 * PI * 1000).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2500 * 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "crossing-wave-phase"
    )
    // waveTime is read only inside this draw block, so each animation frame redraws the canvas
    // without recomposing the function.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(170.dp)
    ) {
        val width = size.width
        val height = size.height
        val center = Offset(width / 2f, height / 2f)
        // maxRadius is the shorter canvas side, normally the 170dp height; the offsets below scale
        // from it or from fixed dp amounts.
        val maxRadius = min(width, height)
        val baseDistance = 50.dp.toPx()
        val extraDistance = maxRadius * 0.75f
        val diffDistance = 50.dp.toPx()

        crossingLinesSpec.forEachIndexed { index, spec ->
            val angle = ((spec.primaryAngle + spec.secondaryAngle) * 0.5f) * (PI.toFloat() / 180f)
            // extraT maps the spec's mean angle into 0..1. For the blue spec, the mean of 135
            // degrees is 2.356 rad; times 1.6 that is 3.770, whose sine is -0.588. That gives
            // extraT 0.206, extra 0.794 × extraDistance and diff -0.588 × diffDistance.
            val extraT = 0.5f + 0.5f * sin(angle * 1.6f)
            val extra = (1f - extraT) * extraDistance
            // diff lies between minus and plus diffDistance in pixels. It shifts the line
            // vertically and is also added, as degrees, to the line's direction below.
            val diff = (extraT - 0.5f) * 2f * diffDistance
            // Each line is moved to the point at primaryAngle on a circle of 2.1 × maxRadius
            // around the center. It is then moved right by baseDistance plus extra and down by
            // diff.
            val centerLine = (Offset(
                x = maxRadius * cos(spec.primaryAngle * (PI / 180.0)).toFloat(),
                y = maxRadius * sin(spec.primaryAngle * (PI / 180.0)).toFloat()
            ) * 2.1f) + Offset(baseDistance + extra, diff)
            // Continuing the blue example at density 2, diffDistance is 100px and diff is about
            // -58.8, so the stroke runs at 120 - 58.8 = 61.2 degrees.
            val angleRad = (spec.secondaryAngle + diff) * (PI / 180.0)
            val unit = Offset(cos(angleRad).toFloat(), sin(angleRad).toFloat())
            // Each half of the line reaches 2.1 times the longer canvas side from its midpoint, so
            // the segment is 4.2 times that side long.
            val length = max(width, height) * 2.1f
            val start = center - (unit * length) + centerLine
            val end = center + (unit * length) + centerLine
            // Drawn before its dots so they appear over it: a 110dp stroke with round caps at 28
            // percent alpha.
            drawLine(
                color = spec.color.copy(alpha = 0.28f),
                start = start,
                end = end,
                strokeWidth = 110.dp.toPx(),
                cap = StrokeCap.Round
            )
            val delta = end - start
            val direction = delta / delta.getDistance()
            // normal is direction rotated by 90 degrees, the sideways axis along which each dot
            // bobs.
            val normal = Offset(-direction.y, direction.x)
            // The 13 dots sit at t = 0, 1/12, …, 1, spaced evenly from start to end and including
            // both endpoints.
            wavePhases[index].forEachIndexed { segmentIndex, phase ->
                val t = segmentIndex / 12f
                val anchor = lerp(start, end, t)
                // The envelope is 0 at both ends and 1 at the middle dot (segmentIndex 6, t =
                // 0.5), so the end dots stay on the line and the middle one swings widest.
                val envelope = (sin((PI * t).toFloat().toDouble())).toFloat()
                val waveAmplitude = 5.dp.toPx() * envelope
                // The per-line frequencies 1.2, 1.65, 2.1 and 2.55 keep the four lines out of step
                // with each other.
                val waveFrequency = 1.2f + index * 0.45f
                // The second term has 0.58 times the frequency and 0.62 times the amplitude, so
                // the offset never exceeds 1.62 × waveAmplitude, at most 8.1dp at the middle dot.
                // The segmentIndex terms shift each dot's phase, so the motion ripples along the
                // line.
                val waveOffset = (
                        sin(
                            (waveTime * waveFrequency) + phase + (segmentIndex * 0.62)
                        ).toFloat() * waveAmplitude
                        ) +
                        (
                                cos(
                                    (waveTime * (waveFrequency * 0.58f)) + (phase * 0.7) + (segmentIndex * 0.37)
                                ).toFloat() * waveAmplitude * 0.62f
                                )
                val waveCenter = anchor + (normal * waveOffset)
                // Dots are 11dp in radius, at 32 percent alpha of the line's color.
                drawCircle(
                    color = spec.color.copy(alpha = 0.32f),
                    radius = 11.dp.toPx(),
                    center = waveCenter
                )
            }
        }
    }
}
