package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import browser.Links

/** Follows [directions] when the current destination has its action (see [navigateSafely]). */
fun NavController.navigateSafe(directions: NavDirections): Boolean = navigateSafely(this, directions)

/** Opens [url] from this fragment (see [Links.openUrl]). */
fun Fragment.openUrl(url: String?): Boolean = Links.openUrl(this, url)
