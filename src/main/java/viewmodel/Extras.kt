package viewmodel

/** The extras a view model factory receives (the library's CreationExtras). */
typealias Extras = androidx.lifecycle.viewmodel.CreationExtras
