/*
 * Runs one of two deferred explore-screen tasks, chosen by [kind], and returns its result. Kind 0
 * builds the subscription snackbar and returns it, and any other kind requests navigation to the
 * explore list for today and returns Unit. Both read from the fragment, and requireContext throws
 * if the fragment is not attached.
 */
package app.explore

import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.explore.ExploreFragment
import snackbar.SnackbarFactory
import formatting.DurationFormatter
import java.time.LocalDate
import java.time.ZoneId

/**
 * Deferred work of the explore screen; [kind] selects which one runs.
 */
class ExploreDeferred(private val fragment: ExploreFragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            // Snackbar shown after subscribing
            0 -> {
                val coordinator = fragment.binding.coordinator
                // The !! throws if the drawable cannot be loaded.
                val drawable = fragment.requireContext().getDrawable(R.drawable.ic_email)!!
                val color = fragment.requireContext().getColor(R.color.colorBlack)
                val title = fragment.getString(R.string.subscribed)

                val snackbar = SnackbarFactory.make(coordinator, drawable, color, title, "")
                snackbar.setActionText("")
                // The snackbar is handed back to the caller as this function's result.
                return snackbar
            }

            // Open the explore list from the start of today
            else -> {
                val navController = fragment.navController
                // Midnight today in the device's zone is used; the pattern writes Z as a literal
                // letter rather than an offset, so no zone is recorded in the formatted text.
                val startOfDay = LocalDate.now()
                    .atStartOfDay(ZoneId.systemDefault())

                DurationFormatter.navigateSafe(
                    navController,
                    ExploreDateRequest(
                        DurationFormatter.formatDate(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            DurationFormatter.toUtc(startOfDay)
                        )
                    )
                )
                return Unit
            }
        }
    }
}
