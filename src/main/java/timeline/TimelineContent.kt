package timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/** Composables of the timeline screen, in the compiled form that its callers use. */
object TimelineContent {

    /**
     * The timeline's info sheet: [text] on a card of [color] (a Compose color, packed color or
     * ARGB int). Tapping it runs [onClick]; [onOpened] runs once when the sheet is first shown.
     */
    @JvmStatic
    fun sheet(text: String, color: Any?, onClick: () -> Unit, onOpened: () -> Unit, composer: Composer, changed: Int) {
        val background = colorOf(color)
        val body: @Composable () -> Unit = { Sheet(text, background, onClick, onOpened) }
        @Suppress("UNCHECKED_CAST")
        ((body as Any) as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    private fun colorOf(value: Any?): Color = when (value) {
        is Color -> value
        is Int -> Color(value)
        is Long -> Color(value.toULong())
        else -> Color(0xFF1565C0)
    }
}

@Composable
private fun Sheet(text: String, background: Color, onClick: () -> Unit, onOpened: () -> Unit) {
    LaunchedEffect(Unit) { onOpened() }
    val content = if (background.luminance() < 0.5f) Color.White else Color.Black
    Text(
        text = text,
        color = content,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(background, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
    )
}

/**
 * Actions of the timeline screen, chosen by [kind]. Kind 10 (the info sheet's tap) opens the
 * Plus sign-up screen.
 */
class TimelineLambda(val fragment: TimelineFragment, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            10 -> fragment.navigateToTracxPlusSignupScreen()
            else -> throw IllegalStateException("Unknown timeline action kind $kind")
        }
    }
}
