package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The binding of the selfie overlay items: a root and four views. [kind] tells the layout and so
 * which view each field names:
 * - kind 8, item_overlay_dynamic, built from (dynamic overlay image, loader, overlay image,
 *   loading container): [primaryView] the overlay image, [secondaryView] the loading container,
 *   [tertiaryView] the loader, [quaternaryView] the dynamic overlay image;
 * - any other kind, item_overlay_name, built from (name, end space, first space, last space): the
 *   views in that order.
 */
class ItemOverlayBinding @JvmOverloads constructor(
    private val rootView: View,
    first: View,
    second: View,
    third: View,
    fourth: View,
    @JvmField val kind: Int = 0,
) : ViewBinding {

    @JvmField
    val primaryView: View = if (kind == 8) third else first

    @JvmField
    val secondaryView: View = if (kind == 8) fourth else second

    @JvmField
    val tertiaryView: View = if (kind == 8) second else third

    @JvmField
    val quaternaryView: View = if (kind == 8) first else fourth

    override fun getRoot(): View = rootView
}
