/*
 * Tints the pull-to-refresh spinner with the theme's colorPrimary once, when the layout is built.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.color.MaterialColors

/** Pull-to-refresh layout whose spinner takes the theme's primary color. */
open class EventSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwipeRefreshLayout(context, attrs) {
    init {
        val primary = MaterialColors.getColor(context, androidx.appcompat.R.attr.colorPrimary, 0)
        // A theme without colorPrimary yields the default 0, so the spinner keeps its stock
        // colours.
        if (primary != 0) setColorSchemeColors(primary)
    }
}
