package androidx.compose.foundation.text.selection

import android.view.View
import app.timeline.TimelineViewModel
import config.ConfigBridge
import nu.veldezo.event_core.databinding.FragmentEventDetailBottomSheetBinding
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment

// Members that the code of this package reads on the app's fragments under the names it was
// written with (getter calls, and the names that compiled code gave the fragments' fields).

/** The timeline's view model. */
internal fun TimelineFragment.getViewModel(): TimelineViewModel = viewModel

/** The event detail sheet's view binding (valid while its view exists). */
internal fun EventDetailBottomSheetFragment.getBinding(): FragmentEventDetailBottomSheetBinding = binding

/**
 * The left one of the overview's two header shapes (the view tagged shapeLeft, null until the
 * view is created or when the layout has none); it slides to the start edge once laid out.
 */
internal val EventsOverviewFragment.loader: View? get() = shapeLeft

/**
 * The right one of the overview's two header shapes (the view tagged shapeRight, null until the
 * view is created or when the layout has none); it slides to the end edge once laid out.
 */
internal val EventsOverviewFragment.rvEvents: View? get() = shapeRight

/** The app's configuration as the fragment has it injected (throws before injection). */
internal fun EventsOverviewFragment.loadConfig(): ConfigBridge = configBridge
