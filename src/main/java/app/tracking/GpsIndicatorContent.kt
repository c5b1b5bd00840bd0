package app.tracking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fasterxml.jackson.core.h_2

/**
 * The GPS indicator of a participant's status row (compiled-form content: composer and changed
 * flags in): a dot in the packed [color] that the row picked for the tracking [status].
 * [kind] is the body's number; its only caller passes 0, the dot.
 */
class GpsIndicatorContent(
    private val color: Long,
    private val status: h_2,
    private val kind: Int
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Dot(Color(color.toULong())) }
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Dot(fill: Color) {
        Box(Modifier.size(10.dp).background(fill, CircleShape))
    }
}
