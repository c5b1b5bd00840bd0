package nu.veldezo.event_core.data.model

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.time.Duration
import java.util.Locale

/**
 * The race data that a selfie's dynamic overlay draws over the photo, for the selected event's
 * overlay [type]: with TRACX the distance covered and the pace, with RESULT the finish time and
 * the overall position. [getOverlayView] builds the overlay for one participant as a view (the
 * callers render it into a bitmap), white text on a translucent band at the bottom.
 */
class DynamicOverlayData(
    val type: DynamicOverlayType,
    val eventName: String,
) {

    /** The overlay of [participant]: its name, the race and the figures of [type]. */
    fun getOverlayView(context: Context, participant: Participant): View {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.BOTTOM or Gravity.START
            setBackgroundColor(Color.argb(0x66, 0, 0, 0))
            val padding = dp(context, 16f)
            setPadding(padding, padding, padding, padding)
        }
        layout.addView(line(context, participant.fullName, 20f, bold = true))
        val raceLine = listOfNotNull(eventName.takeIf { it.isNotEmpty() }, participant.race?.name).joinToString(" · ")
        if (raceLine.isNotEmpty()) layout.addView(line(context, raceLine, 14f, bold = false))
        figures(participant).forEach { layout.addView(line(context, it, 16f, bold = true)) }

        // Laid out at a fixed size so that it can be drawn without a parent.
        val width = dp(context, OVERLAY_WIDTH_DP)
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
        return layout
    }

    /** The figure lines of [participant] for [type]; none that the participant has no data for. */
    fun figures(participant: Participant): List<String> = when (type) {
        DynamicOverlayType.TRACX -> buildList {
            if (participant.race_distance > 0.0) add(String.format(Locale.US, "%.2f km", participant.race_distance / 1000.0))
            if (participant.speed > 0.0) add(String.format(Locale.US, "%.1f km/h", participant.speed * 3.6))
        }
        DynamicOverlayType.RESULT -> buildList {
            val finish = participant.finish_time
            if (finish != null) {
                val start = participant.ranking_start ?: participant.start
                val seconds = Duration.between(start, finish).seconds
                if (seconds >= 0) add(DateUtils.formatElapsedTime(seconds))
            }
            participant.positions.overall?.let { add("#$it") }
        }
    }

    private fun line(context: Context, text: String, sizeSp: Float, bold: Boolean): TextView =
        TextView(context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
            if (bold) setTypeface(typeface, Typeface.BOLD)
        }

    private fun dp(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()

    private companion object {
        const val OVERLAY_WIDTH_DP = 360f
    }
}
