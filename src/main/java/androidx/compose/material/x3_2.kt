package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.timeline.ComposeItemViewHolder
import app.timeline.TimelineScreen
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType

/**
 * The content of a timeline section header row (compiled form: composer and changed flags):
 * [TimelineScreen.updateHeader] for [headerType], its switch showing [checked]. Flipping the
 * switch stores the new value in [checked] and hands it to the row's [holder] callback.
 */
class x3_2(
    private val headerType: UpdateHeaderType,
    private val holder: ComposeItemViewHolder,
    private val highlighted: Boolean,
    private val checked: MutableState<Any?>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val onSelect: (Any?) -> Any? = { value ->
                val isChecked = value as Boolean
                checked.value = isChecked
                holder.onCheckedChange(isChecked)
            }
            TimelineScreen.updateHeader(
                headerType,
                checked.value as? Boolean ?: false,
                holder.itemId,
                onSelect,
                highlighted,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
