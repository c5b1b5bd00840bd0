package app.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A dropdown picker, in compiled form (explicit composer, changed flags and default mask). */
object SportPicker {

    /**
     * A button showing [selectedContent] (compiled form: row scope, composer, changed flags) and
     * an arrow; a tap opens a menu with every entry of [items] (icon and name). Choosing one
     * closes the menu and calls [onSelect] with its index. [selectedIndex] marks the current
     * entry (-1 for none). Bit 1 of [defaults] leaves [modifier] at its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Picker(
        modifier: Modifier?,
        items: PickerItems,
        onSelect: xv.k_2,
        selectedIndex: Int,
        selectedContent: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A composable lambda is a function of every arity; Kotlin's cast to a function type takes the first for its
        // arity and so refuses it.
        val content = selectedContent as ComposableLambda
        val body: @Composable () -> Unit = {
            var expanded by remember { mutableStateOf(false) }
            Box(modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier) {
                TextButton(onClick = { expanded = true }) {
                    content(this, currentComposer, 0)
                    Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
                }
                DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    items.items.forEachIndexed { index, item ->
                        DropdownMenuItem(
                            onClick = {
                                expanded = false
                                onSelect(index)
                            },
                        ) {
                            Icon(painterResource(item.iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
                            Spacer(Modifier.width(12.dp))
                            Text(item.name, fontWeight = if (index == selectedIndex) FontWeight.Bold else null)
                        }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
