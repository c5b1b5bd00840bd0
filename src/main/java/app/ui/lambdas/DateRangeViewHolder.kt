package app.ui.lambdas

import app.databinding.DateRangeItemBinding
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange

/**
 * A date range row of the filter; a tap on the row hands its range to [onRangeClick]. The range is
 * the one at the row's position in the adapter's ranges (its getRanges()).
 */
class DateRangeViewHolder(
    @JvmField val binding: DateRangeItemBinding,
    private val onRangeClick: (DateRange) -> Unit,
) : ya.o1_2(binding.root) {
    init {
        binding.root.setOnClickListener {
            val adapter = bindingAdapter ?: return@setOnClickListener
            val ranges = runCatching { adapter.javaClass.getMethod("getRanges").invoke(adapter) as List<*> }
                .getOrNull() ?: return@setOnClickListener
            val range = ranges.getOrNull(bindingAdapterPosition) as? DateRange ?: return@setOnClickListener
            onRangeClick(range)
        }
    }
}
