package app.util

import androidx.fragment.app.Fragment

/** Opens [url] from [fragment] in the browser (or the app that handles it); false when nothing can. */
fun openUrl(fragment: Fragment, url: String?): Boolean = browser.Links.openUrl(fragment, url)
