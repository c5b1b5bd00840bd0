package app.event.coroutines

import app.function.Supplier2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Runs for the main activity when a feature is on (Feature.applyIfEnabled). Kind 1 (rankings)
 * offers the app shortcut that opens the ranking screen.
 */
class MainActivityFeatureCallback(val activity: MainActivity, val kind: Int) : Supplier2 {
    override fun get(): Any? {
        when (kind) {
            1 -> {
                val label = activity.getString(R.string.menu_item_rankings)
                activity.addShortcut("open_ranking_screen", label, label, "shortcut_open_ranking")
            }
        }
        return Unit
    }
}
