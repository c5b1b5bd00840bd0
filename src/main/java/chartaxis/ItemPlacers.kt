package chartaxis

import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.common.data.ExtraStore

/** Item placers of horizontal axes. */
object ItemPlacers {
    /**
     * Vico's aligned placer with a label every [spacing] entries. Bit 1 of [defaults] (or a null
     * [spacing]) keeps Vico's default spacing; the other bits keep Vico's defaults for the
     * offset and the end items, which this form does not take.
     */
    @JvmStatic
    fun create(spacing: ((ExtraStore) -> Int)?, defaults: Int): ItemPlacer =
        if ((defaults and 1) != 0 || spacing == null) {
            HorizontalAxis.ItemPlacer.aligned()
        } else {
            HorizontalAxis.ItemPlacer.aligned(spacing = spacing)
        }
}
