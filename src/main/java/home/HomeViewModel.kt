package home

/**
 * The home (timeline) screen's view model as the view-model switch names it (provider id 71):
 * the same eleven dependencies, in the same order, as [app.timeline.TimelineViewModel].
 */
typealias HomeViewModel = app.timeline.TimelineViewModel
