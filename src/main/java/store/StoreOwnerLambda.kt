package store

/** A function without arguments that returns the owner of a view model store (a ViewModelStoreOwner) when called. */
typealias StoreOwnerLambda = () -> Any?
