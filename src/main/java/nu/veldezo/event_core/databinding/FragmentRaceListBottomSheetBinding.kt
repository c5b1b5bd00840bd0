package nu.veldezo.event_core.databinding

/** The view binding of the race list sheet's layout, under the package that its binder imports. */
typealias FragmentRaceListBottomSheetBinding = databinding.FragmentRaceListBottomSheetBinding
