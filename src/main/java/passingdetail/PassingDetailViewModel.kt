package passingdetail

/**
 * The race-detail sheet's view model as the view-model switch names it (provider id 46): the
 * saved state and the race repository. It is [app.jalnorex.JalnoRexViewModel].
 */
typealias PassingDetailViewModel = app.jalnorex.JalnoRexViewModel
