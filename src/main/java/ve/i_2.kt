package ve

import android.view.View
import androidx.viewbinding.ViewBindings

/** View binding look-ups (AndroidX view binding's [ViewBindings]). */
object i_2 {

    /** The child of [rootView] with id [id], or null. */
    @JvmStatic
    fun x(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
