package x00

import androidx.compose.foundation.clickable
import android.content.Context
import app.format.UpdateFormatter
import java.time.ZonedDateTime

/** Helpers of the updates' cards, as compiled callers use them. */
object a_2 {
    /** How long ago the update of [date] was posted ("5 minutes ago"), or "" for an update without a date. */
    @JvmStatic
    fun z(date: ZonedDateTime?, context: Context): String = UpdateFormatter().formatDate(context, date) ?: ""

    /**
     * [modifier] that runs [onTap] when it is tapped, with no ripple (the video surface: a tap
     * shows or hides its controls).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun K(modifier: androidx.compose.ui.Modifier, onTap: xv.a_2, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.Modifier {
        val body: @androidx.compose.runtime.Composable () -> androidx.compose.ui.Modifier = {
            val interactions = androidx.compose.runtime.remember { androidx.compose.foundation.interaction.MutableInteractionSource() }
            modifier.clickable(interactionSource = interactions, indication = null) { onTap.e() }
        }
        return (body as (androidx.compose.runtime.Composer, Int) -> androidx.compose.ui.Modifier).invoke(composer, 0)
    }
}
