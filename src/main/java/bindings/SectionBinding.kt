package bindings

/**
 * The notification toggles section (kind 9 of the shared binding [databinding.ContentBinding]):
 * the general updates row and the live tracking updates row ([databinding.ContentBinding.row]).
 */
typealias SectionBinding = databinding.ContentBinding
