@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/**
 * A row or column child's weight: the child gets [weight]'s share of the space left after the
 * unweighted children; with [fill] it must take all of that share.
 */
class WeightModifier(val weight: Float, val fill: Boolean) : Modifier by LayoutWeightElement(weight, fill)
