package extras

/** What a view model initializer receives: the extras of the view model's creation. */
typealias InitializerScope = androidx.lifecycle.viewmodel.CreationExtras
