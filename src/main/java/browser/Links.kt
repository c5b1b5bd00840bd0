package browser

import androidx.fragment.app.Fragment
import formatting.DurationFormatter

/** Opening web links from screens. */
object Links {

    /** Opens [url] in the browser (or the app that handles it); false when nothing can. */
    @JvmStatic
    fun openUrl(fragment: Fragment, url: String?): Boolean = DurationFormatter.openLink(fragment, url)
}
