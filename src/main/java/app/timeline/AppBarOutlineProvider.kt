/*
 * Gives an app bar a rounded-rectangle outline whose corner radius is the spacing_general
 * dimension; the switch value picks a branch, and both branches build the same shape.
 */
package app.timeline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.google.android.material.appbar.AppBarLayout
import com.mylaps.eventapp.tamarackottawaraceweekend.R

class AppBarOutlineProvider(
    private val `$receiver`: AppBarLayout,
    private val `$switch`: Int
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (`$switch`) {
            0 -> {
                val value = `$receiver`.resources.getDimensionPixelSize(R.dimen.spacing_general)
                // With a 16px dimension on a 1080x200 view the rect is (0, -16, 1080, 200), so the
                // top rounded corners lie above the view and only the bottom ones show.
                outline.setRoundRect(0, 0 - value, view.width, view.height, value.toFloat())
            }
            else -> {
                val value = `$receiver`.resources.getDimensionPixelSize(R.dimen.spacing_general)
                outline.setRoundRect(0, 0 - value, view.width, view.height, value.toFloat())
            }
        }
    }
}
