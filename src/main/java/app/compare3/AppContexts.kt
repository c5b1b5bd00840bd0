package app.compare3

import androidx.compose.runtime.Composer
import app.profile.EventRow
import model.RowItem

/** The rows of the event lists, in compiled form (explicit composer). */
object AppContexts {
    /** Shows [item] as an event row: its title over its subtitle. */
    @JvmStatic
    fun show(item: RowItem, composer: Composer, changed: Int) {
        EventRow.show(item.title, item.subtitle, composer, changed)
    }
}
