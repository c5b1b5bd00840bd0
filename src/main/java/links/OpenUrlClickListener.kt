package links

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** A button that opens the link of the string resource [urlRes]; kind 1 is the events overview's "more" button. */
class OpenUrlClickListener(
    @StringRes val urlRes: Int,
    val kind: Int,
    val fragment: Fragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        LinkOpener.openLink(fragment, fragment.getString(urlRes))
    }
}
