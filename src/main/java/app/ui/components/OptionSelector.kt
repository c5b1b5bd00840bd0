package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.common.PickerItems
import app.common.SportPicker
import app.model.SportLabel
import nu.veldezo.event_core.data.model.MessageVisibility

/** The entries of an [OptionSelector]: each visibility with its label and icon, in [options]' order. */
@Composable
fun OptionItems(options: List<MessageVisibility>): PickerItems =
    PickerItems(options.map { SportLabel(stringResource(it.titleRes), it.iconRes) })

/**
 * A dropdown picker ([SportPicker.Picker]): a button showing [content] opens a menu of [items];
 * choosing one calls [onSelected] with its index. [selectedIndex] marks the current entry.
 */
@Composable
fun OptionSelector(
    modifier: Modifier,
    items: PickerItems,
    onSelected: (Int) -> Unit,
    selectedIndex: Int,
    content: @Composable RowScope.() -> Unit,
) {
    SportPicker.Picker(modifier, items, xv.k_2 { onSelected(it as Int) }, selectedIndex, content, currentComposer, 0, 0)
}
