package app.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.ContentBinding

/**
 * The toggle row layout (item_toggle_row: rowIcon, rowTitle, rowToggle, rowToggleAddition), bound
 * into the shared binding [ContentBinding] as kind 8.
 */
object ToggleItemBinding {
    @JvmStatic
    fun bind(view: View): ContentBinding = ContentBinding.bind(view)

    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ContentBinding =
        ContentBinding.inflate(inflater, parent, attachToParent)
}
