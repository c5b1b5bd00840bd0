package components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Small status indicators of the participant cards, in compiled form (explicit composer). */
object Indicators {

    /**
     * A round badge in the packed [color] showing [count], laid out with [modifier] (the card puts
     * it on the bottom-end corner of the avatar). Nothing shows for a count below 1.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun statusBadge(modifier: Modifier, count: Int, color: Long, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (count > 0) {
                Box(
                    modifier.defaultMinSize(18.dp, 18.dp).background(Color(color.toULong()), CircleShape).padding(horizontal = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(count.toString(), color = Color.White, fontSize = 11.sp)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Shows [content] (compiled-form content: composer and changed flags in) pulsing between
     * [minAlpha] and [maxAlpha] opacity, one way taking [durationMillis]; [pulses] round trips, 0
     * for as long as it shows. With [paused] the content stays still at full opacity. Bits of
     * [defaults] (1 pulses, 2 minAlpha, 4 maxAlpha, 8 durationMillis) take 0, 0.3, 1 and 800.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun indicatorContainer(
        pulses: Int,
        minAlpha: Float,
        maxAlpha: Float,
        durationMillis: Long,
        paused: Boolean,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val count = if ((defaults and 1) != 0) 0 else pulses
        val low = if ((defaults and 2) != 0) 0.3f else minAlpha
        val high = if ((defaults and 4) != 0) 1f else maxAlpha
        val duration = if ((defaults and 8) != 0) 800 else durationMillis.toInt()
        val inner = content as (Composer, Int) -> Unit
        val body: @Composable () -> Unit = {
            val alpha = remember { Animatable(high) }
            LaunchedEffect(paused, count, low, high, duration) {
                if (paused) {
                    alpha.snapTo(high)
                } else {
                    var done = 0
                    while (count <= 0 || done < count) {
                        alpha.animateTo(low, tween(duration))
                        alpha.animateTo(high, tween(duration))
                        done++
                    }
                }
            }
            Box(Modifier.alpha(alpha.value)) { inner(currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
