/*
 * Lists date ranges as rows, each showing the start and end month names and a checkbox that marks
 * the range equal to selectedRange. h inflates the row, checks that both child views exist and
 * wraps them in a DateRangeViewHolder whose click handler passes the range to callbacks. g then
 * fills that holder from ranges at the given position.
 */
package app.filter.binding

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.impl.utils.executor.h_2
import app.databinding.DateRangeItemBinding
import app.inflation.LayoutInflation
import app.ui.lambdas.DateRangeViewHolder
import app.viewlookup.ViewLookup
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import d6.c_2
import java.util.Locale
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import ya.n0_2
import ya.o1_2

class DateRangeAdapter(
    val callbacks: FilterActionHandler,
) : n0_2() {

    /**
     * g compares this with each row using equals, and null leaves every row unselected. It is a
     * plain field, so rows show a new value only when they are bound again.
     */
    var selectedRange: DateRange? = null

    /**
     * FilterItemDiffCallback reads this list as the old items in its date-range mode.
     */
    val ranges = ArrayList<DateRange>()

    override fun a(): Int = ranges.size

    override fun g(
        holder: o1_2,
        position: Int,
    ) {
        val item = (holder as DateRangeViewHolder)
        val range = ranges[position]
        val selected = range == selectedRange

        item.binding.apply {
            val ctx = item.a.context
            // A missing start or end month gives an empty name, so a range from March with no end
            // reads "March <till> " with a trailing space. Only months are shown, not days or
            // years.
            val startName = range.start?.month?.getDisplayName(
                java.time.format.TextStyle.FULL,
                Locale.getDefault(),
            ) ?: ""
            val endName = range.end?.month?.getDisplayName(
                java.time.format.TextStyle.FULL,
                Locale.getDefault(),
            ) ?: ""
            rangeText.text = "$startName ${ctx.getString(R.string.date_range_till)} $endName"

            // Both branches set the image and both tints, so a reused row never keeps a check or
            // colour from the row it showed before.
            if (selected) {
                checkbox.setImageResource(R.drawable.check_line_24)
                checkbox.imageTintList = ColorStateList.valueOf(
                    h_2.v(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, checkbox),
                )
                checkbox.backgroundTintList = ColorStateList.valueOf(
                    h_2.v(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, checkbox),
                )
            } else {
                checkbox.setImageDrawable(null)
                checkbox.imageTintList = c_2.c(item.a.context, R.color.color_on_background_12)
                checkbox.backgroundTintList = c_2.c(item.a.context, R.color.color_on_background_12)
            }
        }
    }

    override fun h(
        parent: ViewGroup,
        viewType: Int,
    ): o1_2 {
        val onRangeClick: (DateRange) -> Unit = { range -> callbacks.invoke(range) }
        val view = LayoutInflation.inflate(parent, R.layout.item_date_range, parent, false)
        // missingId follows the lookup in progress, so the exception names whichever child view
        // was not found.
        var missingId = com.davemorrissey.labs.subscaleview.R.id.checkbox
        val checkbox = ViewLookup.findChild(com.davemorrissey.labs.subscaleview.R.id.checkbox, view) as ImageView?
        if (checkbox != null) {
            missingId = R.id.rangeText
            val rangeText = ViewLookup.findChild(R.id.rangeText, view) as TextView?
            if (rangeText != null) {
                val binding = DateRangeItemBinding(view as LinearLayout, checkbox, rangeText, 0)
                return DateRangeViewHolder(
                    binding,
                    onRangeClick,
                )
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId),
        )
    }
}
