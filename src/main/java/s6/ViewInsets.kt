package s6

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import windowinsets.WindowInsetsListener
import windowinsets.setWindowInsetsListener

/** Window insets listeners of views (AndroidX's [ViewCompat]). */
object ViewInsets {

    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)

    @JvmStatic
    fun setInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)

    /** Has [listener], a listener of the app's insets form, receive the insets of [view]. */
    @JvmStatic
    fun setInsetsListener(view: View, listener: WindowInsetsListener?) =
        view.setWindowInsetsListener(listener)
}
