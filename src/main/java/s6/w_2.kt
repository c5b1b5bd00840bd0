package s6

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * AndroidX's window insets listener under the member name the code implements: [G] gets the
 * insets applied to a view and returns the insets left to pass on.
 */
fun interface w_2 : OnApplyWindowInsetsListener {
    fun G(view: View, insets: y1_2): y1_2

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = G(v, y1_2.of(insets))
}
