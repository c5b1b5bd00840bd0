package chartsize

import com.patrykandpatrick.vico.core.cartesian.axis.BaseAxis

/** Sizes of chart axes. */
object AxisSizes {
    /** An axis as large as its content needs, without bounds. */
    @JvmStatic
    fun auto(): BaseAxis.Size = BaseAxis.Size.Auto()
}
