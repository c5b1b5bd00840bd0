package com.google.firebase.concurrent

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * A window insets listener whose behaviour [kind] picks:
 * - 26: the edit-profile list is padded by the navigation bar at its bottom, so its last rows
 *   scroll clear of the bar; its content may draw under the padding.
 */
class k_2(@JvmField val kind: Int) : OnApplyWindowInsetsListener {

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
