/*
 * Draws one dropdown menu entry as a 24dp icon, a 12dp gap and the option's title, with the icon
 * and the title centered vertically in the caller's row.
 */
package dropdown

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import menu.MenuOption

/** The content of one dropdown menu entry. */
object DropdownMenuItems {
    /** The option's icon followed by its title, inside the menu item's row [scope]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun item(scope: RowScope, option: MenuOption, composer: Composer, changed: Int) {
        // The content is built as a composable lambda and then called as a function of the
        // caller's composer and a changed mask of 0, so the changed flags passed in are not
        // forwarded.
        val content: @Composable () -> Unit = {
            with(scope) {
                // The content description is null, so accessibility services rely on the title
                // text beside it.
                Icon(
                    painterResource(option.iconRes), contentDescription = null,
                    modifier = Modifier.size(24.dp).align(Alignment.CenterVertically)
                )
                Spacer(Modifier.width(12.dp))
                Text(option.title, modifier = Modifier.align(Alignment.CenterVertically))
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
