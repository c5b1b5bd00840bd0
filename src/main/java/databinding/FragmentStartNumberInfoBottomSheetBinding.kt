package databinding

/** The view binding of the same layout, under the package that the start number info sheet imports. */
typealias FragmentStartNumberInfoBottomSheetBinding = nu.veldezo.event_core.databinding.FragmentStartNumberInfoBottomSheetBinding
