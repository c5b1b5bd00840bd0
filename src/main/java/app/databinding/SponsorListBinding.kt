package app.databinding

/** The sponsor list sheet's view binding, under the name that its release callback casts to. */
typealias SponsorListBinding = nu.veldezo.event_core.databinding.FragmentSponsorListBottomSheetBinding
