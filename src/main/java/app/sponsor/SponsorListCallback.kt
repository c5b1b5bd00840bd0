/*
 * Acts on the sponsor bottom sheet fragment for either callback: clicks reach analytics and then
 * the link, and loaded lists reach the fragment's adapter before its loader is hidden.
 */
package app.sponsor

import analytics.AnalyticsEvent
import android.view.View
import formatting.DurationFormatter
import functions.OneArgFunction
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment
import tracking.AnalyticsParams

// mode 0 handles a sponsor click, any other mode shows a loaded category list.
class SponsorListCallback(
    val fragment: SponsorListBottomSheetFragment,
    val mode: Int
) : OneArgFunction {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val sponsor = p1 as Sponsor
                val viewModel = fragment.viewModel
                val id = sponsor.id
                val name = sponsor.name
                // The click is tracked with the sponsor's id and name before the link opens, so
                // tracking happens even if opening fails.
                viewModel.analytics.client.track(
                    AnalyticsEvent("partners_click_sponsor", AnalyticsParams(id, name))
                )
                DurationFormatter.openLink(fragment, sponsor.url)
            }

            else -> {
                // The argument must be a list; any other type throws ClassCastException.
                val list = p1 as List<Any>
                fragment.adapter.submitList(list)
                val loader = fragment.binding.loader
                loader.visibility = View.GONE
            }
        }
        return Unit
    }
}
