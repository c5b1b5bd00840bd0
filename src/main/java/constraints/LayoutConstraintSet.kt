package constraints

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** Constraints of a constraint layout, changed and applied in one go (a ConstraintSet does the work). */
class LayoutConstraintSet {

    private val set = ConstraintSet()

    /** Starts from the constraints [layout] has now. */
    fun cloneFrom(layout: ConstraintLayout) = set.clone(layout)

    /** Ties the [side] of the view [viewId] to the [parentSide] of the parent. */
    fun connect(viewId: Int, side: Int, parentSide: Int) =
        set.connect(viewId, side, ConstraintSet.PARENT_ID, parentSide)

    fun applyTo(layout: ConstraintLayout) = set.applyTo(layout)
}
