package links

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import timber.log.Timber

/** Opens links outside the app. */
object LinkOpener {

    /**
     * Opens [url] in the app that handles it (usually the browser). Nothing happens for an empty
     * link; when no app can open it, that is logged.
     */
    @JvmStatic
    fun openLink(fragment: Fragment, url: String?) {
        if (url.isNullOrBlank()) return
        if (fragment.context == null) return
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app can open %s", url)
        }
    }
}
