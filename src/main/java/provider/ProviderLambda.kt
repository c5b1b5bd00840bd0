package provider

/** A function without arguments that returns a provider of the owner of a view model store (a ViewModelStoreOwner) when called. */
typealias ProviderLambda = () -> Any?
