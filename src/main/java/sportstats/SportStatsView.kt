package sportstats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/** The views of a sport's statistics row: the time shown. */
class StatsRowBinding(val timeText: TextView)

/** The statistics of one sport of a multi-sport race. */
class SportStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding = StatsRowBinding(TextView(context).also { addView(it) })
}

/** The statistics of one split (leg) of a race. */
class SplitStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding = StatsRowBinding(TextView(context).also { addView(it) })
}
