package bindings

/**
 * The shared row binding [databinding.ContentBinding]: the settings toggle row (kind 8) that
 * ProfileSetupNotificationsFragment.bindToggleRow fills, and the filter text input row (kind 7).
 */
typealias RowBinding = databinding.ContentBinding
