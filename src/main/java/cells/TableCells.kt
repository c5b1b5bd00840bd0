package cells

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The cells of the result's timings table, in compiled form (explicit composer and flags). */
object TableCells {

    /**
     * A cell of [widthFraction] of the row showing [text], bold when [bold], framed in [borderColor]
     * (a packed colour). Bits of [defaults]: 1 leaves [modifier], 8 [bold] and 16 [borderColor] at
     * their defaults (none, not bold, no frame).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TableCell(
        modifier: Modifier?,
        text: String,
        widthFraction: Float,
        bold: Boolean,
        borderColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val base = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier
        val framed = if ((defaults and 16) != 0) base else base.border(1.dp, Color(borderColor.toULong()))
        val body: @Composable () -> Unit = {
            Text(
                text,
                modifier = framed.fillMaxWidth(widthFraction).padding(4.dp),
                fontWeight = if ((defaults and 8) == 0 && bold) FontWeight.Bold else FontWeight.Normal,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
