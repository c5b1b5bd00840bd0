package databinding

/** The filter sheet's view binding, under the package that its binder imports. */
typealias FragmentEventFilterBottomSheetBinding = nu.veldezo.event_core.databinding.FragmentEventFilterBottomSheetBinding
