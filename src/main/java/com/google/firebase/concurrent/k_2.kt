package com.google.firebase.concurrent

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * A window insets listener whose behaviour [kind] picks:
 * - 26: the edit-profile list is padded by the navigation bar at its bottom, so its last rows
 *   scroll clear of the bar; its content may draw under the padding.
 * As a page transformer:
 * - 4: the full-screen replay's passing pages; a page shrinks and fades as it moves off centre.
 */
class k_2(@JvmField val kind: Int) : OnApplyWindowInsetsListener, ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        when (kind) {
            4 -> {
                // position is 0 for the centred page, -1 and 1 for its neighbours.
                val distance = minOf(abs(position), 1f)
                val scale = 1f - 0.1f * distance
                page.scaleX = scale
                page.scaleY = scale
                page.alpha = 1f - 0.5f * distance
            }
            else -> throw IllegalArgumentException("No page transformer of kind $kind")
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            26 -> {
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updatePadding(bottom = bars.bottom)
                (view as? ViewGroup)?.clipToPadding = false
            }
            else -> throw IllegalArgumentException("No insets listener of kind $kind")
        }
        return insets
    }
}
