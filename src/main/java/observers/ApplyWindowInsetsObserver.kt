package observers

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * Applies the window insets that the activity publishes to [fragment]'s screen: the top, left and
 * right system bar insets become the margins of its content view (the view with id content, or
 * the root view when there is none). [kind] tells the screens apart.
 */
class ApplyWindowInsetsObserver(@JvmField val kind: Int, @JvmField val fragment: Fragment) : Observer<WindowInsetsCompat?> {
    override fun onChanged(value: WindowInsetsCompat?) {
        val insets = value ?: return
        val root = fragment.view ?: return
        val content: View = root.findViewById(R.id.content) ?: root
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val params = content.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = bars.top
        params.leftMargin = bars.left
        params.rightMargin = bars.right
        content.layoutParams = params
    }
}
