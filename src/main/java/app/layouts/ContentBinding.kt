package app.layouts

/** The empty-list row with its reload button (res/layout/item_empty_state.xml). */
typealias ContentBinding = nu.veldezo.event_core.databinding.ItemEmptyStateBinding
