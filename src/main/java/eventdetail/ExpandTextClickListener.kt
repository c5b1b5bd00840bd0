package eventdetail

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The "read more" button under a clamped text: a tap shows the text on all its [lineCount] lines
 * and hides the button.
 */
class ExpandTextClickListener(
    val textView: TextView,
    val lineCount: Int,
    val fragment: Fragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        textView.maxLines = lineCount
        view.visibility = View.GONE
    }
}
