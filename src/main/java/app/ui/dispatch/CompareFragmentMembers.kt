package app.ui.dispatch

import app.compare.ParticipantSplitsViewModel
import nu.veldezo.event_core.feature.plus.compare.category.CompareToCategoryFragment
import nu.veldezo.event_core.feature.plus.compare.event.CompareToEventFragment

/** The category compare screen's own view model, as the dispatch reads it (a lazy holder). */
internal val CompareToCategoryFragment.viewModel: Lazy<ParticipantSplitsViewModel>
    get() = lazyOf(vm)

/** The event compare screen's own view model, as the dispatch reads it (a lazy holder). */
internal val CompareToEventFragment.viewModel: Lazy<ParticipantSplitsViewModel>
    get() = lazyOf(vm)
