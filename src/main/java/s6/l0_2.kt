package s6

import android.view.View
import androidx.core.view.ViewCompat

/** AndroidX's view helpers ([ViewCompat]). */
object l0_2 {

    /** Sets [listener] (or none) as the view's window insets listener. */
    @JvmStatic
    fun l(view: View, listener: w_2?) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }

    /** The view's z position (elevation plus translation z). */
    @JvmStatic
    fun f(view: View): Float = ViewCompat.getZ(view)
}
