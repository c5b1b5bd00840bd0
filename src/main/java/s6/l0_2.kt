package s6

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** AndroidX's view helpers ([ViewCompat]). */
object l0_2 {

    /** Sets [listener] (or none, and any [w_2]) as the view's window insets listener. */
    @JvmStatic
    fun l(view: View, listener: OnApplyWindowInsetsListener?) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }

    /** The view's z position (elevation plus translation z). */
    @JvmStatic
    fun f(view: View): Float = ViewCompat.getZ(view)
}
