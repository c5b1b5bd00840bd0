package splits

/**
 * The split-detail screen's view model as the view-model switch names it (provider id 3): one
 * participant's splits, built from the saved state, the application and the participants
 * repository. It is [app.compare.ParticipantSplitsViewModel].
 */
typealias SplitDetailViewModel = app.compare.ParticipantSplitsViewModel
