package app.placeholders

/** The "load previous" row: a progress indicator (res/layout/item_loading_row.xml). */
typealias CardBinding = nu.veldezo.event_core.databinding.ItemLoadingRowBinding

/** The empty-list row with its reload button (res/layout/item_empty_state.xml). */
typealias ContentBinding = nu.veldezo.event_core.databinding.ItemEmptyStateBinding

/** Makes the "load next" row (see [app.loading.LoadingHolders]). */
typealias EmptyStateFactory = app.loading.LoadingHolders
