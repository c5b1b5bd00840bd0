package racelist

/** The shared list diff callback, under the name the filter list imports. */
typealias ItemDiffCallback = app.diff.ItemDiffCallback
