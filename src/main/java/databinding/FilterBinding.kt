package databinding

/**
 * The binding of a filter picker row (field, search icon, clear icon), as the date row's text
 * watcher reads it: the one class [v00.ItemFilterPickerBinding].
 */
typealias FilterBinding = v00.ItemFilterPickerBinding
