package app.sponsor

import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment

/**
 * The sponsor sheet's adapter as its source names it: `SponsorAdapter { sponsor -> ... }` inside the
 * sheet. It builds the real category-list adapter, whose sponsor taps go through
 * [SponsorListCallback] in mode 0 (the click is tracked, then the sponsor's link opens): that is what
 * [onSponsorClick] asks for, so the taps are not handed to it a second time.
 */
@Suppress("UNUSED_PARAMETER")
fun SponsorListBottomSheetFragment.SponsorAdapter(onSponsorClick: (Sponsor) -> Unit): SponsorAdapter =
    SponsorAdapter(SponsorListCallback(this, 0))
