package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds the corners that a sheet or dialog shows. Kind 0 is a bottom sheet, whose top corners
 * are rounded while the bottom ones run off the screen; kind 1 is a dialog, rounded on all
 * corners. The view clips to this outline.
 */
class ClipOutlineProvider(val kind: Int, val target: View) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val radius = CORNER_RADIUS_DP * target.resources.displayMetrics.density
        when (kind) {
            // The rectangle reaches one radius below the view, so the bottom corners stay square.
            0 -> outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
            1 -> outline.setRoundRect(0, 0, view.width, view.height, radius)
            else -> throw IllegalStateException("Unknown outline kind $kind")
        }
    }

    companion object {
        const val CORNER_RADIUS_DP = 16f
    }
}
